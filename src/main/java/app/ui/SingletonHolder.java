package app.ui;

/** Holds one shared instance. */
public final class SingletonHolder {
    public final Object value;

    public SingletonHolder(Object value) {
        this.value = value;
    }
}
