package app.ui;

import java.util.ArrayList;
import java.util.List;

/** Listeners told of each change; callers hold lock while they read or change the list. */
public final class ListenerRegistry {
    public static final Object lock = new Object();
    public static final List listeners = new ArrayList();

    private ListenerRegistry() {
    }
}
