package app.ui;

/** Tells whether a text bounds rectangle counts as inside an area (LambdaWrapper kind 1 adapts it to RectF). */
public interface NodeSupplier {
    boolean combine(Bounds textBounds, Bounds area);
}
