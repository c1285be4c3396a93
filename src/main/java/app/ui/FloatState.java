package app.ui;

/** A value that can be read, and observed while composing (MutableState2, derived states). */
public interface FloatState {
    Object getValue();
}
