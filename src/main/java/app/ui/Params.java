package app.ui;

/** The parameters of a toolbar (Toolbar.render, ArgBoundFunction case 0); no caller sets any yet. */
public final class Params {
}
