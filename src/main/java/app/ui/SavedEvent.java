package app.ui;

/** An analytics event kept for later: its name, parameters, origin, when it was logged and when it expires. */
public final class SavedEvent {
    public final String name;
    public final PriceBundle params;
    public final String origin;
    public final long timestamp;
    public final long expiry;

    public SavedEvent(String name, PriceBundle params, String origin, long timestamp, long expiry) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
        this.expiry = expiry;
    }
}
