package app.ui;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

import app.ui.gb3;

public final class AppServices {
    public final Context context;
    public final gb3 primaryStore;
    public final gb3 secondaryStore;
    public final gb3 fallbackStore;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();
    public volatile int version = 0;
    public final Object lock = new Object();
    public volatile ServiceState current = null;

    public AppServices(Context context, gb3 provider, gb3 provider2, gb3 provider3) {
        this.context = context;
        this.primaryStore = provider;
        this.secondaryStore = provider2;
        this.fallbackStore = provider3;
    }

}
