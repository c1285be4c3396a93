/*
 * Holds a Density3 and a packed constraints long and answers a layout width query from them.
 * getMaxWidthDp reads the constraints through Advance, and the Density3 turns that pixel width
 * into dp. The two fields, and only those, drive equality, hashing and the text form, so two
 * instances built from equal values are interchangeable as map keys.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class BoxWithConstraintsScopeImpl {
    public final Density3 density;
    public final long constraints;

    public BoxWithConstraintsScopeImpl(Density3 density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    /**
     * If the constraints have a bounded max width, that pixel value goes through density.toDp.
     * Otherwise the result is Float.POSITIVE_INFINITY, so callers must allow for an infinite
     * width.
     */
    public final float getMaxWidthDp() {
        long constraints = this.constraints;
        float result;
        if (Advance.hasBoundedMaxWidth(constraints)) {
            int maxWidth = Advance.maxWidth(constraints);
            result = this.density.toDp(maxWidth);
        } else {
            result = Float.POSITIVE_INFINITY;
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BoxWithConstraintsScopeImpl)) return false;
        BoxWithConstraintsScopeImpl mine = (BoxWithConstraintsScopeImpl) other;
        if (!Intrinsics.areEqual(this.density, mine.density)) return false;
        // Constraints are compared through Advance.areEqual rather than ==, which keeps equals in
        // step with the packed-long form hashed below.
        if (!Advance.areEqual(this.constraints, mine.constraints)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The density hash is scaled by 31 before the constraints hash is added, so swapping the
        // contributions of the two fields changes the result.
        int result = this.density.hashCode() * 31;
        result += Long.hashCode(this.constraints);
        return result;
    }

    @Override
    public final String toString() {
        String text = "BoxWithConstraintsScopeImpl(density=" + this.density + ", constraints=" + Advance.toDisplayString(this.constraints) + ")";
        return text;
    }

}
