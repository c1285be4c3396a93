package app.ui;

/** What a scheduled fetch returns. */
public final class ObservedSpec {
}
