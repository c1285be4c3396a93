/*
 * Keeps one process-wide view-created callback. The getter and setter are instance methods but
 * read and write a static field, so every instance, including $$INSTANCE, sees the same value,
 * which stays null until it is set.
 */
package app.ui;

public final class ViewCallbackConfig {
    private static kotlin.jvm.functions.Function1 onViewCreatedCallback;
    static final ViewCallbackConfig $$INSTANCE = new ViewCallbackConfig(0);

    private ViewCallbackConfig() {
    }

    public static void getOnViewCreatedCallback$annotations() {
    }

    public final kotlin.jvm.functions.Function1 getOnViewCreatedCallback() {
        return onViewCreatedCallback;
    }

    public final void setOnViewCreatedCallback(kotlin.jvm.functions.Function1 onViewCreatedCallback) {
        ViewCallbackConfig.onViewCreatedCallback = onViewCreatedCallback;
    }

    public ViewCallbackConfig(int unused) {
    }
}
