package app.ui;

import android.content.Context;

/** Binds a context to the state that shows its storage access; DispatchingRunnable kind 9 refreshes it. */
public final class StorageAccessWatcher {
    public final Pair2 binding;

    public StorageAccessWatcher(Context context, MutableState2 accessState) {
        this.binding = new Pair2(context, accessState);
    }
}
