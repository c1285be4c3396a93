package app.ui;

/** Draws a saved request in the composition. */
public interface RequestRenderer {
    void render(SavedRequest request, TaskProvider composer, int changed);
}
