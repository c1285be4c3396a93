package app.ui;

import java.util.List;

public final class OffsetHelper {
    private OffsetHelper() {
    }

    /** Removes and returns the last element of a list. */
    public static Object removeLast(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.remove(list.size() - 1);
    }

    /** A text range: start in the high 32 bits, end in the low 32 bits. */
    public static long pack(int start, int end) {
        return (long) start << 32 | (end & 0xFFFFFFFFL);
    }
}
