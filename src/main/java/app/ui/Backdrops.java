package app.ui;

import kotlin.jvm.functions.Function1;

/** Backdrops remembered at their place in the composition. */
public final class Backdrops {
    /** The default onDraw of a layer backdrop: the content as it is. */
    static final Function1 DRAW_CONTENT = scope -> {
        ((CanvasDrawScope) scope).drawContent();
        return UnitValue.INSTANCE;
    };

    private Backdrops() {
    }

    /** A backdrop recorded into its own graphics layer; bit 0 of defaults leaves onDraw drawing the content. */
    public static LayerBackdrop rememberLayerBackdrop(Function1 onDraw, TaskProvider composer, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        Object remembered = c.rememberedValue();
        if (remembered == TaskProvider.Companion.getEmpty()) {
            remembered = new LayerBackdrop(new GraphicsLayer(), (defaults & 1) != 0 || onDraw == null ? DRAW_CONTENT : onDraw);
            c.updateRememberedValue(remembered);
        }
        return (LayerBackdrop) remembered;
    }
}
