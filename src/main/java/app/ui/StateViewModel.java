package app.ui;

/** A screen's state holder that PackLoadContinuation kind 1 only checks for null. */
public final class StateViewModel {
}
