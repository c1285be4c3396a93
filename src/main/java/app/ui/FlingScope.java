package app.ui;

/** Scrolls by a distance and says how much of it was used. */
public interface FlingScope {
    float scrollBy(float pixels);
}
