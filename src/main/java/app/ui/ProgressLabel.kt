package app.ui

/** Shows the state a transition is at. */
interface ProgressLabel {
    fun show(value: Any?)
}
