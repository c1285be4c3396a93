package app.ui;

import android.content.Context;

/** The density of a context's display, as the layout tree uses it. */
public final class ComposeViewDensity implements Density3 {
    public static final ComposeViewDensity DEFAULT = new ComposeViewDensity(1f, 1f);

    public final float density;
    public final float fontScale;

    public ComposeViewDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public static ComposeViewDensity of(Context context) {
        return new ComposeViewDensity(context.getResources().getDisplayMetrics().density, context.getResources().getConfiguration().fontScale);
    }

    @Override
    public float density() {
        return density;
    }

    @Override
    public float fontScale() {
        return fontScale;
    }
}
