/*
 * A snapshot record that holds a PersistentEntries value and a modification count. assign copies
 * both under snapshotLock, and create starts a new record whose count is zero.
 */
package app.ui

class StateMapRecord(snapshotId: Long, @JvmField var onNext: Map<Any?, Any?>) : SnapshotRecord(snapshotId) {
    public override fun assign(value: SnapshotRecord) {
        val record = value as StateMapRecord
        synchronized(snapshotLock) {
            this.onNext = record.onNext
            this.modification = record.modification
        }
    }

    override fun create(snapshotId: Long): SnapshotRecord {
        return StateMapRecord(snapshotId, this.onNext)
    }

    @JvmField
    var modification: Int = 0
}
