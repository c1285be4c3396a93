/*
 * Composable lambda that holds every layout argument captured at construction and, on each invoke,
 * renders them again through ModifierResolver.render with the supplied composer. The constructor
 * also accepts a changed value, but it is not stored, so each render uses only the fields kept
 * here.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public final class ComposeBlock2 implements Function2 {
    public final FlingBehavior behavior;
    public final ArrangementSpec arrangement;
    public final PaddingSpec padding;
    public final Combinable modifier;
    public final Autofill autofill;
    public final float fraction;
    public final Marker3 marker;
    public final FloatAnimatable animatable;
    public final AlignmentSpec alignment;
    public final ComposableBlock block;
    public final LayoutState state;

    /**
     * Parameter order differs from field declaration order, so callers must follow this signature
     * rather than the field list.
     */
    public ComposeBlock2(LayoutState state, Combinable modifier, PaddingSpec padding, Autofill autofill, float fraction, Marker3 marker, FloatAnimatable animatable, ArrangementSpec arrangement, AlignmentSpec alignment, FlingBehavior behavior, ComposableBlock block, int changed) {
        this.state = state;
        this.modifier = modifier;
        this.padding = padding;
        this.autofill = autofill;
        this.fraction = fraction;
        this.marker = marker;
        this.animatable = animatable;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.behavior = behavior;
        this.block = block;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        TaskProvider provider = (TaskProvider)composer;
        ((Integer)changed).getClass();
        // The changed flags passed to render come from a fixed constant, not from the caller's
        // argument.
        ModifierResolver.render(this.state, this.modifier, this.padding, this.autofill, this.fraction, this.marker, this.animatable, this.arrangement, this.alignment, this.behavior, this.block, provider, Bitmask.updateChangedFlags(100687873));
        return UnitValue.INSTANCE;
    }
}
