package app.ui;

/** How a clickable card answers a press; Tilt is the one the screens ask for (drawn for now as the plain click). */
public enum PressEffect {
    Tilt
}
