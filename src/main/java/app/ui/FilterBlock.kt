package app.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.SharingCommand

/** Predicate of the sharing commands: true while the command is not START (they are dropped until one is). */
class FilterBlock(val arity: Int, completion: Continuation<*>?, val id: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(command: Any?, continuation: Any?): Any? = command !== SharingCommand.START
}
