package app.ui;

/** Where snapshot ids come from: nextId is the id the next snapshot takes, changed under LOCK (the records' lock). */
public final class SnapshotRegistry {
    public static final Object LOCK = SnapshotRecord.snapshotLock;
    public static long nextId = 1;

    private SnapshotRegistry() {
    }
}
