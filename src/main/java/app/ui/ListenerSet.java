package app.ui;

import java.util.ArrayList;
import java.util.List;

/** The listeners told when a loader's flags change. */
public final class ListenerSet {
    public final List listeners;

    public ListenerSet(int capacity) {
        this.listeners = new ArrayList(capacity);
    }
}
