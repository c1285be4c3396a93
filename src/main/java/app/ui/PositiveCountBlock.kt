package app.ui

import kotlin.coroutines.Continuation

/** Predicate: the subscriber count is above zero. */
class PositiveCountBlock(val arity: Int, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(count: Any?, continuation: Any?): Any? = (count as Int) > 0
}
