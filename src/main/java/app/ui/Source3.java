package app.ui;

/** A source whose value is a ValueResult, or a FailureResult when it failed. */
public interface Source3 {
    Object value();
}
