package app.ui

/** Takes part in nested scrolling: before and after the child scrolls, and after a fling. */
interface NestedScrollHandler {
    fun preScroll(available: Long, source: Int): Long = 0L

    fun scrollDelta(consumed: Long, source: Int, available: Long): Long = 0L

    /** By default nothing of the fling is consumed. */
    suspend fun fling(consumed: Long, available: Long): FloatValue = FloatValue(0L)
}
