package app.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Callbacks of the coroutine tasks: id 1 counts the items an export has written (under the progress lock);
 * id 5 is a frame callback that reads the animation duration scale and sets the state to the action's value.
 */
class CallbackBlock(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val id: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        if (id == 5) {
            val holder = third as FloatHolder
            holder.value = ScopeLambda(13, fourth as CoroutineScope).invoke() as Float
            (first as MutableState2).value = (second as FrameAction).invoke(value)
            return UnitValue.INSTANCE
        }
        synchronized(third!!) {
            (fourth as Ref.IntRef).element++
        }
        return UnitValue.INSTANCE
    }
}
