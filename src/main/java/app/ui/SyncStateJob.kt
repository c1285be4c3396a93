/*
 * Brings a session in line with a target. When value and target differ it animates the session to
 * value. When they are equal and anchors are set, it updates the anchors under the session mutex
 * if the target or current value differs from the expected value.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SyncStateJob(
    private val value: Float,
    private val target: Float,
    private val state: Session,
    private val scope: EffectTarget,
) : suspend (CoroutineScope) -> Unit {
    // The form the launching code calls, with the completion slot of a suspend lambda left null.
    constructor(value: Float, target: Float, state: Session, scope: EffectTarget, completion: Continuation<*>?) :
        this(value, target, state, scope)

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val session = state
        val expected = scope

        if (value != target) {
            session.animateTo(value, session.currentValue.value)
        }
        // The two checks cannot both hold, so one call never both animates and updates anchors.
        if (value == target) {
            val anchors = session.anchors
            if (anchors != null) {
                val current = session.targetValue.value
                if (current != expected || session.currentValue.value != expected) {
                    Mutations.mutate(session.mutex, AnchorUpdateJob(session, expected, anchors))
                }
            }
        }
    }
}
