/*
 * Accesses list-typed message fields by raw memory offset through BuildFlags.unsafe. mutableListAt
 * is the shared step: it makes the stored list writable, writing a replacement into the field when
 * needed, and both getList and putObjects go through it. putObject does the reverse and swaps in a
 * read-only view. Callers read a list for mutation via getList, merge another message's list with
 * putObjects, and freeze the field with putObject.
 */
package app.ui;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoListAccessor extends MemoryAccessor {
    /**
     * Runtime class of the wrapper Collections.unmodifiableList returns for an empty list; stored
     * lists of this class or a subclass count as read-only and are copied before writing.
     */
    public static final Class UNMODIFIABLE_LIST_CLASS =
            Collections.unmodifiableList(Collections.emptyList()).getClass();

    /** Returns a mutable list stored at the offset, replacing an empty or read-only one. */
    public static List mutableListAt(Object message, long offset, int preserveArg) {
        List existing = (List) BuildFlags.unsafe.getObject(offset, message);
        // An empty list is replaced rather than copied, keeping the lazy text kind when the old
        // one was a LazyTextList; preserveArg is the new list's initial capacity.
        if (existing.isEmpty()) {
            AbstractList replacement =
                    (existing instanceof LazyTextList)
                            ? new LazyStringArrayList(preserveArg)
                            : new ArrayList(preserveArg);
            BuildFlags.putObject(offset, message, replacement);
            return replacement;
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(existing.getClass())) {
            ArrayList replacement = new ArrayList(existing.size() + preserveArg);
            replacement.addAll(existing);
            BuildFlags.putObject(offset, message, replacement);
            return replacement;
        } else if (existing instanceof ProtoListView) {
            LazyStringArrayList lazyTextArrayList =
                    new LazyStringArrayList(existing.size() + preserveArg);
            lazyTextArrayList.addAll((ProtoListView) existing);
            BuildFlags.putObject(offset, message, lazyTextArrayList);
            return lazyTextArrayList;
        }
        // Any other non-empty list is returned unchanged, without a copy.
        return existing;
    }

    @Override
    public final void putObject(long offset, Object target) {
        Object immutable;
        List current = (List) BuildFlags.unsafe.getObject(offset, target);
        if (current instanceof LazyTextList) {
            immutable = ((LazyTextList) current).getUnmodifiableView();
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(current.getClass())) {
            return;
        } else {
            immutable = Collections.unmodifiableList(current);
        }
        BuildFlags.putObject(offset, target, immutable);
    }

    @Override
    public final void putObjects(long offset, Object target, Object source) {
        List currentList = (List) BuildFlags.unsafe.getObject(offset, source);
        // The source size is passed as extra capacity for any copy made of the target's list.
        List newList = mutableListAt(target, offset, currentList.size());
        int size = newList.size();
        int size2 = currentList.size();
        // Example: target holds 3 items and source 2, so the source items are appended and the
        // target keeps its own list. When the target is empty, the source's list object itself is
        // stored in the target, so both messages then share it.
        if (size > 0 && size2 > 0) {
            newList.addAll(currentList);
        }
        if (size > 0) {
            currentList = newList;
        }
        BuildFlags.putObject(offset, target, currentList);
    }

    @Override
    public final List getList(long offset, Object target) {
        // 10 is only the capacity hint used when a new list has to be created.
        return mutableListAt(target, offset, 10);
    }
}
