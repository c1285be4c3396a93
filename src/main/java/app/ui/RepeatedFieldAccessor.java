/*
 * Reads and writes list fields at raw offsets inside message objects through BuildFlags.unsafe.
 * Any list marked immutable is copied before it is changed.
 */
package app.ui;

import java.util.List;

public final class RepeatedFieldAccessor extends MemoryAccessor {
    /**
     * Marks the list held at the offset in target as immutable and stores nothing.
     */
    @Override
    public final void putObject(long offset, Object target) {
        ((MutableListBase) (ProtoList) BuildFlags.unsafe.getObject(offset, target)).isMutable = false;
    }

    @Override
    public final List getList(long offset, Object target) {
        ProtoList list = (ProtoList) BuildFlags.unsafe.getObject(offset, target);
        if (((MutableListBase) list).isMutable) {
            return list;
        }
        int size = list.size();
        // An immutable list is replaced by a mutable copy, which is stored back into target. The
        // capacity is 10 for an empty list and twice the size otherwise, so 4 items give 8.
        ProtoList list2 = list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
        BuildFlags.putObject(offset, target, list2);
        return list2;
    }

    @Override
    public final void putObjects(long offset, Object target, Object source) {
        UnsafeAccessor unsafe = BuildFlags.unsafe;
        ProtoList oldList = (ProtoList) unsafe.getObject(offset, target);
        List otherList = (ProtoList) unsafe.getObject(offset, source);
        int oldSize = oldList.size();
        int otherSize = otherList.size();
        // When both lists are non-empty, the source items are appended, after copying first if
        // needed; for example, 3 + 2 items go into a copy of capacity 5. An empty target instead
        // takes the source's list object itself.
        if (oldSize > 0 && otherSize > 0) {
            if (!((MutableListBase) oldList).isMutable) {
                oldList = oldList.mutableCopyWithCapacity(otherSize + oldSize);
            }
            oldList.addAll(otherList);
        }
        if (oldSize > 0) {
            otherList = oldList;
        }
        BuildFlags.putObject(offset, target, otherList);
    }
}
