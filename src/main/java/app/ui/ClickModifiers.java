package app.ui;

import kotlin.jvm.functions.Function0;

/** Clickable modifiers: a tap inside the element calls onClick. */
public final class ClickModifiers {
    private ClickModifiers() {
    }

    /** mask (bit 1 the receiver): bit 2 enabled defaults to true; bit 4 no label; bit 8 no role. */
    public static Combinable clickable(Combinable modifier, boolean enabled, String onClickLabel, Object role, Function0 onClick, int mask) {
        return modifier.then(new ClickableElement((mask & 2) != 0 || enabled, (mask & 4) != 0 ? null : onClickLabel,
                (mask & 8) != 0 ? null : role, onClick));
    }
}
