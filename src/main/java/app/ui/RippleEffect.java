/*
 * Modifier node that draws its content and then a black overlay reflecting interaction flags, plus
 * an Element that creates such a node in a modifier chain. On attach the node collects the
 * interaction source's flow with RippleInteractions in the node's coroutine scope. draw reads
 * pressed, hovered and focused each time it runs.
 */
package app.ui;

public final class RippleEffect extends ModifierNode implements Drawable2 {
    public boolean focused;
    public boolean hovered;
    public final InteractionSource interactionSource;
    public boolean pressed;

    public RippleEffect(InteractionSource interactionEvents) {
        this.interactionSource = interactionEvents;
    }

    @Override
    public final void draw(CanvasDrawScope canvasDrawScope) {
        // Content is drawn first so the overlay lies on top of it.
        canvasDrawScope.drawContent();
        DrawScope2 drawScope = canvasDrawScope.canvasDrawScope;
        // Pressed wins and draws 30% black over the full size; hovered or focused alone draws 10%,
        // and no flag draws nothing beyond the content.
        if (this.pressed) {
            DrawScope2.drawColorRectDefaults(canvasDrawScope, ColorDefaults.withAlpha(0.3f, ColorDefaults.BLACK), 0, drawScope.getSize(), 0.0f, 0, 122);
        } else if (this.hovered || this.focused) {
            DrawScope2.drawColorRectDefaults(canvasDrawScope, ColorDefaults.withAlpha(0.1f, ColorDefaults.BLACK), 0, drawScope.getSize(), 0.0f, 0, 122);
        }
    }

    /** The modifier followed by a ripple that shows the presses, hovers and focus that the source reports. */
    public static Combinable ripple(Combinable modifier, InteractionSource interactionSource, IndicationSpec indication) {
        return modifier.then(new Element(interactionSource, indication));
    }

    static final class Element extends ModifierNodeElement {
        final InteractionSource interactionSource;
        final IndicationSpec indication;

        Element(InteractionSource interactionSource, IndicationSpec indication) {
            this.interactionSource = interactionSource;
            this.indication = indication;
        }

        @Override
        public ModifierNode create() {
            return new RippleEffect(interactionSource);
        }

        @Override
        public void update(ModifierNode node) {
        }

        @Override
        public boolean equals(Object other) {
            // Elements are equal only for the same interaction source object and equal
            // indications; hashCode uses the same two values.
            return other instanceof Element && ((Element) other).interactionSource == interactionSource
                    && java.util.Objects.equals(((Element) other).indication, indication);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(interactionSource, indication);
        }
    }

    @Override
    public final void onAttach() {
        // Collection is launched in getCoroutineScope(), so it runs only as long as that scope
        // does.
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(this.interactionSource.interactions, new RippleInteractions(this)), getCoroutineScope());
    }
}
