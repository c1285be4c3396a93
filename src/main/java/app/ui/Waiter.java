package app.ui;

/** A thread waiting on a future (CasHelper swaps the head of their list). */
public final class Waiter {
}
