package app.ui;

import android.content.Context;

/** The context an activity has from its creation to its destruction: Host.onCreate sets it, WindowLifecycleObserver clears it. */
public final class ContextHelper {
    public Context context;
}
