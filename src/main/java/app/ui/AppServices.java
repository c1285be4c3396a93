/*
 * Holds the Android context and three Provider references next to shared mutable state: a listener
 * list, a volatile version starting at 0, a lock object and a volatile current ServiceState
 * starting as null.
 */
package app.ui;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

import app.ui.Provider;

public final class AppServices {
    public final Context context;
    public final Provider primaryStore;
    public final Provider secondaryStore;
    public final Provider fallbackStore;
    /**
     * CopyOnWriteArrayList lets iteration run over a snapshot while listeners are added or
     * removed.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();
    public volatile int version = 0;
    public final Object lock = new Object();
    public volatile ServiceState current = null;

    public AppServices(Context context, Provider provider, Provider provider2, Provider provider3) {
        this.context = context;
        this.primaryStore = provider;
        this.secondaryStore = provider2;
        this.fallbackStore = provider3;
    }

}
