/*
 * Draw modifier node that hands each draw call, with its canvas scope, to a replaceable block.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class DelegatingNode2 extends ModifierNode implements Drawable2 {
    public Function1 block;

    @Override
    public final void draw(CanvasDrawScope contentDrawScope) {
        this.block.invoke(contentDrawScope);
    }
}
