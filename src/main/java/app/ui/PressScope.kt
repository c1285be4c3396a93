package app.ui

import kotlinx.coroutines.CoroutineScope

/** The scope of a press handler: it waits for the pointer to lift (true) or the press to be cancelled (false). */
interface PressScope {
    suspend fun tryAwaitRelease(): Boolean
}

/** The start of a press on a component with press feedback: it shows pressed at the press position. */
class PressStartTask(private val state: PressFeedbackState, private val offset: FloatValue) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.pressPosition.value = offset
        state.pressed.value = true
    }
}

/** The end of a press (released or cancelled): the component no longer shows pressed. */
class PressEndTask(private val state: PressFeedbackState, private val released: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.pressed.value = false
    }
}
