package app.ui;

/** One measuring of the keyed item at a packed size. */
public final class MeasureRequest {
    public final long size;
    public final String key;
    public final ScopeHolder holder;

    public MeasureRequest(long size, String key, ScopeHolder holder) {
        this.size = size;
        this.key = key;
        this.holder = holder;
    }
}
