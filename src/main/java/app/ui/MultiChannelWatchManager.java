package app.ui;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/** A WatchManager for several channels: each subscriber is kept with the channel it read. */
public final class MultiChannelWatchManager extends WatchManager {
    public final ArrayList<ChannelSubscription> subscriptions = new ArrayList<>();

    @Override
    public Function1 readObserverFor(WatchChannel channel) {
        return value -> {
            subscriptions.add(new ChannelSubscription(value, channel));
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public void startWatching(WatchChannel channel) {
    }

    @Override
    public void commit() {
    }
}
