/*
 * Positions child Measurable2 instances for a parent that reports a layout direction and a
 * measured width. Each helper first copies the parent's attached flag onto PlaceableNode children.
 * It then calls placeAt with the position shifted by the child's apparentOffset, a z value and a
 * layer block that is null, DefaultLayerBlock or the caller's. Positions travel as longs with x in
 * the high 32 bits and y in the low 32. The relative variants mirror x in non-left-to-right
 * layouts when the parent width is non-zero; the others use the coordinates as given.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public abstract class LayoutPlaceable implements Density3 {
    public boolean attached;

    public static void placeRelative(LayoutPlaceable layoutPlaceable, Measurable2 measurable2, int i, int i2) {
        // Masking y with 0xffffffffL keeps a negative y from sign-extending over x; for example,
        // (3, -1) packs to 0x00000003FFFFFFFF.
        long j = (long) i << 32 | i2 & 0xffffffffL;
        // mirror the x coordinate for right-to-left layouts
        if (layoutPlaceable.getLayoutDirection() != LayoutDirection2.Ltr && layoutPlaceable.getMeasuredWidth() != 0) {
            // The mirrored x is parentWidth - childWidth - x, so in a 100-wide parent, a 20-wide
            // child asked for x = 10 lands at 70. y is kept unchanged.
            long mirrored = (long) (layoutPlaceable.getMeasuredWidth() - measurable2.width - (int) (j >> 32)) << 32 | (int) (j & 0xffffffffL) & 0xffffffffL;
            attachPlaceable(layoutPlaceable, measurable2);
            measurable2.placeAt(PlacementOffset.add(mirrored, measurable2.apparentOffset), 0.0f, null);
            return;
        }
        attachPlaceable(layoutPlaceable, measurable2);
        measurable2.placeAt(PlacementOffset.add(j, measurable2.apparentOffset), 0.0f, null);
    }

    public static void placeRelativeWithLayer(LayoutPlaceable layoutPlaceable, Measurable2 measurable2, int i, int i2) {
        int defaultValue = DefaultConstants.DEFAULT_OFFSET;
        // Passes DefaultLayerBlock where placeRelative passes null; the mirroring rules are the
        // same.
        DefaultLayerBlock easing = DefaultLayerBlock.INSTANCE;
        long j = (long) i << 32 | i2 & 0xffffffffL;
        if (layoutPlaceable.getLayoutDirection() != LayoutDirection2.Ltr && layoutPlaceable.getMeasuredWidth() != 0) {
            long mirrored = (long) (layoutPlaceable.getMeasuredWidth() - measurable2.width - (int) (j >> 32)) << 32 | (int) (j & 0xffffffffL) & 0xffffffffL;
            attachPlaceable(layoutPlaceable, measurable2);
            measurable2.placeAt(PlacementOffset.add(mirrored, measurable2.apparentOffset), 0.0f, easing);
            return;
        }
        attachPlaceable(layoutPlaceable, measurable2);
        measurable2.placeAt(PlacementOffset.add(j, measurable2.apparentOffset), 0.0f, easing);
    }

    /**
     * Same as placeRelativeWithLayer, but the position arrives already packed; mirroring unpacks x
     * from the high half and keeps y from the low half.
     */
    public static void placeRelativeWithLayerAt(LayoutPlaceable layoutPlaceable, Measurable2 measurable2, long j) {
        int defaultValue = DefaultConstants.DEFAULT_OFFSET;
        DefaultLayerBlock easing = DefaultLayerBlock.INSTANCE;
        if (layoutPlaceable.getLayoutDirection() != LayoutDirection2.Ltr && layoutPlaceable.getMeasuredWidth() != 0) {
            long mirrored = (int) (j & 0xffffffffL) & 0xffffffffL | (long) (layoutPlaceable.getMeasuredWidth() - measurable2.width - (int) (j >> 32)) << 32;
            attachPlaceable(layoutPlaceable, measurable2);
            measurable2.placeAt(PlacementOffset.add(mirrored, measurable2.apparentOffset), 0.0f, easing);
            return;
        }
        attachPlaceable(layoutPlaceable, measurable2);
        measurable2.placeAt(PlacementOffset.add(j, measurable2.apparentOffset), 0.0f, easing);
    }

    public static void placeWithLayer(LayoutPlaceable layoutPlaceable, Measurable2 measurable2, int i, int i2, Function1 layerBlockArg, int mask) {
        // When mask bit 8 is set, the caller's layer block is replaced by DefaultLayerBlock,
        // whatever was passed.
        if ((mask & 8) != 0) {
            int defaultValue = DefaultConstants.DEFAULT_OFFSET;
            layerBlockArg = DefaultLayerBlock.INSTANCE;
        }
        attachPlaceable(layoutPlaceable, measurable2);
        measurable2.placeAt(PlacementOffset.add(i2 & 0xffffffffL | (long) i << 32, measurable2.apparentOffset), 0.0f, layerBlockArg);
    }

    public static void placeWithLayerAt(LayoutPlaceable layoutPlaceable, Measurable2 measurable2, long j, Function1 layerBlock, int mask) {
        Function1 layerBlockArg = layerBlock;
        // Here the bit that selects DefaultLayerBlock is 4.
        if ((mask & 4) != 0) {
            int defaultValue = DefaultConstants.DEFAULT_OFFSET;
            layerBlockArg = DefaultLayerBlock.INSTANCE;
        }
        attachPlaceable(layoutPlaceable, measurable2);
        measurable2.placeAt(PlacementOffset.add(j, measurable2.apparentOffset), 0.0f, layerBlockArg);
    }

    /**
     * Only PlaceableNode children receive the flag; other Measurable2 types are left as they are.
     */
    public static final void attachPlaceable(LayoutPlaceable layoutPlaceable, Measurable2 measurable2) {
        if (measurable2 instanceof PlaceableNode) {
            ((PlaceableNode) measurable2).setAttached(layoutPlaceable.attached);
        }
    }

    /** Places at a packed position (mask bit 1 leaves it at 0) with a z-index. */
    public static void placeWithDefault(LayoutPlaceable layoutPlaceable, Measurable2 measurable2, long position, float zIndex, int mask) {
        attachPlaceable(layoutPlaceable, measurable2);
        // The placement carries the caller's zIndex and no layer block.
        measurable2.placeAt(PlacementOffset.add((mask & 2) != 0 ? 0L : position, measurable2.apparentOffset), zIndex, null);
    }

    public static void placeAtOffset(LayoutPlaceable layoutPlaceable, Measurable2 measurable2, int i, int i2) {
        // Delegates with a z value of 0 and no layer block.
        layoutPlaceable.placeAtOffsetWithAlpha(measurable2, i, i2, 0.0f);
    }

    public static void placeAtPosition(LayoutPlaceable layoutPlaceable, Measurable2 measurable2, long j) {
        attachPlaceable(layoutPlaceable, measurable2);
        measurable2.placeAt(PlacementOffset.add(j, measurable2.apparentOffset), 0.0f, null);
    }

    public float getAlignmentLine(AlignmentLine alignmentLine) {
        // The base implementation returns NaN for every alignment line.
        return Float.NaN;
    }

    public final void placeAtOffsetWithAlpha(Measurable2 measurable2, int i, int i2, float f) {
        attachPlaceable(this, measurable2);
        // Packs (i, i2) with y masked, adds apparentOffset, and passes f as the z value with no
        // layer block.
        measurable2.placeAt(PlacementOffset.add(i2 & 0xffffffffL | (long) i << 32, measurable2.apparentOffset), f, null);
    }

    /**
     * Any value other than Ltr makes the relative helpers mirror x.
     */
    public abstract LayoutDirection2 getLayoutDirection();

    /**
     * A value of 0 turns off mirroring in the relative helpers.
     */
    public abstract int getMeasuredWidth();
}
