package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A back handler registered with an EventDispatcher; the handler's effect keeps its callbacks current. */
public final class NavigationCallback {
    public final NavigationHandler info;
    public final Function1 onProgressChanged;
    public boolean enabled;
    public Function0 onStarted;
    public Function0 onProgressed;
    public Function0 onBack;
    public Function0 onCompleted;

    public NavigationCallback(NavigationHandler info, Function1 onProgressChanged) {
        this.info = info;
        this.onProgressChanged = onProgressChanged;
    }
}
