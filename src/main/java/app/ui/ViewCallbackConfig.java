package app.ui;

public final class ViewCallbackConfig {
    /**
     * This field is static, so a value set through any instance is seen by every instance,
     * including $$INSTANCE.
     */
    private static ActionFunction onViewCreatedCallback;
    static final ViewCallbackConfig $$INSTANCE = new ViewCallbackConfig(0);

    private ViewCallbackConfig() {
    }

    public static void getOnViewCreatedCallback$annotations() {
    }

    public final ActionFunction getOnViewCreatedCallback() {
        return onViewCreatedCallback;
    }

    public final void setOnViewCreatedCallback(ActionFunction onViewCreatedCallback) {
        ViewCallbackConfig.onViewCreatedCallback = onViewCreatedCallback;
    }

    public ViewCallbackConfig(int unused) {
    }
}
