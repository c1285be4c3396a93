package app.ui;

import kotlin.jvm.functions.Function1;

/** Records which subscribers read which channel while a block runs. */
public abstract class WatchManager {
    public abstract Function1 readObserverFor(WatchChannel channel);

    public abstract void startWatching(WatchChannel channel);

    public abstract void commit();

    public void dispose() {
    }
}
