package app.ui;

public final class OutOfBoundsMessages {
    /** "Index:" + index + ", Size:" + size, as the list's bound messages read. */
    public static String format(int size, int index, byte capacity, String first, String second) {
        StringBuilder builder = new StringBuilder(capacity + 22);
        builder.append(first).append(index).append(second).append(size);
        return builder.toString();
    }
}
