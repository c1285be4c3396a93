package app.ui;

import kotlin.jvm.functions.Function1;

/** Modifiers about window insets. */
public final class ModifierUtils {
    private ModifierUtils() {
    }

    /**
     * Calls onConsumed with the window insets that the layout's ancestors consume, when they change. No node of
     * this toolkit consumes window insets, so onConsumed is not called and the modifier stays as it is.
     */
    public static Combinable modifierWith(Combinable modifier, Function1 onConsumed) {
        return modifier;
    }
}
