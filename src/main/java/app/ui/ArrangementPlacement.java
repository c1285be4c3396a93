package app.ui;

/**
 * Placing children along an axis. The three-argument placeStart packs them from 0 (reverse walks them last first);
 * the four-argument forms take rtl: true mirrors them for a right-to-left row (start is then the right end).
 */
public final class ArrangementPlacement {
    private ArrangementPlacement() {
    }

    public static void placeStart(int[] sizes, int[] out, boolean reverse) {
        place(0f, 0f, sizes, out, reverse);
    }

    public static void placeStart(int totalSize, int[] sizes, int[] out, boolean rtl) {
        if (rtl) {
            place(totalSize - sum(sizes), 0f, sizes, out, true);
        } else {
            place(0f, 0f, sizes, out, false);
        }
    }

    public static void placeEnd(int totalSize, int[] sizes, int[] out, boolean rtl) {
        if (rtl) {
            place(0f, 0f, sizes, out, true);
        } else {
            place(totalSize - sum(sizes), 0f, sizes, out, false);
        }
    }

    public static void placeCenter(int totalSize, int[] sizes, int[] out, boolean rtl) {
        place((totalSize - sum(sizes)) / 2f, 0f, sizes, out, rtl);
    }

    /** Equal space before, between and after the children. */
    public static void placeSpaced(int totalSize, int[] sizes, int[] out, boolean rtl) {
        float gap = (totalSize - sum(sizes)) / (float) (sizes.length + 1);
        place(gap, gap, sizes, out, rtl);
    }

    private static void place(float start, float gap, int[] sizes, int[] out, boolean reverse) {
        float current = start;
        for (int k = 0; k < sizes.length; k++) {
            int i = reverse ? sizes.length - 1 - k : k;
            out[i] = Math.round(current);
            current += sizes[i] + gap;
        }
    }

    private static int sum(int[] sizes) {
        int total = 0;
        for (int s : sizes) {
            total += s;
        }
        return total;
    }
}
