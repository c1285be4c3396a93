package app.ui

import kotlinx.coroutines.sync.Mutex

/** A fade between targets: the one shown, the one asked for, the fade's progress (0..1) and its timeline. */
class FadeState {
    val shownTarget = MutableState2(null)
    val pendingTarget = MutableState2(null)
    val mutex = Mutex()
    val progress = MutableFloatState(0.0f)
    var timeline: TransitionTimeline? = null
}
