package app.ui;

/** The focus state of a focus node: it holds focus, one of its children does, it holds it captured, or neither. */
public enum FocusStatus {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    /** Whether the node itself holds the focus (not only a child of it). */
    public boolean isFocused() {
        return this == Active || this == Captured;
    }

    public boolean hasFocus() {
        return this != Inactive;
    }
}
