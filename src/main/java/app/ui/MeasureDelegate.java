/*
 * Runs a measure pass for a coordinator that is kept apart from its main one. A MeasureResult
 * given to applyResult sets the packed size, which Measurable2 clamps to the constraints to get
 * width and height, and copies the result's alignment lines. Density, font scale, layout direction
 * and parent data all come from the coordinator. placeAt records the position and then runs the
 * result's placement step, so children are placed only if applyResult came first.
 */
package app.ui;

import java.util.Map;

/** A second measure pass of a coordinator kept apart from the main one (look-ahead); holds its own alignment lines. */
public abstract class MeasureDelegate extends PlaceableNode implements Measurable {
    public final Drawing coordinator;
    public final AlignmentMap alignmentLines = new AlignmentMap();
    public MeasureResult result;

    public MeasureDelegate(Drawing coordinator) {
        this.coordinator = coordinator;
    }

    public abstract int measureSize(AlignmentLine line);

    public final void applyConstraints(long constraints) {
        // Width and height are recomputed only when the constraints differ from the ones already
        // held.
        setMeasurementConstraints(constraints);
    }

    public static void applyResult(MeasureDelegate delegate, MeasureResult result) {
        delegate.result = result;
        // Width goes in the high 32 bits and height in the low 32. The mask stops a negative
        // height from sign-extending over the width. For example, 100 by 50 packs to 100<<32 | 50.
        delegate.setMeasuredSize((long) result.getWidth() << 32 | (result.getHeight() & 0xFFFFFFFFL));
        Map lines = result.getAlignmentLines();
        for (Object key : lines.keySet()) {
            // put takes the position first and the line key second, which is the reverse of the
            // map's own key to value order.
            delegate.alignmentLines.put(((Number) lines.get(key)).intValue(), (AlignmentLine) key);
        }
    }

    @Override
    public float density() {
        return coordinator.density();
    }

    @Override
    public float fontScale() {
        return coordinator.fontScale();
    }

    @Override
    public LayoutDirection2 getLayoutDirection() {
        return coordinator.getLayoutDirection();
    }

    @Override
    public Object getParentData() {
        return coordinator.getParentData();
    }

    @Override
    public void placeAt(long position, float zIndex, kotlin.jvm.functions.Function1 layerBlock) {
        // This overwrites the centring offset that onMeasuredSizeChanged computed, until the size
        // or the constraints change again.
        apparentOffset = position;
        if (result != null) {
            result.placeChildren();
        }
    }
}
