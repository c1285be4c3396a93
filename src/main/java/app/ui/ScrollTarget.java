package app.ui;

/** What a fling scrolls: scrollBy consumes what it can of a delta in pixels and returns the part consumed. */
public interface ScrollTarget {
    float scrollBy(float delta);
}
