package app.ui;

import kotlin.jvm.functions.Function0;

/** A composable slot that draws a control running the given action. */
public interface ContentBlock {
    void render(Function0 action, TaskProvider composer, int changed);
}
