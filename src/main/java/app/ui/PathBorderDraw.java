/*
 * Draw step that paints the content first, so the border image lands on top of it. The image's
 * top-left corner goes at the path's bounds, and the image is taken from a holder that is read at
 * draw time.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/** A border of any path, drawn once into an image: the content, then the image at the path's bounds. */
public final class PathBorderDraw implements Function1 {
    public final Bounds pathBounds;
    public final Ref.ObjectRef image;
    public final long imageSize;
    public final BlendColorFilter colorFilter;

    public PathBorderDraw(Bounds pathBounds, Ref.ObjectRef image, long imageSize, BlendColorFilter colorFilter) {
        this.pathBounds = pathBounds;
        this.image = image;
        this.imageSize = imageSize;
        this.colorFilter = colorFilter;
    }

    @Override
    public Object invoke(Object scope) {
        CanvasDrawScope drawScope = (CanvasDrawScope) scope;
        drawScope.drawContent();
        DrawCanvas canvas = drawScope.drawContext.canvas;
        // Shifting the canvas lets the image draw at offset 0; with left 10 and top 20 it lands at
        // (10, 20).
        canvas.translate(this.pathBounds.left, this.pathBounds.top);
        try {
            drawScope.drawBrushScaled((BitmapImage) this.image.element, 0L, this.imageSize, this.imageSize, 1.0f, this.colorFilter, 3, 1);
        } finally {
            // This is undone in finally, so later drawing is not offset even if the draw throws.
            canvas.translate(-this.pathBounds.left, -this.pathBounds.top);
        }
        return UnitValue.INSTANCE;
    }
}
