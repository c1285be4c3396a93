package app.ui;

/** What a data store holds in memory: nothing read yet, data of a version, a read failure, or closed. */
public abstract class StoreState {
    public final int version;

    protected StoreState(int version) {
        this.version = version;
    }
}
