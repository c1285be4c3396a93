package app.ui

/** Reads of a transition timeline; id 0: its target. */
class TimelineLambda(val timeline: TransitionTimeline, val id: Int) : Function0<Any?> {
    override fun invoke(): Any? = timeline.target.value
}
