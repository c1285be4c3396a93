package app.ui

import kotlin.coroutines.Continuation

/** Predicate: the duration scale is no longer zero. */
class ZeroCheckBlock(val arity: Int, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scale: Any?, continuation: Any?): Any? = (scale as Number).toFloat() != 0.0f
}
