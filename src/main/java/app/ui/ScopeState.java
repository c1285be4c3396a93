package app.ui;

/** The scope that a suspended step keeps across its suspension. */
public class ScopeState {
}
