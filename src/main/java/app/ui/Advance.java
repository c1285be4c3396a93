package app.ui;

/**
 * Layout constraints: min/max width and height packed in one long, 16 bits each (min width, max width, min height,
 * max height from the high bits down); 0xFFFF in a max field means unbounded (INFINITY).
 */
public final class Advance {
    public static final int INFINITY = Integer.MAX_VALUE;
    private static final int MASK = 0xFFFF;

    public final long value;

    public Advance(long value) {
        this.value = value;
    }

    private static long field(int size) {
        if (size == INFINITY) {
            return MASK;
        }
        if (size < 0 || size >= MASK) {
            throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
        }
        return size;
    }

    private static int read(long constraints, int shift) {
        int v = (int) ((constraints >>> shift) & MASK);
        return v == MASK ? INFINITY : v;
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (maxWidth < minWidth || maxHeight < minHeight || minWidth < 0 || minHeight < 0 || minWidth == INFINITY || minHeight == INFINITY) {
            throw new IllegalArgumentException("Invalid constraints: " + minWidth + ".." + maxWidth + " x " + minHeight + ".." + maxHeight);
        }
        return field(minWidth) << 48 | field(maxWidth) << 32 | field(minHeight) << 16 | field(maxHeight);
    }

    /** The constraints of a call with defaults: mask bit 1 leaves maxWidth unbounded, bit 3 maxHeight; minima are 0. */
    public static long create(int maxWidth, int maxHeight, int mask) {
        return create(0, (mask & 2) != 0 ? INFINITY : maxWidth, 0, (mask & 8) != 0 ? INFINITY : maxHeight);
    }

    public static long fixed(int width, int height) {
        return create(width, width, height, height);
    }

    public static int minWidth(long c) {
        return read(c, 48);
    }

    public static int maxWidth(long c) {
        return read(c, 32);
    }

    public static int minHeight(long c) {
        return read(c, 16);
    }

    public static int maxHeight(long c) {
        return read(c, 0);
    }

    public static boolean hasBoundedMaxWidth(long c) {
        return maxWidth(c) != INFINITY;
    }

    public static boolean hasBoundedMaxHeight(long c) {
        return maxHeight(c) != INFINITY;
    }

    public static boolean hasFixedWidth(long c) {
        return minWidth(c) == maxWidth(c);
    }

    public static boolean hasFixedHeight(long c) {
        return minHeight(c) == maxHeight(c);
    }

    public static int constrainWidth(long c, int width) {
        return Math.max(minWidth(c), Math.min(maxWidth(c), width));
    }

    public static int constrainHeight(long c, int height) {
        return Math.max(minHeight(c), Math.min(maxHeight(c), height));
    }

    /** A packed size (width high, height low) clamped to the constraints. */
    public static long constrain(long c, long size) {
        int width = constrainWidth(c, (int) (size >> 32));
        int height = constrainHeight(c, (int) size);
        return (long) width << 32 | (height & 0xFFFFFFFFL);
    }

    /** The constraints grown (or shrunk, for negative values) by a horizontal and a vertical amount; never below 0. */
    public static long offset(int horizontal, long c, int vertical) {
        int minW = Math.max(0, minWidth(c) + horizontal);
        int maxW = maxWidth(c) == INFINITY ? INFINITY : Math.max(minW, maxWidth(c) + horizontal);
        int minH = Math.max(0, minHeight(c) + vertical);
        int maxH = maxHeight(c) == INFINITY ? INFINITY : Math.max(minH, maxHeight(c) + vertical);
        return create(minW, maxW, minH, maxH);
    }

    /** The given constraints made to fit inside the outer ones. */
    public static long constrainIn(long outer, long inner) {
        return create(constrainWidth(outer, minWidth(inner)), constrainWidth(outer, maxWidth(inner)),
                constrainHeight(outer, minHeight(inner)), constrainHeight(outer, maxHeight(inner)));
    }

    public static long copy(long c, int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return create(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** A copy where mask bits 0..3 keep this minWidth, maxWidth, minHeight, maxHeight instead of the given ones. */
    public static long copy(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return create((mask & 1) != 0 ? minWidth(c) : minWidth, (mask & 2) != 0 ? maxWidth(c) : maxWidth,
                (mask & 4) != 0 ? minHeight(c) : minHeight, (mask & 8) != 0 ? maxHeight(c) : maxHeight);
    }

    /** The same maxima with the minima dropped to 0. */
    public static long loose(long c) {
        return create(0, maxWidth(c), 0, maxHeight(c));
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static String toDisplayString(long c) {
        return "Constraints(minWidth = " + minWidth(c) + ", maxWidth = " + show(maxWidth(c)) + ", minHeight = " + minHeight(c) + ", maxHeight = " + show(maxHeight(c)) + ")";
    }

    private static String show(int v) {
        return v == INFINITY ? "Infinity" : String.valueOf(v);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Advance && ((Advance) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return toDisplayString(value);
    }
}
