/*
 * Maps a double through a ScaleRange in one of two directions and clamps to the range's bounds.
 */
package app.ui;

import kotlin.ranges.RangesKt;

public final class DoubleMapper implements DoubleTransform {
    public final int kind;
    public final ScaleRange spec;

    public DoubleMapper(ScaleRange spec, int i) {
        this.kind = i;
        this.spec = spec;
    }

    @Override
    public final double apply(double p0) {
        // Kind 0 clamps after inverse, and any other kind clamps before forward. With bounds 0..1,
        // an input of 1.5 reaches forward as 1.0.
        switch (this.kind) {
            case 0: {
                ScaleRange mapping = this.spec;
                return RangesKt.coerceIn(mapping.inverse.apply(p0), mapping.min, mapping.max);
            }
            default: {
                ScaleRange mapping = this.spec;
                return mapping.forward.apply(RangesKt.coerceIn(p0, mapping.min, mapping.max));
            }
        }
    }
}
