/*
 * A restart lambda that calls LabeledButton again with the title, subtitle, value, click action
 * and flags captured when it was made.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Runs DownloadComposablesKt.LabeledButton again when its restart scope is invalidated. */
public final class LabeledButtonBlock implements Function2 {
    private final String title;
    private final String subtitle;
    private final String value;
    private final Function0 onClick;
    private final int changed;
    private final int defaults;

    public LabeledButtonBlock(String title, String subtitle, String value, Function0 onClick, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second invoke argument is ignored. Bit 0 is set in the captured changed flags before
        // Bitmask.updateChangedFlags processes them, and defaults is passed through unchanged.
        DownloadComposablesKt.LabeledButton(title, subtitle, value, onClick, (TaskProvider) composer, Bitmask.updateChangedFlags(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }
}
