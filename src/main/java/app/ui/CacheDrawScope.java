package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * The scope of a drawing whose objects are made once per size (GradientDrawer kind 0): the size it is drawn at, its
 * density, and the draw block that then runs behind the content.
 */
public final class CacheDrawScope implements Density3 {
    public final long size;
    public final float density;
    public final float fontScale;
    /** The size and layout direction the cache is built for. */
    public final DrawContext params;

    public CacheDrawScope(long size, float density, float fontScale) {
        this.size = size;
        this.params = new DrawContext(null, this, LayoutDirection2.Ltr, size);
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float density() {
        return density;
    }

    @Override
    public float fontScale() {
        return fontScale;
    }

    /** The draw block to run behind the content at this size. */
    public Function1 onDrawBehind(Function1 block) {
        return block;
    }

    /** The draw block that runs in place of the content (it draws the content itself). */
    public Function1 onDraw(Function1 block) {
        return block;
    }
}
