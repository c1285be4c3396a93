package app.ui;

/** Composes a content value in the composition. */
public interface ContentComposer {
    void render(Object content, TaskProvider composer, int changed);
}
