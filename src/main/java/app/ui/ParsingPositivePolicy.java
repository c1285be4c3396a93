package app.ui;

/** The autofill parsing policy that one MultiPolicy constructor takes; it carries no state. */
public final class ParsingPositivePolicy {
}
