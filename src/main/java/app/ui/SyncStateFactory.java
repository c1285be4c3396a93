package app.ui;

import kotlin.jvm.functions.Function0;

/** Makes the first back stack of the main screen, holding the start route. */
public final class SyncStateFactory implements Function0 {
    public final Object route;

    // The first argument is not used.
    public SyncStateFactory(int unused, Object route) {
        this.route = route;
    }

    @Override
    public final Object invoke() {
        return new SyncState(route);
    }
}
