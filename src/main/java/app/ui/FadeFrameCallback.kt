package app.ui

import kotlinx.coroutines.CoroutineScope

/** Each animation frame of a fade: sets its progress; at 1 the target is the one shown. */
class FadeFrameCallback(val scope: CoroutineScope?, val end: Float, val fadeState: FadeState, val target: FadeTarget) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, velocity: Any?): Any? {
        val progress = (value as Number).toFloat()
        fadeState.progress.floatValue = progress
        if (progress == end && end == 1.0f) {
            fadeState.shownTarget.value = target
        }
        return UnitValue.INSTANCE
    }
}
