package app.ui

/** Follows the input of one pointer-input area. */
class InputTracker(val scope: InputScope)
