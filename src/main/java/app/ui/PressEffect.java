package app.ui;

/** How a clickable card answers a press: Tilt leans it toward the finger. */
public enum PressEffect {
    Tilt
}
