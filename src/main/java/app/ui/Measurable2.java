package app.ui;

import kotlin.jvm.functions.Function1;

/** A measured child ready to be placed: its size, the constraints it was measured under, and placeAt. */
public abstract class Measurable2 {
    public int width;
    public int height;
    public long measuredSize;
    public long measurementConstraints = Advance.create(0, Advance.INFINITY, 0, Advance.INFINITY);
    public long apparentOffset;

    public int getMeasuredWidth() {
        return (int) (measuredSize >> 32);
    }

    public int getMeasuredHeight() {
        return (int) measuredSize;
    }

    public Object getParentData() {
        return null;
    }

    /** Records the measured size; width and height are it clamped to the constraints. */
    public final void setMeasuredSize(long size) {
        if (measuredSize != size) {
            measuredSize = size;
            onMeasuredSizeChanged();
        }
    }

    public void onMeasuredSizeChanged() {
        width = Advance.constrainWidth(measurementConstraints, getMeasuredWidth());
        height = Advance.constrainHeight(measurementConstraints, getMeasuredHeight());
        apparentOffset = (long) ((width - getMeasuredWidth()) / 2) << 32 | ((height - getMeasuredHeight()) / 2) & 0xFFFFFFFFL;
    }

    public final void setMeasurementConstraints(long constraints) {
        if (measurementConstraints != constraints) {
            measurementConstraints = constraints;
            onMeasuredSizeChanged();
        }
    }

    /** Places this at a position (x high 32 bits, y low) in its parent, with a z index and an optional layer block. */
    public abstract void placeAt(long position, float zIndex, Function1 layerBlock);
}
