package app.ui;

import kotlin.jvm.functions.Function1;

/** Two backdrops drawn one over the other: what lies behind a surface, then a layer recorded above it. */
public final class CombinedBackdrop implements Backdrop {
    public final Backdrop first;
    public final Backdrop second;

    public CombinedBackdrop(Backdrop first, Backdrop second) {
        this.first = first;
        this.second = second;
    }

    /** The combination of the two, kept while they stay the same. */
    public static Backdrop remember(Backdrop first, Backdrop second, TaskProvider composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        boolean changed = impl.changed(first) | impl.changed(second);
        Object remembered = impl.rememberedValue();
        if (changed || remembered == TaskProvider.INSTANCE.getEmpty()) {
            remembered = new CombinedBackdrop(first, second);
            impl.updateRememberedValue(remembered);
        }
        return (Backdrop) remembered;
    }

    @Override
    public boolean isEnabled() {
        return first.isEnabled() || second.isEnabled();
    }

    @Override
    public void drawBackdrop(DrawScope2 drawScope, Density3 density, Renderable renderable, Function1 layerContent) {
        if (first.isEnabled()) {
            first.drawBackdrop(drawScope, density, renderable, layerContent);
        }
        if (second.isEnabled()) {
            second.drawBackdrop(drawScope, density, renderable, layerContent);
        }
    }
}
