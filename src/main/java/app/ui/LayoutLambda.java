/*
 * Placement callback with two modes, chosen by which constructor is used. Mode 0 places an array
 * of measurables along a row: each child goes to its precomputed main-axis position from
 * positions, and its cross-axis position comes from a CrossAxisAlignment in its parent data if
 * there is one, else from the row policy's alignment. Mode 1 places a single measurable in a box
 * of totalWidth by totalHeight, asking the block's alignment function for an offset based on the
 * free space and the layout direction. Each mode casts the generic fields back to the types its
 * constructor stored.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutLambda implements Function1 {
    public final Object source;
    public final Object layoutInfo;
    /**
     * In mode 0 this is the cross-axis size handed to the alignments. In mode 1 it is the box
     * width.
     */
    public final int totalWidth;
    public final int totalHeight;
    public final Object extra;
    public final int mode;

    /**
     * Builds mode 1. The two ints are the box width and height.
     */
    public LayoutLambda(LayoutBlock pu, int i, Measurable2 measurable, int i2, MeasureScope measureScope) {
        this.mode = 1;
        this.source = pu;
        this.totalWidth = i;
        this.layoutInfo = measurable;
        this.totalHeight = i2;
        this.extra = measureScope;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Measurable2[] array = (Measurable2[]) this.source;
                RowPolicy policy = (RowPolicy) this.layoutInfo;
                int[] positions = (int[]) this.extra;
                LayoutPlaceable layoutPlaceable = (LayoutPlaceable) obj;
                // positions must hold at least one entry per measurable, in the same order as the
                // array.
                int index = 0;
                for (Measurable2 value : array) {
                    int next = index + 1;
                    Intrinsics.checkNotNull(value);
                    Object parentData = value.getParentData();
                    FloatFlagData layoutInfo = null;
                    if (parentData instanceof FloatFlagData) {
                        layoutInfo = (FloatFlagData) parentData;
                    }
                    CrossAxisAlignment alignment = null;
                    if (layoutInfo != null) {
                        alignment = layoutInfo.crossAxisAlignment;
                    }
                    int crossPosition;
                    // A per-child alignment overrides the policy. A child without FloatFlagData
                    // parent data falls back to the policy's alignment.
                    if (alignment != null) {
                        crossPosition = alignment.align(this.totalWidth, value.height, LayoutDirection2.Ltr, value, this.totalHeight);
                    } else {
                        AlignmentPolicy alignment2 = policy.alignment;
                        crossPosition = ((AlignmentPolicy) alignment2).align(value.height, this.totalWidth);
                    }
                    LayoutPlaceable.placeAtOffset(layoutPlaceable, value, positions[index], crossPosition);
                    index = next;
                }
                return UnitValue.INSTANCE;
            default:
                LayoutBlock block = (LayoutBlock) this.source;
                Measurable2 measurable = (Measurable2) this.layoutInfo;
                MeasureScope measureScope = (MeasureScope) this.extra;
                LayoutPlaceable layoutPlaceable3 = (LayoutPlaceable) obj;
                Function2 function2 = block.alignmentFunction;
                int width = measurable.width;
                // Packs the free space as x in the high 32 bits and y in the low 32 bits.
                long offsetLimit = ((long) (this.totalWidth - width) << 32) | ((long) (this.totalHeight - measurable.height)) & 4294967295L;
                // Example: a 50-by-40 child in a 200-by-100 box gives a free space of x 150 and y
                // 60, packed as (150 << 32) | 60. The mask stops a negative y, from a child taller
                // than the box, from spilling into the x half.
                PlacementOffset offset = (PlacementOffset) function2.invoke(new LongEquality(offsetLimit), measureScope.getLayoutDirection());
                LayoutPlaceable.placeAtPosition(layoutPlaceable3, measurable, offset.packedValue);
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Builds mode 0. i is the cross-axis size, and i2 is passed on to each child's alignment.
     */
    public LayoutLambda(Measurable2[] array, RowPolicy policy, int i, int i2, int[] positions) {
        this.mode = 0;
        this.source = array;
        this.layoutInfo = policy;
        this.totalWidth = i;
        this.totalHeight = i2;
        this.extra = positions;
    }
}
