/*
 * Keeps the handle side, text direction, selection manager and changed flags of one
 * TextCursorHandle call so the call can run again on a restart.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

/** Recomposes a text cursor handle with the arguments it was first called with. */
public final class TextCursorHandleRestart implements Function2 {
    private final boolean isStart;
    private final TextRunDirection direction;
    private final TextFieldSelectionManager manager;
    /**
     * These are the flags from the first call, with bit 0 still clear.
     */
    private final int changed;

    public TextCursorHandleRestart(boolean isStart, TextRunDirection direction, TextFieldSelectionManager manager, int changed) {
        this.isStart = isStart;
        this.direction = direction;
        this.manager = manager;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 of the saved flags is set before Bitmask.updateChangedFlags is called; the
        // incoming second argument is not read.
        ComposeUiUtilsKt.TextCursorHandle(isStart, direction, manager, (TaskProvider) composer, Bitmask.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
