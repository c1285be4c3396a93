package app.ui;

import kotlin.jvm.functions.Function0;

/** A scrollable's range along one axis for semantics: its position, its largest position, and whether it scrolls reversed. */
public final class ScrollAxisInfo {
    public final Function0 value;
    public final Function0 maxValue;
    public final boolean reversed;

    public ScrollAxisInfo(Function0 value, Function0 maxValue, boolean reversed) {
        this.value = value;
        this.maxValue = maxValue;
        this.reversed = reversed;
    }
}
