package app.ui;

/**
 * One record of a value kept for a snapshot id (StateListRecord, StateMapRecord, DurationState):
 * assign copies another record's value into this one, create makes a new record of the same kind.
 * Records change under snapshotLock.
 */
public class SnapshotRecord {
    public static final Object snapshotLock = new Object();

    public long snapshotId;

    public SnapshotRecord() {
    }

    public SnapshotRecord(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    public void assign(SnapshotRecord value) {
        snapshotId = value.snapshotId;
    }

    public SnapshotRecord create(long snapshotId) {
        return new SnapshotRecord(snapshotId);
    }
}
