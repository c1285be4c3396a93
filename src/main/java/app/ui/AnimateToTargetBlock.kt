package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Moves a fade to its target: the timeline runs to it, the progress goes to 1 (with the spec, or at once
 * without one) and the target is then the one shown.
 */
class AnimateToTargetBlock(
    val target: FadeTarget,
    completion: Continuation<*>?,
    val spec: KeyedFactory?,
    val fadeState: FadeState,
    val timeline: TransitionTimeline,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(continuation: Any?): Any? = (suspend {
        timeline.target.value = target
        fadeState.pendingTarget.value = target
        if (spec != null) {
            val progress = fadeState.progress
            val callback = FadeFrameCallback(null, 1.0f, fadeState, target)
            suspendCoroutineUninterceptedOrReturn<Any?> {
                AnimationRunner.animateDefault(progress.floatValue(), 1.0f, spec, callback, it, 4)
            }
        }
        fadeState.progress.floatValue = 1.0f
        fadeState.shownTarget.value = target
        UnitValue.INSTANCE
    }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
