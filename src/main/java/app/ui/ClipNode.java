/*
 * Draws the wrapped content clipped to the outline that the shape builds for the current size,
 * layout direction and density scope.
 */
package app.ui;

import android.graphics.Canvas;

/** The node of clip: what it wraps is drawn only inside the shape's outline. */
public final class ClipNode extends ModifierNode implements Drawable2 {
    public OutlineShape shape;

    public ClipNode(OutlineShape shape) {
        this.shape = shape;
    }

    @Override
    public void draw(CanvasDrawScope scope) {
        Canvas canvas = scope.drawContext.canvas.nativeCanvas;
        Outline outline = shape.createOutline(scope.getSize(), scope.getLayoutDirection(), scope);
        // Saving here and restoring in finally keeps the clip to this content only, even when
        // drawContent throws.
        canvas.save();
        try {
            if (outline instanceof RoundedOutline) {
                PlatformPath path = ((RoundedOutline) outline).roundRectPath;
                if (path == null) {   // equal corners keep no path: make one
                    // In this case a fresh PlatformPath is built on every draw.
                    path = new PlatformPath();
                    path.addRoundRect(((RoundedOutline) outline).roundRect);
                }
                canvas.clipPath(path.nativePath);
            } else if (outline instanceof GenericOutline) {
                canvas.clipPath(((GenericOutline) outline).path.nativePath);
            } else {
                // Any outline that is neither rounded nor generic is clipped to its bounding
                // rectangle.
                Bounds bounds = outline.getBounds();
                canvas.clipRect(bounds.left, bounds.top, bounds.right, bounds.bottom);
            }
            scope.drawContent();
        } finally {
            canvas.restore();
        }
    }
}
