package app.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Mode 0 wraps the argument in SuccessWrapper before sending it, while any other mode sends the
 * argument as is.
 */
class SuspendingAction(
    private val collector: CoroutineScopeLike,

    private val argument: ResultValue,

    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * This constructor always uses mode 0.
     */
    constructor(argument: ResultValue, collector: CoroutineScopeLike) : this(collector, argument, 0)

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (mode) {
            0 -> {
                val successWrapper = SuccessWrapper(this.argument)
                collector.send(successWrapper)
            }
            else -> collector.send(this.argument)
        }
    }
}
