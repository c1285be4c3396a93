/*
 * Wraps an optional click callback as a Function0; when onClick is null, invoke does nothing and
 * still returns Unit.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

/** A card's click: runs onClick when there is one. */
public final class ClickAction implements Function0 {
    private final Function0 onClick;
    private final int kind;

    public ClickAction(Function0 onClick, int kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (onClick != null) {
            onClick.invoke();
        }
        return UnitValue.INSTANCE;
    }
}
