package app.ui;

import kotlin.jvm.functions.Function1;

/** Defaults of the drag modifiers. */
public final class ModifierHelpers {
    /** The drag-stopped handler that does nothing. */
    public static final Function1 defaultSpec = velocity -> UnitValue.INSTANCE;

    private ModifierHelpers() {
    }
}
