/*
 * Suspend block with two forms chosen by constructor: one holds an action scope, block, config and
 * state, the other only a context. Invoking it runs config.run with the first form's values and
 * the given receiver and continuation.
 */
package app.ui

import android.content.Context
import kotlin.coroutines.Continuation

/** Suspend block: an action loop run by its config in a coroutine scope (id 0), or a load for a context (id 1). */
class LoadBlock : Function2<Any?, Any?, Any?> {
    val id: Int
    var actionScope: ActionScope? = null
    var block: Function1<Any?, Any?>? = null
    var config: ActionConfig? = null
    var state: ActionState? = null
    var context: Context? = null

    constructor(actionScope: ActionScope, block: Function1<Any?, Any?>, config: ActionConfig, state: ActionState, completion: Continuation<*>?, id: Int) {
        this.id = id
        this.actionScope = actionScope
        this.block = block
        this.config = config
        this.state = state
    }

    constructor(context: Context, completion: Continuation<*>?, id: Int) {
        this.id = id
        this.context = context
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        // The context form has no config, so invoking it throws UnsupportedOperationException.
        val config = config ?: throw UnsupportedOperationException("no loader is known for this call site")
        // These assertions hold for the first form, whose constructor sets all four fields.
        return config.run(receiver, actionScope!!, block!!, state!!, continuation as Continuation<Any?>)
    }
}
