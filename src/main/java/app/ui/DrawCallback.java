/*
 * Draws into a CanvasDrawScope by kind: a Drawable stretched to the scope's size, a View on the
 * native canvas, or a border path filled over the content; any other kind throws. The nested
 * Element and Node carry a callback as a modifier: the element creates or updates a node, and the
 * node runs the callback in its draw pass before drawing the wrapped content.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** What a draw modifier draws in its draw scope: kind 24 a Drawable over the node's size, kind 25 a laid out View, kinds 4 and 5 a border path. */
public final class DrawCallback implements Function1 {
    public final int kind;
    public final Object target;
    public final Object brush;

    public DrawCallback(int kind, Object target) {
        this(kind, target, null);
    }

    public DrawCallback(int kind, Object target, Object brush) {
        this.kind = kind;
        this.target = target;
        this.brush = brush;
    }

    @Override
    public Object invoke(Object scope) {
        CanvasDrawScope drawScope = (CanvasDrawScope) scope;
        switch (kind) {
            case 24: {
                Drawable drawable = (Drawable) target;
                long size = drawScope.drawContext.size;
                // The bounds are reset from the current size on every draw, truncated to whole
                // pixels, so a resized node redraws the drawable at its new size.
                drawable.setBounds(0, 0, (int) Size.width(size), (int) Size.height(size));
                drawable.draw(drawScope.drawContext.canvas.nativeCanvas);
                return Unit.INSTANCE;
            }
            case 25:
                ((android.view.View) target).draw(drawScope.drawContext.canvas.nativeCanvas);
                return Unit.INSTANCE;
            case 4:
            case 5: {
                // A border: the content, then the border path (kind 5: the whole outline) filled with the brush.
                PlatformPath path = kind == 5 ? ((GenericOutline) target).path : (PlatformPath) target;
                drawScope.drawContent();
                drawScope.drawImage(path, (ColorFilter2) brush, 1.0f, FillStyle.INSTANCE, 3);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("DrawCallback kind " + kind);
        }
    }

    /** The element of UiHelpers.drawWith: draws the callback behind the content. */
    static final class Element extends ModifierNodeElement {
        final Function1 onDraw;

        Element(Function1 onDraw) {
            this.onDraw = onDraw;
        }

        @Override
        public ModifierNode create() {
            return new Node(onDraw);
        }

        @Override
        public void update(ModifierNode node) {
            ((Node) node).onDraw = onDraw;
            // The node is invalidated after taking the new callback, so its next draw uses that
            // callback.
            CanvasDrawScope.invalidateDraw(node);
        }

        @Override
        public boolean equals(Object other) {
            // Equality is by callback identity, matching hashCode, so a freshly created lambda
            // counts as a different element even if it does the same thing.
            return other instanceof Element && ((Element) other).onDraw == onDraw;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(onDraw);
        }
    }

    static final class Node extends ModifierNode implements Drawable2 {
        Function1 onDraw;

        Node(Function1 onDraw) {
            this.onDraw = onDraw;
        }

        @Override
        public void draw(CanvasDrawScope scope) {
            onDraw.invoke(scope);
            scope.drawContent();
        }
    }
}
