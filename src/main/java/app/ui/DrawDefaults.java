package app.ui;

/** The defaults of drawing: blend mode SrcOver (3), filter quality Low (1), and the overlay colour of debug outlines. */
public final class DrawDefaults {
    public static final DrawDefaults $$INSTANCE = new DrawDefaults();
    public static final long overlay = ColorDefaults.fromArgb(0x40000000L);

    private DrawDefaults() {
    }

    public int getDefaultBlendMode_0nO6VwU() {
        return 3;
    }

    public int getDefaultFilterQuality_f_v9h1I() {
        return 1;
    }
}
