package app.ui;

/** A tonal palette: one hue and chroma at every tone from 0 (black) to 100 (white); keyColor is its tone-50 colour. */
public final class ColorPalette {
    public static final Companion Companion = new Companion();

    public final double hue;
    public final double chroma;
    public final Hct keyColor;

    public ColorPalette(double hue, double chroma) {
        this.hue = hue;
        this.chroma = chroma;
        this.keyColor = Hct.solver.from(hue, chroma, 50.0);
    }

    /** A palette of the hue and chroma whose key colour is already known. */
    public ColorPalette(double hue, double chroma, Hct keyColor) {
        this.hue = hue;
        this.chroma = chroma;
        this.keyColor = keyColor;
    }

    /** The ARGB colour of this palette at the tone. */
    public int tone(double tone) {
        return Hct.solver.from(this.hue, this.chroma, tone).argb;
    }

    public static final class Companion {
        public ColorPalette fromHueAndChroma(double hue, double chroma) {
            return new ColorPalette(hue, chroma);
        }
    }
}
