package app.ui;

import kotlin.jvm.functions.Function2;

/** Restarts a composable layer content (LambdaWrapper kind 5): composes it again with the restart's flags. */
public final class Ripple {
    private Ripple() {
    }

    public static void render(Function2 content, TaskProvider composer, int changed) {
        content.invoke(composer, changed);
    }
}
