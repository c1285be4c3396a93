package app.ui

import kotlinx.coroutines.CoroutineScope

class SyncStateJob(
    private val value: Float,
    private val target: Float,
    private val state: Session,
    private val scope: SessionValue,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val session = state
        val expected = scope

        if (value != target) {
            session.animateTo(value, session.currentValue.value)
        }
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
