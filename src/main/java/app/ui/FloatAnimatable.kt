/*
 * Wraps a float animation as a suspend action that returns leftover velocity. invoke goes through
 * animateTarget with a no-op callback, and animateTarget calls runAnimation, which runs the
 * animation block with springSpec as coroutine context. The companion chooses between a decay and
 * a target approach by comparing how far the velocity alone would travel with the remaining
 * offset.
 */
package app.ui

import kotlin.math.abs
import kotlinx.coroutines.withContext

class FloatAnimatable(
    val scope: LayoutInfoSource,
    val converter: FloatDecay,
    val velocity: TargetSpec,
) : FloatSuspendAction {

    val springSpec = MotionScales.DEFAULT

    override suspend fun invoke(ux: Scope2, f: Float): Float {
        return animateTarget(ux, f, {})
    }

    suspend fun runAnimation(cx: Scope2, f: Float, rv: (Float) -> Unit): AnimationOutcome<Float, FloatVector> {
        val result = withContext(
            springSpec,
            ComposableSingletonsAction(this, f, rv, cx, null),
        )
        // The callback always receives 0 once the animation block has returned.
        rv(0f)
        return result
    }

    /**
     * Returns the velocity left after the animation, or 0 when no offset remains.
     */
    suspend fun animateTarget(cx: Scope2, f: Float, rv: (Float) -> Unit): Float {
        val result = runAnimation(cx, f, rv)
        // A nonzero final value means offset remains, so its velocity is passed on; reaching 0
        // reports no velocity.
        return if (result.value != 0f) result.state.velocity else 0f
    }

    override fun equals(other: Any?): Boolean {
        if (other is FloatAnimatable) {
            // Equal only when all three constructor values match; any mismatch falls through to
            // false.
            if (other.velocity != velocity  || other.converter != converter || other.scope != scope) {
            } else {
                return true
            }
        }
        return false
    }
    companion object {
        suspend fun animateWithVelocity(
            a: FloatAnimatable, cx: Scope2, f: Float, f1: Float, x1: SubtractingCallback,
        ): AnimationProgress<Float, FloatVector> {
        // A zero offset or zero velocity skips animating and returns the inputs unchanged as
        // progress.
        return   if((f != 0f) && (f1 != 0f)){
                val converted = a.converter
                // Decays when the velocity alone carries the animation past the offset.
                val decayTarget = DecayAdapter(10, converted.animationSpec)
                    .targetVector(FloatVector1D(0f), FloatVector1D(f1)).value
                // For example, a decay distance of -30 against an offset of 20 compares 30 >= 20
                // and decays; a distance of 15 uses the target approach.
                val action = if (abs(decayTarget) >= abs(f)) {
                    DecayApproach(10, converted)
                } else {
                    TargetApproach(7, a.velocity)
                }
            action.select(cx, f, f1, x1).state
            }
            else {
                 AnimationProgress(f, f1)
            }
        }
    }

    override fun hashCode(): Int {
        val result = velocity.hashCode()
        // Combines the same three fields that equals compares, using the usual 31 multiplier.
        val result1 = 31 * result + converter.hashCode()
        return 31 * result1 + scope.hashCode()
    }
}
