/*
 * Captures every argument of one SerialUtils.ContentBlock call so that the call can be repeated
 * later with the same values. invoke takes the composer it is given, passes the saved arguments
 * back in constructor order, and returns the Unit instance.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts SerialUtils.ContentBlock with the arguments it was called with. */
public final class ContentBlockUpdate implements Function2 {
    private final boolean value;
    private final Combinable modifier;
    private final ArchiveReader reader;
    private final Orientation2 orientation;
    private final boolean applied;
    private final Function0 onFirst;
    private final Function0 onSecond;
    private final float threshold;
    private final boolean enabled;
    private final ComposableBlock content;
    /**
     * The caller's changed flags; invoke sets bit 0 on them before Bitmask.updateChangedFlags
     * adjusts them.
     */
    private final int changed;

    public ContentBlockUpdate(boolean value, Combinable modifier, ArchiveReader reader, Orientation2 orientation, boolean applied,
            Function0 onFirst, Function0 onSecond, float threshold, boolean enabled, ComposableBlock content, int changed) {
        this.value = value;
        this.modifier = modifier;
        this.reader = reader;
        this.orientation = orientation;
        this.applied = applied;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.threshold = threshold;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        // The second argument of invoke is never read; only the composer and the saved fields feed
        // the call.
        SerialUtils.ContentBlock(value, modifier, reader, orientation, applied, onFirst, onSecond, threshold, enabled, content,
                (TaskProvider) composer, Bitmask.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
