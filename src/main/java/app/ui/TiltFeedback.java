/*
 * Creates a DragToggleNode for each interaction source, using a fixed tilt of 8 and one spring
 * spec built in the constructor. equals, hashCode and toString cover both fields, so two instances
 * are equal when their specs are.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class TiltFeedback implements FeedbackFactory {

    public final float tiltAmount;

    public final RequestMapper animationSpec;

    public TiltFeedback() {
        this.tiltAmount = 8.0f;
        this.animationSpec = AnimationSpecs.spring(0.6f, 400.0f, null, 4);
    }

    @Override
    public final Cancellable createInstance(InteractionSource interactionSource) {
        Intrinsics.checkNotNullParameter(interactionSource, "interactionSource");
        return new DragToggleNode(interactionSource, tiltAmount, animationSpec);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TiltFeedback)) return false;

        TiltFeedback other = (TiltFeedback) o;

        // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, which matches
        // Float.hashCode below.
        if (Float.compare(this.tiltAmount, other.tiltAmount) != 0) return false;

        return Intrinsics.areEqual(this.animationSpec, other.animationSpec);
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(tiltAmount);
        result = 31 * result + animationSpec.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        return "TiltFeedback(tiltAmount=" + tiltAmount + ", animationSpec=" + animationSpec + ")";
    }
}
