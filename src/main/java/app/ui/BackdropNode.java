/*
 * The glass surface's backdrop is drawn clipped to the surface's shape; the effects that the surface asks of the
 * renderer (blur, lens, vibrancy) are a pass-through here, as Robolectric's canvas has no render effects.
 */
package app.ui;

import android.graphics.Canvas;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The node of a backdrop surface: the backdrop inside the shape, then the content, then what is drawn in front. */
public final class BackdropNode extends ModifierNode implements Drawable2 {
    public Backdrop backdrop;
    public CachedMeasurer shape;
    public Function1 effects;
    public Function1 onDrawContent;
    public Function2 effectProvider;
    public Function1 onDrawFront;

    public BackdropNode(Backdrop backdrop, CachedMeasurer shape, Function1 effects, Function1 onDrawContent, Function2 effectProvider,
            Function1 onDrawFront) {
        this.backdrop = backdrop;
        this.shape = shape;
        this.effects = effects;
        this.onDrawContent = onDrawContent;
        this.effectProvider = effectProvider;
        this.onDrawFront = onDrawFront;
    }

    /** Runs when a state that the surface read changes: the surface is drawn again with it. */
    public void updateEffects() {
        CanvasDrawScope.invalidateDraw(this);
    }

    @Override
    public void draw(CanvasDrawScope scope) {
        if (backdrop.isEnabled()) {
            Canvas canvas = scope.drawContext.canvas.nativeCanvas;
            Outline outline = shape.shape.createOutline(scope.getSize(), scope.getLayoutDirection(), scope);
            canvas.save();
            try {
                if (outline instanceof RoundedOutline && ((RoundedOutline) outline).roundRectPath != null) {
                    canvas.clipPath(((RoundedOutline) outline).roundRectPath.nativePath);
                } else if (outline instanceof GenericOutline) {
                    canvas.clipPath(((GenericOutline) outline).path.nativePath);
                } else {
                    Bounds bounds = outline.getBounds();
                    canvas.clipRect(bounds.left, bounds.top, bounds.right, bounds.bottom);
                }
                Function1 drawBackdrop = drawScope -> {
                    backdrop.drawBackdrop((DrawScope2) drawScope, scope.drawContext.density, null, onDrawContent);
                    return UnitValue.INSTANCE;
                };
                effectProvider.invoke(scope, drawBackdrop);
            } finally {
                canvas.restore();
            }
        }
        scope.drawContent();
        if (onDrawFront != null) {
            onDrawFront.invoke(scope);
        }
    }
}
