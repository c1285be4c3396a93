/*
 * Holds one measured lazy-list entry: its placeables, key, content type and spacing, plus
 * placement state filled in later. The constructor derives the entry's sizes from the placeables,
 * and position or setPlacement then records where the entry sits. Only after that may
 * placeChildren place each placeable through the PakManager and the placement scope. Offsets are
 * kept as two 32-bit halves packed in one long.
 */
package app.ui;

import java.util.List;

import app.ui.PreconditionFailures;
import app.ui.ListItem;

public final class LazyListItem implements ListItem {
    public final int crossAxisSize;
    public int endIndex;
    public final int endSpacing;
    public final int index;
    public final Object key;
    public final LayoutDirection2 layoutDirection;
    public final List items;
    public final Object contentType;
    public final PakManager itemProvider;
    public int mainAxisPosition;
    public long offset;
    public final long packedSize;
    public boolean released;
    public final long startOffset;
    public int startIndex;
    public final int startSpacing;

    public LazyListItem(int index, Object key, int crossAxisSize, int mainAxisSizeWithSpacings, LayoutDirection2 layoutDirection, int startOffset, int i2, List items, long j2, Object contentType, PakManager itemProvider, long j4, int i4, int i5) {
        this.index = index;
        this.key = key;
        this.crossAxisSize = crossAxisSize;
        this.layoutDirection = layoutDirection;
        this.items = items;
        this.startOffset = j2;
        this.contentType = contentType;
        this.itemProvider = itemProvider;
        this.startSpacing = i4;
        this.endSpacing = i5;
        // Integer.MIN_VALUE marks an entry not yet positioned; placeChildren checks for it.
        this.mainAxisPosition = Integer.MIN_VALUE;
        int count = items.size();
        int maxOrNull = 0;
        for (int i6 = 0; i6 < count; i6++) {
            // maxCrossAxisSize is the largest height among the placeables, 0 for an empty list;
            // size adds mainAxisSizeWithSpacings and is clamped at 0, so heights 40 and 60 with
            // -100 give size 0.
            maxOrNull = Math.max(maxOrNull, ((Measurable2) items.get(i6)).height);
        }
        this.maxCrossAxisSize = maxOrNull;
        int size = maxOrNull + mainAxisSizeWithSpacings;
        this.size = size >= 0 ? size : 0;
        // packedSize puts crossAxisSize in the high 32 bits and the largest height in the low 32;
        // crossAxisSize 300 and height 120 give (300L << 32) | 120.
        this.packedSize = ((long) crossAxisSize << 32) | (maxOrNull & 4294967295L);
        this.offset = 0L;
        this.startIndex = -1;
        this.endIndex = -1;
    }

    public final int maxCrossAxisSize;
    public final int size;

    public final void placeChildren(LayoutPlaceable placementScope) {
        // Calling this before position or setPlacement reports a precondition failure.
        if (this.mainAxisPosition == Integer.MIN_VALUE) {
            PreconditionFailures.fail("position() should be called first");
        }
        List items = this.items;
        int count = items.size();
        for (int i = 0; i < count; i++) {
            Measurable2 item = (Measurable2) items.get(i);
            int crossSize = item.width;
            long offset = this.offset;
            this.itemProvider.removeItem(i, this.key);
            // Every placeable gets the same offset combined with startOffset, with
            // PakManager.removeItem called for its index first.
            LayoutPlaceable.placeWithLayerAt(placementScope, item, PlacementOffset.combine(offset, this.startOffset), null, 6);
        }
    }

    @Override
    public int getPlaceablesCount() {
        return this.items.size();
    }

    @Override
    public int getMainAxisSize() {
        return this.size;
    }

    @Override
    public boolean isVertical() {
        return true;
    }

    @Override
    public void markNonLazy() {
        this.released = true;
    }

    @Override
    public void position(int i, int i2, int i3) {
        setPlacement(i, 0, i2, i3, -1, -1);
    }

    @Override
    public long getOffset(int i) {
        // The index is ignored: all placeables share one offset.
        return this.offset;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public int getEndSpacing() {
        return this.endSpacing;
    }

    public final void setPlacement(int mainAxisSize, int lane, int mainAxisLayoutSize, int mainAxisPosition, int startIndex, int endIndex) {
        this.mainAxisPosition = mainAxisPosition;
        // The low half holds the first argument and the high half the lane, mirrored for Rtl as
        // mainAxisLayoutSize - lane - crossAxisSize; layout 1080, lane 0 and crossAxisSize 300
        // give 780. Masking with 0xFFFFFFFF stops a negative value from spreading its sign bits
        // into the other half.
        this.offset = (mainAxisSize & 4294967295L) | (((this.layoutDirection == LayoutDirection2.Rtl ? (mainAxisLayoutSize - lane) - this.crossAxisSize : lane) & 4294967295L) << 32);
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public int getLane() {
        return this.startSpacing;
    }

    @Override
    public Object getParentData(int i) {
        return ((Measurable2) this.items.get(i)).getParentData();
    }
}
