package app.ui;

import kotlin.jvm.functions.Function2;

/** Restarts a dialog's header content (LambdaWrapper kind 9): composes it again with the restart's flags. */
public final class HeaderHolder {
    private HeaderHolder() {
    }

    public static void render(Function2 header, TaskProvider composer, int changed) {
        header.invoke(composer, changed);
    }
}
