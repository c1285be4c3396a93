package app.ui;

/** Draws a content state in the composition. */
public interface ContentRenderer {
    void render(ContentState state, TaskProvider composer, int changed);
}
