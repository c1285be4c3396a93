package app.ui;

/**
 * A colour as one packed long, boxed where a value is stored as an object. An sRGB colour keeps its
 * ARGB in the high 32 bits and colour space 0 in the low 6 bits; any other colour space keeps red,
 * green and blue as half floats (bits 48, 32, 16), the alpha as 10 bits at bit 6 and the space id
 * in the low 6 bits. {@link #UNSPECIFIED} (space 16) means "no colour given".
 */
public final class ColorDefaults {
    public static final Companion companion = new Companion();
    public static final long UNSPECIFIED = 16L;
    public static final long NONE = UNSPECIFIED;
    public static final long DEFAULT_COLOR = UNSPECIFIED;
    public static final long TRANSPARENT = 0L;
    public static final long FADE = TRANSPARENT;
    public static final long BLACK = fromArgb(0xFF000000L);
    public static final long WHITE = fromArgb(0xFFFFFFFFL);
    public static final long HIGHLIGHT = WHITE;
    public static final long ACCENT = fromArgb(0xFFFF0000L);
    public static final long SELECTION = fromArgb(0xFF4286F4L);
    public static final long DEFAULT_CONTAINER = TRANSPARENT;
    public static final long DEFAULT_CONTENT = BLACK;

    public final long value;

    public ColorDefaults(long value) {
        this.value = value;
    }

    /** The companion object that callers read before using a static member. */
    /** Resolves a typeface request through the resolver (the resolver's cache runs this on a miss). */
    public static Object build(TypefaceResolver resolver, TypefaceRequestKey request) {
        return resolver.load(request);
    }

    public static final class Companion {
    }

    /** The colour of an ARGB value (only its low 32 bits count). */
    public static long fromArgb(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    public static int toArgb(long color) {
        if ((color & 0x3fL) == 0L) {
            return (int) (color >>> 32);
        }
        return (Math.round(alphaOf(color) * 255.0f) << 24) | (channel(color >>> 48) << 16) | (channel(color >>> 32) << 8) | channel(color >>> 16);
    }

    private static int channel(long halfBits) {
        float v = halfToFloat((int) (halfBits & 0xffffL));
        return Math.round(Math.max(0.0f, Math.min(1.0f, v)) * 255.0f);
    }

    private static float halfToFloat(int h) {
        int sign = (h & 0x8000) << 16;
        int exp = (h >>> 10) & 0x1f;
        int mant = h & 0x3ff;
        if (exp == 0) {
            return (sign != 0 ? -1.0f : 1.0f) * mant * (float) Math.pow(2, -24);
        }
        if (exp == 31) {
            return Float.intBitsToFloat(sign | 0x7f800000 | (mant << 13));
        }
        return Float.intBitsToFloat(sign | ((exp + 112) << 23) | (mant << 13));
    }

    public static float alphaOf(long color) {
        if ((color & 0x3fL) == 0L) {
            return ((color >>> 56) & 0xffL) / 255.0f;
        }
        return ((color >>> 6) & 0x3ffL) / 1023.0f;
    }

    /** The same colour with its alpha replaced. */
    public static long withAlpha(float alpha, long color) {
        float a = Math.max(0.0f, Math.min(1.0f, alpha));
        if ((color & 0x3fL) == 0L) {
            return (color & 0x00ffffff00000000L) | ((long) Math.round(a * 255.0f) << 56);
        }
        return (color & ~(0x3ffL << 6)) | ((long) Math.round(a * 1023.0f) << 6);
    }

    public static boolean colorsEqual(long first, long second) {
        return first == second;
    }

    public static String describe(long color) {
        int argb = toArgb(color);
        return "Color(" + ((argb >> 16) & 0xff) / 255.0f + ", " + ((argb >> 8) & 0xff) / 255.0f + ", " + (argb & 0xff) / 255.0f + ", "
                + alphaOf(color) + ", " + ((color & 0x3fL) == 0L ? "sRGB IEC61966-2.1" : "Unspecified") + ")";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorDefaults && ((ColorDefaults) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return describe(this.value);
    }
}
