package app.ui;

/** Takes an animation's progress. */
public interface ProgressSink {
    void update(float value);
}
