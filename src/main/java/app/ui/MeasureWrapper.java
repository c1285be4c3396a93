/*
 * Measurement delegate for a wrapper node that routes every measure and intrinsic query to the
 * wrapper's layout modifier. It passes itself first and the wrapped node's delegate as the inner
 * measurable. Each query requires the wrapped node and its delegate to be non-null and fails the
 * null check otherwise. measure records the constraints, lets the modifier measure, copies the
 * result onto this delegate and returns this delegate as the placeable. Alignment line lookups
 * store each computed position together with its line.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class MeasureWrapper extends MeasureDelegate {
    public final LayoutNodeWrapper wrapper;

    public MeasureWrapper(LayoutNodeWrapper layoutNodeWrapper) {
        super(layoutNodeWrapper);
        this.wrapper = layoutNodeWrapper;
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        LayoutNodeWrapper layoutNodeWrapper = this.wrapper;
        LayoutNodeModifier layoutSpec = layoutNodeWrapper.layoutSpec;
        Drawing drawing = layoutNodeWrapper.wrapped;
        Intrinsics.checkNotNull(drawing);
        MeasureDelegate delegate = drawing.getMeasureDelegate();
        Intrinsics.checkNotNull(delegate);
        return layoutSpec.minIntrinsicWidth(this, delegate, height);
    }

    @Override
    public final int measureSize(AlignmentLine aPack) {
        // The computed position is put into alignmentLines with the position as the key and the
        // line as the value, and is then returned.
        int calculateAlignmentLine = Alignments.calculateAlignmentLine(this, aPack);
        this.alignmentLines.put(calculateAlignmentLine, aPack);
        return calculateAlignmentLine;
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        LayoutNodeWrapper layoutNodeWrapper = this.wrapper;
        LayoutNodeModifier layoutSpec = layoutNodeWrapper.layoutSpec;
        Drawing drawing = layoutNodeWrapper.wrapped;
        Intrinsics.checkNotNull(drawing);
        MeasureDelegate delegate = drawing.getMeasureDelegate();
        Intrinsics.checkNotNull(delegate);
        return layoutSpec.maxIntrinsicWidth(this, delegate, height);
    }

    @Override
    public final Measurable2 measure(long constraints) {
        // Constraints are recorded on this delegate first; the modifier then measures the wrapped
        // delegate with the same constraints, and applyResult copies the outcome onto this
        // delegate.
        applyConstraints(constraints);
        new Advance(constraints);
        LayoutNodeWrapper layoutNodeWrapper = this.wrapper;
        LayoutNodeModifier layoutSpec = layoutNodeWrapper.layoutSpec;
        Drawing drawing = layoutNodeWrapper.wrapped;
        Intrinsics.checkNotNull(drawing);
        MeasureDelegate delegate = drawing.getMeasureDelegate();
        Intrinsics.checkNotNull(delegate);
        MeasureDelegate.applyResult(this, layoutSpec.measure(this, delegate, constraints));
        return this;
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        LayoutNodeWrapper layoutNodeWrapper = this.wrapper;
        LayoutNodeModifier layoutSpec = layoutNodeWrapper.layoutSpec;
        Drawing drawing = layoutNodeWrapper.wrapped;
        Intrinsics.checkNotNull(drawing);
        MeasureDelegate delegate = drawing.getMeasureDelegate();
        Intrinsics.checkNotNull(delegate);
        return layoutSpec.minIntrinsicHeight(this, delegate, width);
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        LayoutNodeWrapper layoutNodeWrapper = this.wrapper;
        LayoutNodeModifier layoutSpec = layoutNodeWrapper.layoutSpec;
        Drawing drawing = layoutNodeWrapper.wrapped;
        Intrinsics.checkNotNull(drawing);
        MeasureDelegate delegate = drawing.getMeasureDelegate();
        Intrinsics.checkNotNull(delegate);
        return layoutSpec.maxIntrinsicHeight(this, delegate, width);
    }
}
