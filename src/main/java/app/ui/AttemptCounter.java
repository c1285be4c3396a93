package app.ui;

/** A mutable int captured by lambdas (attempt and event counts). */
public final class AttemptCounter {
    public int value;
}
