package app.ui;

/** How map fields are checked on parse: lite = the app's messages, full = full-runtime ones. */
public final class ValidityChecks {
    public static final ValidityChecks lite = new ValidityChecks();
    public static final ValidityChecks full = new ValidityChecks();
}
