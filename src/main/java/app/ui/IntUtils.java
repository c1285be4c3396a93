package app.ui;

/** Hash steps of generated hashCode methods: the running hash of an int field, times 31. */
public final class IntUtils {
    private IntUtils() {
    }

    public static int combinedHash(int value) {
        return Integer.hashCode(value) * 31;
    }

    public static int baseHash(int value) {
        return Integer.hashCode(value) * 31;
    }
}
