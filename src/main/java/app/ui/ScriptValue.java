package app.ui;

/** A value of the script runtime. */
public interface ScriptValue {
    /** The value as a condition (its truthiness). */
    Boolean isTruthy();
}
