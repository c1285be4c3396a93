/*
 * Maps a number through a ScaleRange in one of two directions chosen by kind. Kind 0 clamps the
 * input to [min, max] and then applies forward. Any other kind applies inverse and clamps its
 * output. With range 0 to 10, kind 0 maps 15 to forward(10).
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

public final class ScaleMapping extends Lambda implements Function1 {
    public final int kind;
    public final ScaleRange mapping;

    public ScaleMapping(ScaleRange scaleRange, int i) {
        super(1);
        this.kind = i;
        this.mapping = scaleRange;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                double dDoubleValue = ((Number) value).doubleValue();
                ScaleRange scaleRange = mapping;
                return scaleRange.forward.apply(RangesKt.coerceIn(dDoubleValue, scaleRange.min, scaleRange.max));
            default:
                double dDoubleValue2 = ((Number) value).doubleValue();
                ScaleRange scaleRange2 = mapping;
                return RangesKt.coerceIn(scaleRange2.inverse.apply(dDoubleValue2), scaleRange2.min, scaleRange2.max);
        }
    }
}
