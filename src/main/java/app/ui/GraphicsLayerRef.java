package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * A drawing layer: the block (called with a DrawScope2) that draws its content. A plain stand-in for a recorded
 * render layer: drawing it runs the block on the scope it is drawn into.
 */
public final class GraphicsLayerRef {
    public Function1 content;
}
