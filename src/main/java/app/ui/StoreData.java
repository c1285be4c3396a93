package app.ui;

/** Data read from or written to a data store, with the version it was stored under. */
public final class StoreData extends StoreState {
    public final Object value;

    public StoreData(Object value, int version) {
        super(version);
        this.value = value;
    }
}
