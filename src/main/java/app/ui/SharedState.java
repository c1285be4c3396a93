package app.ui;

/** The state that SuspendTask kind 0 hands to its observer and listener child tasks; they alone read it. */
public final class SharedState {
}
