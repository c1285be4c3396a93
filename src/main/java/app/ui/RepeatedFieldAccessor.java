package app.ui;

import java.util.List;

public final class RepeatedFieldAccessor extends MemoryAccessor {
    @Override
    public final void mendMutability(long offset, Object target) {
        ((ModifiableList) (IndexedList) BuildFlags.unsafe.getObject(offset, target)).modifiable = false;
    }

    @Override
    public final List getList(long offset, Object target) {
        IndexedList list = (IndexedList) BuildFlags.unsafe.getObject(offset, target);
        if (((ModifiableList) list).modifiable) {
            return list;
        }
        int size = list.size();
        IndexedList list2 = list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
        BuildFlags.putObject(offset, target, list2);
        return list2;
    }

    @Override
    public final void putObjects(long offset, Object target, Object source) {
        UnsafeAccessor unsafe = BuildFlags.unsafe;
        IndexedList oldList = (IndexedList) unsafe.getObject(offset, target);
        List otherList = (IndexedList) unsafe.getObject(offset, source);
        int oldSize = oldList.size();
        int otherSize = otherList.size();
        if (oldSize > 0 && otherSize > 0) {
            if (!((ModifiableList) oldList).modifiable) {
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
