package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

/**
 * Mode 0 wraps the argument in a success Result before sending it, while any other mode sends the
 * argument as is.
 */
class SuspendingAction(
    private val collector: SendChannel<Any?>,

    private val argument: Any?,

    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * This constructor always uses mode 0.
     */
    constructor(argument: Any?, collector: SendChannel<Any?>) : this(collector, argument, 0)

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (mode) {
            0 -> {
                val successWrapper = Result.success(this.argument)
                collector.send(successWrapper)
            }
            else -> collector.send(this.argument)
        }
    }
}
