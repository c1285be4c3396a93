package app.ui;

/** The direction that a layout reads in. */
public enum LayoutDirection2 {
    Ltr,
    Rtl
}
