package app.ui;

/** How a scrollable goes on after the finger lifts with a velocity; the scrollable keeps it for its flings. */
public interface FlingHandler {
}
