/*
 * The state of a value dragged between anchors (SyncStateJob, ScaleEffect): the anchor it rests on,
 * the anchor it heads for, the offset of each anchor and the animated offset itself. Moves run one
 * at a time under the session's mutex.
 */
package app.ui

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** One anchor a session can rest on. */
class EffectTarget(@JvmField val name: String) {
    override fun toString(): String = "EffectTarget($name)"
}

class Session(initialValue: EffectTarget) {
    @JvmField val offset: FlingState = FlingState.create(0f)
    @JvmField val currentValue = MutableState2(initialValue)
    @JvmField val targetValue = MutableState2(initialValue)
    @JvmField var anchors: Map<EffectTarget, Float>? = null
    @JvmField val mutex = Mutex()

    /** Heads for value, animating the offset to offsetTarget, and rests on value once there. */
    suspend fun animateTo(offsetTarget: Float, value: Any?) {
        targetValue.value = value
        suspendCoroutineUninterceptedOrReturn<Any?> { FlingState.animateTo(offset, offsetTarget, null, null, it, 2) }
        currentValue.value = value
    }
}

/** Moves the session onto expected at once: both values and the offset of that anchor. */
class AnchorUpdateJob(
    private val session: Session,
    private val expected: EffectTarget,
    private val anchors: Map<EffectTarget, Float>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        session.targetValue.value = expected
        session.currentValue.value = expected
        anchors[expected]?.let { session.offset.snapTo(it) }
    }
}

object Mutations {
    /** Runs job while holding mutex, so that one move at a time changes the session. */
    @JvmStatic
    suspend fun mutate(mutex: Mutex, job: suspend () -> Unit) = mutex.withLock { job() }
}
