/*
 * A restart lambda that calls LabeledText again with the title, subtitle, click action and flags
 * captured when it was made.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Runs DownloadComposablesKt.LabeledText again when its restart scope is invalidated. */
public final class LabeledTextBlock implements Function2 {
    private final String title;
    private final String subtitle;
    private final Function0 onClick;
    private final int changed;
    private final int kind;

    public LabeledTextBlock(String title, String subtitle, Function0 onClick, int changed, int kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Unlike the button block, no defaults are passed. The captured changed flags get bit 0
        // set before Bitmask.updateChangedFlags, and the second invoke argument is ignored.
        DownloadComposablesKt.LabeledText(title, subtitle, onClick, (TaskProvider) composer, Bitmask.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
