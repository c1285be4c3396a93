package app.ui;

/** A cached value with the time (ms) it was stored. */
public final class CacheEntry {
    public final long timeMillis;
    public final Object value;

    public CacheEntry(long timeMillis, Object value) {
        this.timeMillis = timeMillis;
        this.value = value;
    }
}
