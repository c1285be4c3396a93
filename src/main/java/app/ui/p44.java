package app.ui;

/** A value of the script runtime. */
public interface p44 {
    /** The value as a condition (its truthiness). */
    Boolean b();
}
