package app.ui;

/** A key that entries are matched on (DispatchFunction2 kinds 0 and 21). */
public final class EntryKey {
    public final Object value;

    public EntryKey(Object value) {
        this.value = value;
    }
}
