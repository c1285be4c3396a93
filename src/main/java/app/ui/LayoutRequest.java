/*
 * Stores every argument of one InputComposables.content call so that the call can be made again
 * later with whatever composer is passed to invoke. invoke uses the boxed int second argument only
 * to unbox it. It recomputes the changed flags from the stored value with bit 1 set, passes the
 * default mask unchanged, and returns UnitValue.INSTANCE.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LayoutRequest implements Function2 {
    public final Combinable $style;
    public final ActionScope $measurer;
    public final FieldState $constraints;
    public final boolean $legacyTextFieldState;
    public final ComposeColors $offsetMapping;
    public final AlignSpec $onTextLayout;
    public final FloatSuspendAction $sizing;
    public final boolean $interactionSource;
    public final FlingSpec $documentAddress;
    public final Function1 $scrubberLayout;
    public final int $$changed;
    public final int $$default;

    public LayoutRequest(Combinable combinable, ActionScope measurer, FieldState constraints, boolean legacyTextFieldState, ComposeColors offsetMapping, AlignSpec onTextLayout, FloatSuspendAction sizing, boolean interactionSource, FlingSpec documentAddress, Function1 scrubberLayout, int changed, int changed2) {
        this.$style = combinable;
        this.$measurer = measurer;
        this.$constraints = constraints;
        this.$legacyTextFieldState = legacyTextFieldState;
        this.$offsetMapping = offsetMapping;
        this.$onTextLayout = onTextLayout;
        this.$sizing = sizing;
        this.$interactionSource = interactionSource;
        this.$documentAddress = documentAddress;
        this.$scrubberLayout = scrubberLayout;
        this.$$changed = changed;
        this.$$default = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A second argument that is not an Integer fails the cast with ClassCastException, and a
        // null one throws NullPointerException when unboxed.
        TaskProvider composer = (TaskProvider) obj;
        ((Integer) obj2).intValue();
        // The flags are derived from the value captured at construction, so every invoke passes
        // the same flags.
        int updateChangedFlags = Bitmask.updateChangedFlags(this.$$changed | 1);

        // The stored fields go back in constructor order, so adding a parameter means updating the
        // constructor, the fields and this call together.
        InputComposables.content(this.$style, this.$measurer, this.$constraints, this.$legacyTextFieldState, this.$offsetMapping, this.$onTextLayout, this.$sizing, this.$interactionSource, this.$documentAddress, this.$scrubberLayout, composer, updateChangedFlags, this.$$default);

        return UnitValue.INSTANCE;
    }
}
