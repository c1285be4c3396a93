package app.ui;

/** The callback that content below a provider calls (a Function0), null when none is provided. */
public final class CallbackLocals {
    public static final CompositionLocal LocalCallback = new CompositionLocal(() -> null);

    private CallbackLocals() {
    }
}
