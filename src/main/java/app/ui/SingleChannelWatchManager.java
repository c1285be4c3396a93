/*
 * Records which values read one channel: the observer from readObserverFor keeps the first value
 * in subscriber and, when a different one arrives, moves both into a set. dispose forgets every
 * subscriber.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

/** A WatchManager for one channel: one subscriber, or a set of them. */
public final class SingleChannelWatchManager extends WatchManager {
    public WatchChannel channel;
    public Object subscriber;
    public HashedObjectSet<Object> subscribers;

    @Override
    public Function1 readObserverFor(WatchChannel channel) {
        this.channel = channel;
        return value -> {
            if (subscriber == null) {
                subscriber = value;
            } else if (subscriber != value) {
                if (subscribers == null) {
                    subscribers = new HashedObjectSet<>();
                    subscribers.add(subscriber);
                }
                subscribers.add(value);
            }
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public void startWatching(WatchChannel channel) {
        this.channel = channel;
    }

    @Override
    public void commit() {
    }

    @Override
    public void dispose() {
        subscriber = null;
        subscribers = null;
    }
}
