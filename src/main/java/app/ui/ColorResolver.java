package app.ui;

import android.content.Context;

/** The system's dynamic colour shades of one palette (0 accent1, 1 accent2, 2 accent3, 3 neutral1, 4 neutral2), SDK 31 and up. */
public final class ColorResolver {
    private static final String[] PALETTES = {"accent1", "accent2", "accent3", "neutral1", "neutral2"};

    private final Context context;
    private final int palette;

    public ColorResolver(Context context, int palette) {
        this.context = context;
        this.palette = palette;
    }

    /** The colour of a shade (0, 10, 50, 100 ... 1000) as a ColorDefaults. */
    public Object resolve(Object shade) {
        int id = context.getResources().getIdentifier("system_" + PALETTES[palette] + "_" + shade, "color", "android");
        return new ColorDefaults(SharedStatics.getColorFromResource(context, id));
    }
}
