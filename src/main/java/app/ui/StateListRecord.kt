/*
 * Holds one snapshot's version of a list state: the list plus size and modCount counters. assign
 * replaces all three in one step under the snapshot lock.
 */
package app.ui

import app.ui.SnapshotRecord

/**
 * 快照中列表状态的一条记录
 */
internal class StateListRecord(snapshotId: Long, @JvmField var list: List<Any?>) : SnapshotRecord(snapshotId) {

    @JvmField
    var size = 0

    @JvmField
    var  modCount = 0

    //在快照锁内从另一条记录复制值
    override fun assign(value: SnapshotRecord) {
        synchronized(snapshotLock) {
            list = (value as StateListRecord).list
            size = value.size
            modCount = value.modCount
        }
    }

    //新记录只沿用当前列表，计数从零开始
    override fun create(snapshotId: Long): SnapshotRecord {
        return StateListRecord(snapshotId, list)
    }

}
