package app.ui;

/** The axes a fill modifier fills: the width, the height, or both (in FillElement's order 0, 1, 2). */
public enum FillDirection {
    Horizontal,
    Vertical,
    Both
}
