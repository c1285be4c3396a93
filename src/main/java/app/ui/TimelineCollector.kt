package app.ui

import kotlin.coroutines.Continuation

/** Collects the targets of a transition: keeps the latest in the state and shows it on the label. */
class TimelineCollector(
    val timeline: TransitionTimeline,
    val sink: ProgressSink,
    val label: ProgressLabel,
    val state: MutableState2,
    val id: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? {
        state.value = value
        label.show(value)
        return UnitValue.INSTANCE
    }
}
