package app.ui;

/** The focus state of a focus node: it holds focus, one of its children does, it holds it captured, or neither. */
public enum FocusStatus {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    public boolean hasFocus() {
        return this != Inactive;
    }
}
