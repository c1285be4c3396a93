package app.ui;

/** Which edge something lines up with along the reading direction. */
public enum Orientation2 {
    Start,
    End
}
