/*
 * Applies a fixed set of layer settings to a LayerScope passed to invoke: clamped alpha, scale
 * relative to the scope's base scale, skew and rotation. The five values are captured once and
 * reused on every call.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class PaintAdjustment implements Function1 {

    public final float alpha;

    public final float scaleX;

    public final float scaleY;

    public final float skewX;

    public final float rotation;

    public PaintAdjustment(float alpha, float scaleX, float scaleY, float skewX, float rotation) {
        this.alpha = alpha;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.skewX = skewX;
        this.rotation = rotation;
    }

    @Override
    public final Object invoke(Object obj) {
        LayerScope drawScope = (LayerScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        // Alpha is clamped into 0 to 1, so 1.5 becomes 1.0 and -0.2 becomes 0.0.
        drawScope.setAlpha(RangesKt.coerceIn(this.alpha, 0.0f, 1.0f));
        // Scales multiply the scope's base scale instead of replacing it, so a base of 2 with
        // scaleX 0.5 gives 1.
        drawScope.setScaleX(drawScope.getBaseScale() * this.scaleX);
        drawScope.setScaleY(drawScope.getBaseScale() * this.scaleY);
        drawScope.skewX(this.skewX);
        drawScope.skewY(this.skewX);
        drawScope.setRotation(this.rotation);
        return UnitValue.INSTANCE;
    }
}
