/*
 * Captures the arguments of one ComposeUiUtilsKt.LargeTopAppBar call, including three long values
 * and a float, and repeats that call each time invoke receives a composer. The Integer second
 * argument is only unboxed. The stored changed flags get bit 1 set and go through
 * Bitmask.updateChangedFlags, and the default mask is forwarded as stored.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextPlaceholder implements Function2 {
    public final String $text;
    public final Combinable $style;
    public final long $margins;
    public final long $offsetMapping;
    public final String $documentAddress;
    public final long $onTextLayout;
    public final Function2 $onTokenize;
    public final Function3 $colors;
    public final ScrollingState $createsStackGroup;
    public final boolean $reusable;
    public final float $onEvaluate;
    public final int $$changed;
    public final int $$default;

    public TextPlaceholder(String text, Combinable style, long margins, long offsetMapping, String documentAddress, long onTextLayout, Function2 onTokenize, Function3 colors, ScrollingState createsStackGroup, boolean reusable, float onEvaluate, int changed, int changed2) {
        this.$text = text;
        this.$style = style;
        this.$margins = margins;
        this.$offsetMapping = offsetMapping;
        this.$documentAddress = documentAddress;
        this.$onTextLayout = onTextLayout;
        this.$onTokenize = onTokenize;
        this.$colors = colors;
        this.$createsStackGroup = createsStackGroup;
        this.$reusable = reusable;
        this.$onEvaluate = onEvaluate;
        this.$$changed = changed;
        this.$$default = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskProvider composer = (TaskProvider) obj;
        ((Integer) obj2).intValue();
        // The flags are recomputed on every invoke from the value stored at construction, so
        // repeated calls pass identical flags.
        int updateChangedFlags = Bitmask.updateChangedFlags(this.$$changed | 1);

        // The argument order must stay in step with the constructor. The long fields and the float
        // are passed as primitives, so their exact values are forwarded unchanged.
        ComposeUiUtilsKt.LargeTopAppBar(this.$text, this.$style, this.$margins, this.$offsetMapping, this.$documentAddress, this.$onTextLayout, this.$onTokenize, this.$colors, this.$createsStackGroup, this.$reusable, this.$onEvaluate, composer, updateChangedFlags, this.$$default);

        return UnitValue.INSTANCE;
    }
}
