package app.ui;

/** The default typography a theme passes to its content (SwitchLambda kind 18); no member of it is read. */
public final class TypeStyle {
}
