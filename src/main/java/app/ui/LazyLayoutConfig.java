package app.ui;

/** A lazy layout's settings: its main axis. */
public final class LazyLayoutConfig {
    public Orientation orientation = Orientation.Vertical;
}
