package app.ui;

/** Stands for a value that was not given. */
public final class Absent {
    public static final Object VALUE = new Object();
}
