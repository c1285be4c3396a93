package app.ui

import kotlin.coroutines.Continuation

/** Runs an action loop on an action scope (LoadBlock). */
interface ActionConfig {
    fun run(scope: Any?, actionScope: ActionScope, block: Function1<Any?, Any?>, state: ActionState, continuation: Continuation<Any?>): Any?
}
