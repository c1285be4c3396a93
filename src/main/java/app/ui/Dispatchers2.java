package app.ui;

/** The priority a scroll or drag runs at (callers pass it through to the one that runs the block). */
public final class Dispatchers2 {
}
