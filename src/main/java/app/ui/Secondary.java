package app.ui;

/** The second of the two values that Dispatch.dispatch shows (ArgBoundFunction case 7); no caller sets any yet. */
public final class Secondary {
}
