package app.ui;

/** What a Reporter takes. */
public interface Report {
}
