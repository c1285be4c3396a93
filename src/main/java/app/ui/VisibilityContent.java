package app.ui;

/** Content that composes with an argument inside an animated visibility (ComposableBlocks kinds 5 and 6). */
public interface VisibilityContent {
    void Content(Object argument, AnimatedVisibilityScope scope, TaskProvider composer, int changed);

    static void show(VisibilityContent content, Object argument, AnimatedVisibilityScope scope, TaskProvider composer,
            int changed) {
        content.Content(argument, scope, composer, changed);
    }
}
