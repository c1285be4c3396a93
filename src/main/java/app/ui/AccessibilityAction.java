package app.ui;

import kotlin.Function;

/** A semantics action: the label offered to accessibility services and the function that performs it. */
public final class AccessibilityAction {
    public final String label;
    public final Function action;

    public AccessibilityAction(String label, Function action) {
        this.label = label;
        this.action = action;
    }
}
