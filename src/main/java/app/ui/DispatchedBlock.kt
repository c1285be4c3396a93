package app.ui

import kotlin.coroutines.Continuation

/**
 * Suspend blocks that the coroutine tasks run on another dispatcher: id 11 (a request with its options for a host,
 * on the main thread; no file holds what it does yet) and id 13 (writing the chosen items of an export: PakManager.generate).
 */
class DispatchedBlock(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, completion: Continuation<*>?, val id: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        if (id == 13) {
            (second as PakManager).generate(first as List<*>, third as SkinData, fourth as Function1<Any?, Any?>)
        } else {
            throw UnsupportedOperationException("dispatched block $id is not known")
        }
}
