package app.ui;

import java.util.ArrayList;

/** Alignment line positions by line. */
public final class AlignmentMap {
    public final ArrayList<AlignmentLine> keys = new ArrayList<>();
    public int[] values = new int[4];

    public int indexOf(AlignmentLine line) {
        return keys.indexOf(line);
    }

    public void put(int value, AlignmentLine line) {
        int i = keys.indexOf(line);
        if (i < 0) {
            i = keys.size();
            keys.add(line);
            if (i >= values.length) {
                values = java.util.Arrays.copyOf(values, values.length * 2);
            }
        }
        values[i] = value;
    }
}
