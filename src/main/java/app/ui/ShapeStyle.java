package app.ui;

/** The default shapes a theme passes to its content (SwitchLambda kind 18); no member of it is read. */
public final class ShapeStyle {
}
