package app.ui

/** The state that a pointer-input handler works on. */
interface InputState
