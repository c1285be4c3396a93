package app.ui;

/** The owner that a suspended step keeps across its suspension. */
public class OwnerState {
}
