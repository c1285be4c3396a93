package app.ui;

/** How a scrollable brings a focused child into view; the scrollable keeps it for its children's requests. */
public interface BringIntoViewHandler {
}
