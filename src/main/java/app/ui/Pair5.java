package app.ui;

/**
 * Holds two values; a value that is not given is {@link Absent#VALUE}.
 */
public final class Pair5 {
    public final Object first;
    public final Object second;

    public Pair5(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Pair5() {
        this(Absent.VALUE, Absent.VALUE);
    }

    public Pair5(Object first) {
        this(first, Absent.VALUE);
    }
}
