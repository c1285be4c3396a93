package app.ui;

/** The listener that SuspendTask kind 0 hands with the shared state to its ListenerTask; that task alone calls it. */
public final class StateListener {
}
