/*
 * Composable body, run as a two-argument function with a composer and change flags, that measures
 * and places one scrolling text layout. When the composer says the group must run, it builds a
 * size modifier from the owner's current scroll offset and a BoundsSpec. It remembers an
 * ActionDispatcher2 keyed on the owner and picks which selection end moved since the last pass. It
 * then chooses a vertical or horizontal layout from the lazy state's orientation. The resulting
 * modifier chain and a remembered LazyStateView lambda are handed to LayoutHost.place.
 * lazyState.previousSelection is read and then overwritten on every executed pass, so it always
 * holds the selection from the most recent run.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LayoutContent implements Function2 {
    public final ScrollState owner;
    public final TextStyleSpec density;
    public final int index;
    public final int count;
    public final LazyListState lazyState;
    public final TextRange range;
    public final TextMeasurer measurer;
    public final Combinable headModifier;
    public final Combinable innerModifier;
    public final Combinable tailModifier;
    public final Combinable endModifier;
    public final Placement placement;
    public final MigrationState migrationState;
    public final boolean reverseLayout;
    public final Function1 action;
    public final IntConverter converter;
    public final Density3 measureScope;

    public LayoutContent(ScrollState owner, TextStyleSpec density, int index, int count, LazyListState lazyState, TextRange range, TextMeasurer measurer, Combinable headModifier, Combinable innerModifier, Combinable tailModifier, Combinable endModifier, Placement placement, MigrationState migrationState, boolean reverseLayout, Function1 action, IntConverter converter, Density3 measureScope) {
        this.owner = owner;
        this.density = density;
        this.index = index;
        this.count = count;
        this.lazyState = lazyState;
        this.range = range;
        this.measurer = measurer;
        this.headModifier = headModifier;
        this.innerModifier = innerModifier;
        this.tailModifier = tailModifier;
        this.endModifier = endModifier;
        this.placement = placement;
        this.migrationState = migrationState;
        this.reverseLayout = reverseLayout;
        this.action = action;
        this.converter = converter;
        this.measureScope = measureScope;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        TextRange x = this.range;
        // The packed long holds two 32-bit selection ends: the high half is one end and the low
        // half the other.
        long y = x.packed;

        TaskProvider composerImpl = (TaskProvider) composer;
        int changedFlags = (Integer) flags;
        // Only the low two bits matter here. shouldUpdate is false just when they equal 2: flags 6
        // (binary 110) gives false, while flags 3 or 0 gives true.
        boolean shouldUpdate = (changedFlags & 3) != 2;
        int i = changedFlags & 1;

        ComposerImpl currentcomposer = (ComposerImpl) composerImpl;
        // When the composer reports nothing to do, the whole body is skipped and previousSelection
        // keeps its old value.
        if (currentcomposer.shouldExecute(i, shouldUpdate)) {
            ModifierCompanion empty = Combinable.EMPTY;
            ScrollState owner = this.owner;
            // The owner's scroll offset is read from offsetFlow at this moment, so a new offset
            // shows up on the next executed pass.
            Combinable smoothed = SizeModifiers.apply(empty, ((ScrollOffsetHolder) owner.offsetFlow.getValue()).offset, 0.0f, 2);
            int count = this.count;
            TextStyleSpec density = this.density;
            BoundsSpec bounds = new BoundsSpec(this.index, count, density);
            Combinable size = smoothed.then(new BoundsModifier(bounds));

            // A new ActionDispatcher2 is built only on first composition (the empty sentinel) or
            // when the owner changed; otherwise the remembered one is reused.
            boolean changed = currentcomposer.changed(owner);
            Object value = currentcomposer.rememberedValue();
            if (changed || value == TaskProvider.INSTANCE.getEmpty()) {
                value = new ActionDispatcher2(6, owner);
                currentcomposer.updateRememberedValue(value);
            }
            Function0 function = (Function0) value;

            LazyListState liveState = this.lazyState;
            Orientation animation = (Orientation) liveState.orientation.getValue();
            int clickable = TextRangeUtils.initial;
            // Pick the selection end that moved since the last pass.
            int lineHeight = (int) (y >> 32);
            long previous = liveState.previousSelection;
            // Worked example: previous (5, 9) and current (5, 12) share the high end, so the low
            // end 12 is used. If both ends match, TextRangeUtils.min(y) is used. If the high ends
            // differ, the current high end is kept.
            if (lineHeight == (int) (previous >> 32)) {
                lineHeight = (int) (y & 0xffffffffL);
                if (lineHeight == (int) (previous & 0xffffffffL)) {
                    lineHeight = TextRangeUtils.min(y);
                }
            }
            // Stored after the comparison so the next pass compares against this selection.
            liveState.previousSelection = y;

            AnnotatedText alpha = x.annotated;
            TransformedText transformed = TextTransforms.transform(this.measurer, alpha);
            int ordinal = animation.ordinal();
            Combinable orientedScroll;
            // Ordinal 0 gives the vertical layout and 1 the horizontal one; any other orientation
            // throws ArgumentError.
            if (ordinal == 0) {
                orientedScroll = new VerticalLayout(liveState, lineHeight, transformed, function);
            } else if (ordinal == 1) {
                orientedScroll = new HorizontalLayout(liveState, lineHeight, transformed, function);
            } else {
                throw new ArgumentError(false);
            }
            // Chain order: size, the oriented layout, then the head and inner modifiers go through
            // materialize with a density-bound lambda. The tail and end modifiers are appended
            // after that, and the result is wrapped with placement.
            LayoutHost.place(
                    DpDefaults.wrap(ModifierResolver.materialize(Preconditions.checked(size).then(orientedScroll).then(this.headModifier).then(this.innerModifier), new ComposeLambda4(21, density)).then(this.tailModifier).then(this.endModifier), this.placement),
                    ComposableLambdas.rememberComposableLambda(1412697320, new LazyStateView(this.migrationState, owner, this.reverseLayout, this.action, x, this.converter, this.measureScope, count, 0), composerImpl),
                    composerImpl,
                    48);
        } else {
            currentcomposer.skipToGroupEnd();
        }
        // The function result carries no data; the work is done through the composer.
        return UnitValue.INSTANCE;
    }
}
