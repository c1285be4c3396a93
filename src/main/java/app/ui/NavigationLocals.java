package app.ui;

/** The back-event dispatcher owner provided to the screens; null where none was provided. */
public final class NavigationLocals {
    public static final CompositionLocal DISPATCHER_OWNER = new CompositionLocal(() -> null);

    private NavigationLocals() {
    }
}
