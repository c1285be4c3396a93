/*
 * The pieces of FloatAnimatable's snapping fling: where the layout wants the fling to go
 * (LayoutInfoSource), the decay and the snap animation specs, and the two ways of approaching the
 * snap position (letting the velocity decay, or animating straight to the offset), run frame by
 * frame on the frame clock against the scroll (Scope2).
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlinx.coroutines.CoroutineScope

/** A scroll that moves by a delta and answers the part of it that it consumed. */
interface Scope2 {
    fun fling(delta: Float): Float
}

/** Where a snapping fling goes: the offset its approach covers, and the offset of the final snap. */
interface LayoutInfoSource {
    fun calculateApproachOffset(velocity: Float, decayOffset: Float): Float
    fun calculateSnapOffset(velocity: Float): Float
}

/** Exponential decay of a velocity, in pixels and seconds; friction 1 is the platform's feel. */
class FloatDecaySpec(frictionMultiplier: Float = 1f, private val absVelocityThreshold: Float = 0.1f) {
    private val friction = -4.2f * frictionMultiplier

    fun durationNanos(velocity: Float): Long =
        if (abs(velocity) <= absVelocityThreshold) 0L else (ln(absVelocityThreshold / abs(velocity)) / friction * 1e9f).toLong()

    fun valueAt(playTimeNanos: Long, initialValue: Float, velocity: Float): Float =
        initialValue - velocity / friction + velocity / friction * exp(friction * playTimeNanos / 1e9f)

    fun velocityAt(playTimeNanos: Long, velocity: Float): Float = velocity * exp(friction * playTimeNanos / 1e9f)

    fun targetValue(initialValue: Float, velocity: Float): Float = valueAt(durationNanos(velocity), initialValue, velocity)
}

/** The decay of a snapping fling. */
class FloatDecay(@JvmField val animationSpec: FloatDecaySpec = FloatDecaySpec())

/** The snap's animation to its offset: linear over durationMillis. */
class TargetSpec(@JvmField val durationMillis: Int = 300)

object MotionScales {
    /** The default motion scale (durations unscaled), carried by no context element. */
    @JvmField
    val DEFAULT: CoroutineContext = EmptyCoroutineContext
}

/** Where an animation stands: its value and velocity. */
class AnimationProgress<T, V>(@JvmField val value: Float, @JvmField val velocity: Float)

/** How an animation ended: the offset left to cover, and its last state. */
class AnimationOutcome<T, V>(@JvmField val value: Float, @JvmField val state: AnimationProgress<T, V>)

/** A decay spec read on vectors, as the animation code hands values around. */
class DecayAdapter(private val kind: Int, private val spec: FloatDecaySpec) {
    fun targetVector(initialValue: FloatVector, initialVelocity: FloatVector): FloatVector1D =
        FloatVector1D(spec.targetValue(initialValue.get(0), initialVelocity.get(0)))
}

/**
 * Runs an animation frame by frame: each frame scrolls by the change of valueAt, reports what was
 * consumed to onDelta, and stops at the end, when the scroll consumes less than asked, or once
 * the value reaches offset.
 */
private suspend fun animateFrames(
    scope: Scope2, offset: Float, onDelta: Function1<Any?, Any?>, durationNanos: Long,
    valueAt: (Long) -> Float, velocityAt: (Long) -> Float,
): AnimationOutcome<Float, FloatVector> {
    var start = -1L
    var covered = 0f
    var playTime = 0L
    while (true) {
        val frame = FrameClocks.INSTANCE.withFrame(FrameAction(12)) as Long
        if (start < 0) start = frame
        playTime = minOf(frame - start, durationNanos)
        var value = valueAt(playTime)
        if (abs(value) > abs(offset)) value = offset
        val delta = value - covered
        val consumed = scope.fling(delta)
        covered += consumed
        onDelta.invoke(consumed)
        if (playTime >= durationNanos || abs(delta - consumed) > 0.5f || covered == offset) break
    }
    return AnimationOutcome(offset - covered, AnimationProgress(covered, velocityAt(playTime)))
}

/** A way to approach the snap position: scroll offset at the given velocity, reporting each step to onDelta. */
interface FlingApproach {
    suspend fun select(scope: Scope2, offset: Float, velocity: Float, onDelta: Function1<Any?, Any?>): AnimationOutcome<Float, FloatVector>
}

/** Approaches the snap by letting the fling's velocity decay. */
class DecayApproach(private val kind: Int, private val decay: FloatDecay) : FlingApproach {
    override suspend fun select(scope: Scope2, offset: Float, velocity: Float, onDelta: Function1<Any?, Any?>): AnimationOutcome<Float, FloatVector> {
        val spec = decay.animationSpec
        return animateFrames(scope, offset, onDelta, spec.durationNanos(velocity),
            { spec.valueAt(it, 0f, velocity) }, { spec.velocityAt(it, velocity) })
    }
}

/** Approaches the snap by animating straight to the offset. */
class TargetApproach(private val kind: Int, private val spec: TargetSpec) : FlingApproach {
    override suspend fun select(scope: Scope2, offset: Float, velocity: Float, onDelta: Function1<Any?, Any?>): AnimationOutcome<Float, FloatVector> {
        val duration = spec.durationMillis * 1_000_000L
        return animateFrames(scope, offset, onDelta, duration,
            { offset * it / duration }, { if (it >= duration) 0f else offset * 1e9f / duration })
    }
}

/**
 * The body of a snapping fling: approach the offset the layout asks for, then snap to the
 * position the layout picks for the velocity left, reporting the offset still to cover.
 */
class ComposableSingletonsAction(
    private val owner: FloatAnimatable,
    private val velocity: Float,
    private val onRemaining: (Float) -> Unit,
    private val scroll: Scope2,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> AnimationOutcome<Float, FloatVector> {
    override suspend fun invoke(scope: CoroutineScope): AnimationOutcome<Float, FloatVector> {
        val decayOffset = owner.converter.animationSpec.targetValue(0f, velocity)
        val remaining = Ref.FloatRef()
        remaining.element = owner.scope.calculateApproachOffset(velocity, decayOffset)
        onRemaining(remaining.element)
        val approach = FloatAnimatable.animateWithVelocity(owner, scroll, remaining.element, velocity,
            SubtractingCallback(remaining, onRemaining, 0))
        remaining.element = owner.scope.calculateSnapOffset(approach.velocity)
        onRemaining(remaining.element)
        return TargetApproach(7, owner.velocity).select(scroll, remaining.element, approach.velocity,
            SubtractingCallback(remaining, onRemaining, 0))
    }
}
