/*
 * Packs several suspend actions into one function object. An integer kind, fixed at construction,
 * selects the action, and up to three untyped slots hold its inputs. On invocation the slots are
 * cast back to the types that kind expects, so a slot holding the wrong type fails with a
 * ClassCastException only when called. The press constructor fixes kind 1 and the source
 * constructor kind 3; the two-value constructor lets the caller pick the kind.
 */
package app.ui

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class MultiSuspendLambda private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : suspend (Any?) -> Unit {

    /**
     * third is left null, so this constructor suits kinds that read only first and second, such as
     * 0 and 2.
     */
    constructor(first: Any?, second: Any?, kind: Int) : this(kind, first, second, null)

    constructor(
        onPress: suspend PressGestureScope.(Offset) -> Unit,
        pressScope: PressGestureScope,
        change: PointerInputChange
    ) : this(1, pressScope, change, onPress)

    constructor(source: PendingValueSource) : this(3, null, source, null)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // 把数据流的值写入状态，必要时切换到指定上下文
                val scope = value as ProduceStateScope<Any?>
                val context = first as CoroutineContext
                val flow = second as Flow<Any?>
                // With no context given, the flow is collected in the caller's context. Otherwise
                // collection runs inside withContext, and each emitted value overwrites the state.
                if (context == EmptyCoroutineContext) {
                    flow.collect { scope.value = it }
                } else {
                    withContext(context) {
                        flow.collect { scope.value = it }
                    }
                }
            }
            1 -> {
                val onPress = third as suspend PressGestureScope.(Offset) -> Unit
                onPress(first as PressGestureScope, (second as PointerInputChange).position)
            }
            2 -> {
                val task = first as GatedTask
                try {
                    // The finally signals the finish gate even when waiting on the start gate or
                    // running the task throws or is cancelled.
                    task.startGate?.await()
                    (second as GatedTaskRunner).run(task)
                } finally {
                    task.finishGate?.signal()
                }
            }
            else -> {
                // Every kind other than 0, 1 or 2 lands here, and the invoked value is ignored.
                val source = second as PendingValueSourceImpl
                CommitEvents.logger.log(source, CommitEvents.COMMIT, source.tag)
                // Under the mutex, the current state value becomes the committed value and
                // completes any waiting result. Clearing the reference afterwards means a later
                // commit will not complete it a second time.
                source.mutex.withLock {
                    source.committedValue = source.valueState.value
                    source.pendingResult?.complete(source.valueState.value)
                    source.pendingResult = null
                }
            }
        }
    }
}
