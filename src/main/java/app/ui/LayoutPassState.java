package app.ui;

/** Where a layout node stands in its own measure and layout passes. */
public enum LayoutPassState {
    Idle,
    Measuring,
    LayingOut
}
