package app.ui;

/** The direction text runs in at an offset. */
public enum TextRunDirection {
    Ltr,
    Rtl
}
