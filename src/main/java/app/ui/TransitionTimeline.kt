package app.ui

/** A transition between targets: the target it runs to and its duration. */
class TransitionTimeline {
    val target = MutableState2(null)
    val durationNanos = MutableState2(0L)
}
