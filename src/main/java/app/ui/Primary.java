package app.ui;

/** The first of the two values that Dispatch.dispatch shows (ArgBoundFunction case 7); no caller sets any yet. */
public final class Primary {
}
