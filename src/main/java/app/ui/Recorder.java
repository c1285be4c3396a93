package app.ui;

/** A drawing made once per size: record holds the draw block that SwitchedLambda kind 18 runs. */
public final class Recorder {
    public ScaledDrawer record;
}
