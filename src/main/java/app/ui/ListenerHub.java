package app.ui;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerHub {
    public static volatile ListenerHub instance;
    public final CopyOnWriteArrayList listeners;

    public ListenerHub() {
        this.listeners = new CopyOnWriteArrayList();
    }

    public ListenerHub(ListenerConfig listenerConfig) {
        new HashMap();
        this.listeners = new CopyOnWriteArrayList();
    }
}
