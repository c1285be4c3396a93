package app.ui;

public final class RippleEffect extends ModifierNode implements Drawable2 {
    public boolean focused;
    public boolean hovered;
    public final InteractionEvents interactionSource;
    public boolean pressed;

    public RippleEffect(InteractionEvents interactionEvents) {
        this.interactionSource = interactionEvents;
    }

    @Override
    public final void draw(CanvasDrawScope canvasDrawScope) {
        canvasDrawScope.c();
        DrawScope2 drawScope = canvasDrawScope.D;
        if (this.pressed) {
            DrawScope2.drawColorRectDefaults(canvasDrawScope, ColorDefaults.withAlpha(0.3f, ColorDefaults.BLACK), 0, drawScope.getSize(), 0.0f, 0, 122);
        } else if (this.hovered || this.focused) {
            DrawScope2.drawColorRectDefaults(canvasDrawScope, ColorDefaults.withAlpha(0.1f, ColorDefaults.BLACK), 0, drawScope.getSize(), 0.0f, 0, 122);
        }
    }

    @Override
    public final void onAttach() {
        BuildersKt.launch(getCoroutineScope(), null, new CoroutineLambda(this, null, 2), 3);
    }
}
