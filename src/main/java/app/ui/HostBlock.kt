package app.ui

import kotlin.coroutines.Continuation

/** Suspend block run for a host under its task lock (id 2). No file holds what it does yet. */
class HostBlock(val host: Host, completion: Continuation<*>?, val id: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        throw UnsupportedOperationException("host block $id is not known")
}
