package app.ui;

/** Told a drag's delta along its axis. */
public interface DeltaListener {
    void onDelta(float delta);
}
