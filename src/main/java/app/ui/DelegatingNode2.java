package app.ui;

public final class DelegatingNode2 extends ModifierNode implements Drawable2 {
    public UnaryCallback block;

    @Override
    public final void draw(CanvasScope contentDrawScope) {
        this.block.invoke(contentDrawScope);
    }
}
