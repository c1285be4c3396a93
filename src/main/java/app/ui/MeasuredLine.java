/*
 * Measure result that forwards size, alignment lines, rulers and placement to a wrapped delegate
 * while carrying line and item layout data. shift moves the items in place by a scroll amount and
 * returns a new MeasuredLine with the adjusted line index. It returns null when any precondition
 * fails. packedSize packs the delegate's width and height into one long.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Measured line that delegates its measure result to another result and
 * can be shifted by a scroll amount without being measured again.
 */
public final class MeasuredLine implements MeasureResult {
    public final Object items;
    public final MeasuredItem lines;
    public final int firstLine;
    public final int lastLine;
    public final int maxLines;
    public final boolean hasTrailingBreak;
    public final int startPadding;
    public final int endPadding;
    public final long packedSizeIn;
    public final float spacing;
    public final kotlinx.coroutines.CoroutineScope style;
    public final float offsetY;
    public final Density3 placement;
    public final int charOffset;
    public final boolean isCollapsed;
    public final MeasureResult delegate;
    public final Orientation decoration;
    public final boolean ignoreAlignment;

    /**
     * Constructor names differ from the fields: mainSpec is stored as lines, index as maxLines and
     * biasIn as offsetY.
     */
    public MeasuredLine(MeasuredItem mainSpec, int index, boolean hasTrailingBreak, float biasIn, MeasureResult delegate, float spacing, boolean ignoreAlignment, kotlinx.coroutines.CoroutineScope style, Density3 placement, long packedSizeIn, List items, int firstLine, int lastLine, int charOffset, boolean isCollapsed, Orientation decoration, int startPadding, int endPadding) {
        this.lines = mainSpec;
        this.maxLines = index;
        this.hasTrailingBreak = hasTrailingBreak;
        this.spacing = spacing;
        this.delegate = delegate;
        this.offsetY = biasIn;
        this.ignoreAlignment = ignoreAlignment;
        this.style = style;
        this.placement = placement;
        this.packedSizeIn = packedSizeIn;
        this.items = items;
        this.firstLine = firstLine;
        this.lastLine = lastLine;
        this.charOffset = charOffset;
        this.isCollapsed = isCollapsed;
        this.decoration = decoration;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
    }

    @Override
    public final void placeChildren() {
        delegate.placeChildren();
    }

    @Override
    public final int getHeight() {
        return delegate.getHeight();
    }

    @Override
    public final Map getAlignmentLines() {
        return delegate.getAlignmentLines();
    }

    @Override
    public final Function1 getRulers() {
        return delegate.getRulers();
    }

    @Override
    public final int getWidth() {
        return delegate.getWidth();
    }

    public final MeasuredLine shift(int amount, boolean reversed) {
        MeasuredLine item = null;

        // Skip if alignment is ignored or items is empty
        if (!this.ignoreAlignment && !((Collection) this.items).isEmpty() && this.lines != null) {
            int numItems = this.lines.size;
            // For example, maxLines 5 and amount 2 give 3, which is accepted only when lines.size
            // is greater than 3.
            int adjustedLines = this.maxLines - amount;

            // Check if adjusted line count is within valid range
            if (adjustedLines >= 0 && adjustedLines < numItems) {
                MeasuredItem first = (MeasuredItem) CollectionUtils.first((List) this.items);
                MeasuredItem last = (MeasuredItem) CollectionUtils.last((List) this.items);

                // Both endpoints must be non-spacer items
                if (!first.isSpacer && !last.isSpacer) {
                    int lastLine2 = this.lastLine;
                    int firstLine2 = this.firstLine;

                    // Both edges need more room than the shift. Take amount 2 with firstLine 10,
                    // first.offset 4, lastLine 20 and last.offset 15: the margins are 6 and 5, and
                    // min 5 > 2 allows the shift. An amount of 0 takes the positive branch.
                    boolean shouldShift;
                    if (amount < 0) {
                        // Negative shift: compare last item end with - amount
                        int endFromFirst = first.offset + first.size - firstLine2;
                        int endFromLast = last.offset + last.size - lastLine2;
                        shouldShift = Math.min(endFromFirst, endFromLast) > -amount;
                    } else {
                        // Positive shift: compare first item start with amount
                        int startFromFirst = firstLine2 - first.offset;
                        int startFromLast = lastLine2 - last.offset;
                        shouldShift = Math.min(startFromFirst, startFromLast) > amount;
                    }

                    if (shouldShift) {
                        int count = ((Collection) this.items).size();

                        for (int i = 0; i < count; i++) {
                            MeasuredItem spec = (MeasuredItem) ((List) this.items).get(i);
                            boolean reversedHoriz = spec.reversed;
                            int[] offsets = spec.positions;

                            if (!spec.isSpacer) {
                                // Items are changed in place, and the same items list is handed to
                                // the returned line, so the shift is visible through both objects.
                                spec.offset += amount;

                                // Apply offset adjustment to coordinates
                                int endFactor = offsets.length;
                                for (int j = 0; j < endFactor; j++) {
                                    // Only alternate entries move: even indexes when spec.reversed
                                    // is false, odd indexes when it is true. For example, with
                                    // four entries and no reversal, indexes 0 and 2 are shifted.
                                    int idx = j & 1;
                                    if (!reversedHoriz || idx != 0) {
                                        if (reversedHoriz || idx == 0) {
                                            offsets[j] += amount;
                                        }
                                    }
                                }

                                // When reversed is set, removeItem is called for each child index
                                // with the spec's key.
                                if (reversed) {
                                    int childCount = spec.children.size();
                                    for (int j = 0; j < childCount; j++) {
                                        spec.placer.removeItem(j, spec.key);
                                    }
                                }
                            }
                        }

                        // Determine if has trailing break (needs shift or original break)
                        boolean hasTrailingBreak = this.hasTrailingBreak || amount > 0;

                        // Create shifted MeasuredLine
                        int startPadding = this.startPadding;
                        int endPadding = this.endPadding;
                        // The new line gets the reduced index and the amount as its offsetY, and
                        // every other field is copied unchanged. Any positive amount also sets
                        // hasTrailingBreak.
                        item = new MeasuredLine(this.lines, adjustedLines, hasTrailingBreak, (float)amount,
                                this.delegate, this.spacing, this.ignoreAlignment, this.style,
                                this.placement, this.packedSizeIn, (List) this.items,
                                this.firstLine, this.lastLine, this.charOffset,
                                this.isCollapsed, this.decoration, startPadding, endPadding);
                    }
                }
            }
        }
        // When null is returned, a check failed before any item was modified.
        return item;
    }

    /**
     * Returns the delegate's width and height packed into a long.
     */
    public final long packedSize() {
        MeasuredLine item = this;
        MeasureResult delegate = item.delegate;
        // For example, width 100 and height 40 give 0x00000064_00000028.
        return (long) delegate.getWidth() << 32 | (delegate.getHeight() & 0xFFFFFFFFL);
    }
}
