/*
 * Holds one row of lazy-grid items and places them across the cross axis, using each item's span
 * from weights to advance the starting slot.
 */
package app.ui;

import java.util.List;

public final class ChildLayout {
    public final int count;
    public final LazyListItem[] children;
    public final MultiTypeHolder buffer;
    public final List weights;
    public final int offset;
    public final int maxSize;
    public final int totalSize;

    public ChildLayout(int count, LazyListItem[] children, MultiTypeHolder buffer, List weights, int offset) {
        this.count = count;
        this.children = children;
        this.buffer = buffer;
        this.weights = weights;
        this.offset = offset;
        // maxSize is the largest maxCrossAxisSize among children, or 0 when there are none;
        // totalSize adds offset and clamps at 0, so offset -8 with maxSize 5 gives 0.
        int i3 = 0;
        for (LazyListItem lazyListItem : children) {
            i3 = Math.max(i3, lazyListItem.maxCrossAxisSize);
        }
        this.maxSize = i3;
        int i4 = this.offset + i3;
        this.totalSize = i4 >= 0 ? i4 : 0;
    }

    public final LazyListItem[] layoutChildren(int i, int i2, int i3) {
        int i4 = 0;
        int i5 = 0;
        for (LazyListItem lazyListItem : this.children) {
            // weights needs at least as many entries as children; spans 2 then 1 start items at
            // slots 0 and 2, and the buffer's int array must cover each starting slot.
            int i6 = (int) ((GridItemSpan) this.weights.get(i4)).span;
            lazyListItem.setPlacement(i, ((int[]) this.buffer.getSecondary())[i5], i2, i3, this.count, i5);
            i5 += i6;
            i4++;
        }
        return this.children;
    }
}
