package app.ui;

/** A subscriber together with the channel it watches. */
public final class ChannelSubscription {
    public final Object subscriber;
    public final WatchChannel channel;

    public ChannelSubscription(Object subscriber, WatchChannel channel) {
        this.subscriber = subscriber;
        this.channel = channel;
    }
}
