package app.ui

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Keeps a magnifier's animated position following its target state (ComposableBlocks kind 9's effect): each new
 * target value is animated to in turn; between changes the target is looked at once a frame.
 */
class MagnifierEffect(
    @JvmField val target: MutableState2,
    @JvmField val animation: FlingState,
    continuation: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var last: Any? = animation.getValue()
        while (scope.isActive) {
            val value = target.getValue()
            if (value != last) {
                last = value
                suspendCoroutineUninterceptedOrReturn<Any?> { FlingState.animateTo(animation, value, null, null, it, 10) }
            } else {
                delay(16)
            }
        }
    }
}
