@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

/** A failed Result as the state machines hold it (ResultBox.createFailure); Kotlin keeps the class internal. */
internal typealias FailureOutcome = Result.Failure
