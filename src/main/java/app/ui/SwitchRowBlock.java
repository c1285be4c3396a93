/*
 * Holds every argument of one SwitchRow call so that the call can be made again, with the same
 * values, when its restart scope is invalidated.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Runs DownloadComposablesKt.SwitchRow again when its restart scope is invalidated. */
public final class SwitchRowBlock implements Function2 {
    private final String title;
    private final String subtitle;
    private final boolean checked;
    private final boolean clickable;
    private final Function1 onCheckedChange;
    /**
     * These are the caller's changed flags from the first call; invoke sets bit 0 on them before
     * passing them on.
     */
    private final int changed;
    /**
     * This mask is passed back unchanged, so any parameter that was left at its default stays at
     * its default.
     */
    private final int defaults;

    public SwitchRowBlock(String title, String subtitle, boolean checked, boolean clickable, Function1 onCheckedChange, int changed, int defaults, int kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.clickable = clickable;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer comes from the first argument and the second argument is not read;
        // Bitmask.updateChangedFlags gets the stored flags with bit 0 set.
        DownloadComposablesKt.SwitchRow(title, subtitle, checked, clickable, onCheckedChange, (TaskProvider) composer, Bitmask.updateChangedFlags(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }
}
