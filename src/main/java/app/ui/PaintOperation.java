/*
 * Captures every argument of one ArrangedContent.render call so it can be run later as a
 * two-argument function.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public final class PaintOperation implements Function2 {
    public final float spacing;
    public final ComposeContent arrangement;
    public final Combinable modifier;
    public final long minSize;
    public final long maxSize;
    public final float fraction;
    public final ContentPadding padding;
    public final ItemSpec itemSpec;
    public final ComposableBlock content;
    public final int changed;

    public PaintOperation(float f, ComposeContent arrangement, Combinable modifier, long j, long j2, float f2, ContentPadding padding, ItemSpec itemSpec, ComposableBlock content, int i) {
        this.spacing = f;
        this.arrangement = arrangement;
        this.modifier = modifier;
        this.minSize = j;
        this.maxSize = j2;
        this.fraction = f2;
        this.padding = padding;
        this.itemSpec = itemSpec;
        this.content = content;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a TaskProvider, which render receives as its composer, and
        // the second must be an Integer.
        TaskProvider taskProvider = (TaskProvider) obj;
        ((Integer) obj2).intValue();

        // Sets bit 0 of the captured changed flags before updateChangedFlags and passes the result
        // to render as its flags. The call then returns UnitValue.INSTANCE.
        int flags = Bitmask.updateChangedFlags(this.changed | 1);

        ArrangedContent.render(this.spacing, this.arrangement, this.modifier, this.minSize, this.maxSize, this.fraction, this.padding, this.itemSpec, this.content, taskProvider, flags);
        return UnitValue.INSTANCE;
    }
}
