/*
 * Wraps a float minimum size that must be positive, comparing instances by DpValues.areEqual.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class MinSize {
    public final float minSize;

    /**
     * Only values greater than zero are accepted; zero and negatives are reported through
     * Intrinsics.throwIllegalArgument.
     */
    public MinSize(float minSize) {
        this.minSize = minSize;
        // Float.compare ranks NaN above every value, so NaN passes, while both -0f and 0f fail.
        if (Float.compare(minSize, 0) > 0) {
            return;
        }
        Intrinsics.throwIllegalArgument("Provided min size should be larger than zero.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MinSize) {
            return DpValues.areEqual(this.minSize, ((MinSize) obj).minSize);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.minSize);
    }

}
