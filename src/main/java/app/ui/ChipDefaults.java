/*
 * Provides chip composables and their default colors. ChipWithDefaults substitutes
 * Combinable.EMPTY and DefaultStyle where the $default bits mark an argument as omitted. It wraps
 * content in a remembered lambda and calls ChipContent, which draws a scrollable, padded column of
 * intrinsic max width on the container color and runs content inside it. TextChip draws a
 * clickable, size-constrained row with an optional trailing icon and the name as weighted text,
 * with colors chosen by enabled. Each function builds a dirty word from $changed and the
 * composer's change checks, skips its body when nothing changed, and registers a restart block
 * that repeats the call.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChipDefaults {
    // Default style
    public static final ChipColors DefaultStyle;

    static {
        ChipTokens tokens = ChipTokens.INSTANCE;
        long content;
        // The assignment inside the argument list stores DEFAULT_CONTENT in content before it is
        // used again. The second and third arguments therefore share one color, and the last two
        // arguments are that same color at 0.38 alpha.
        DefaultStyle = new ChipColors(
                ColorDefaults.DEFAULT_CONTAINER,
                content = ColorDefaults.DEFAULT_CONTENT,
                content,
                ColorDefaults.withAlpha(0.38F, content),
                ColorDefaults.withAlpha(0.38F, content));
    }

    /**
     * The column's background is colors.containerColor. When SHADOW_ELEVATION is above zero, an
     * element built from the CORNER_RADIUS rounded outline and a black shadow color is appended to
     * the modifier first.
     */
    public static final void ChipContent(final ChipColors colors, final Combinable modifier, ComposableBlock content, TaskProvider $composer, int $changed) {
        Combinable modifier2 = modifier;
        ComposerImpl it = (ComposerImpl) $composer;
        it.startRestartGroup(-527864079);

        int xor2;
        // Each argument has a two-bit pair in $changed: 0x6 for colors, 0x30 for modifier and
        // 0x180 for content. Only when a pair is zero does the composer check the argument. That
        // check sets the upper bit of the pair, for example 4, if the argument changed, and the
        // lower bit, for example 2, if it did not.
        if (($changed & 6) == 0) {
            xor2 = (it.changed(colors) ? 4 : 2) | $changed;
        } else {
            xor2 = $changed;
        }
        if (($changed & 0x30) == 0) {
            xor2 |= it.changed(modifier) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            xor2 |= it.changedInstance(content) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the lower bit of each pair (2, 16, 128). The result is false only
        // when all three pairs report unchanged and bit 0 is clear, for example xor2 = 146.
        if (it.shouldExecute(xor2 & 1, (xor2 & 0x93) != 146)) {
            float elevation = ChipTokens.SHADOW_ELEVATION;
            OutlineShape borderStroke = RoundedCornerShape.of(ChipTokens.CORNER_RADIUS);
            float zero = 0;
            boolean clip;
            // clip is true exactly when elevation is positive. The condition below therefore
            // reduces to elevation <= 0, which uses the modifier unchanged; any positive elevation
            // appends the shape element.
            if (Float.compare(elevation, zero) > 0) {
                clip = true;
            } else {
                clip = false;
            }
            long shadowColor = ColorDefaults.BLACK;
            Combinable scrolled = ScrollModifiers.verticalScroll(BoxModifiers.padding(SizeModifiers.intrinsicWidth(BackgroundModifiers.background(Float.compare(elevation, zero) <= 0 && !clip ? modifier2 : modifier.then(new ModifierElement2(borderStroke, clip, shadowColor, shadowColor)), colors.containerColor, OutlineShapeFactory.RECTANGLE),
                    IntrinsicSizeMode.Max), 0.0F, ChipTokens.VERTICAL_PADDING, 1), ScrollModifiers.rememberScrollState(it), true);
            // The left shift by 3, mask 0x1c00 and later right shift by 6, mask 0x70 move the bits
            // of xor2 under 0x380 (content's pair plus the bit above it) into slot 0x70 of the
            // flags passed to content. The added 6 fills the lowest pair, the one for the scope
            // argument.
            int contentChanged = xor2 << 3 & 0x1c00;
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.Top, Alignment2.Companion.getStart(), it, 0);
            int hashCode = Long.hashCode(it.compoundKeyHash);
            CompositeEffect locals = it.getCurrentCompositionLocalMap();
            Combinable materialized = ModifierResolver.materialize(it, scrolled);
            LayoutNodeCompanion defaults4 = LayoutNodeCompanion.instance;
            Function0 constructor = defaults4.getConstructor();
            it.startReusableNode();
            if (it.inserting) {
                it.createNode(constructor);
            } else {
                it.useNode();
            }
            ComposeNodeKt.initNode(defaults4, it, columnPolicy, it, locals);
            ComposerSetters.set(materialized, it, ComposeNodeKt.setCompositeKeyHash(defaults4, it, hashCode, it));
            Integer contentFlags = contentChanged >> 6 & 0x70 | 6;
            content.invoke(ComposeScope.INSTANCE, it, contentFlags);
            it.end(true);
        } else {
            it.skipToGroupEnd();
        }
        // If a scope comes back, its block reruns ChipContent with the same arguments and the
        // original $changed.
        RecomposeScopeImpl scope = it.endRestartGroup();
        if (scope != null) {
            scope.block = new ArgBoundFunction(colors, modifier, content, $changed, 6);
        }
    }

    /**
     * Bit 1 of $default marks modifier as omitted and bit 2 marks colors as omitted. Omitted
     * arguments get their pair forced to 6 or 0x30 instead of a change check, and the default
     * value replaces them only inside the executing branch.
     */
    public static final void ChipWithDefaults(Combinable modifier, ChipColors colors, final Function1 content, TaskProvider $composer, int $changed, final int $default) {
        ComposerImpl it = (ComposerImpl) $composer;
        it.startRestartGroup(-625529233);
        int modifierDefault = $default & 1;
        int xor;
        if (modifierDefault != 0) {
            xor = $changed | 6;
        } else {
            xor = (it.changed(modifier) ? 4 : 2) | $changed;
        }
        int colorsDefault = $default & 2;
        // content is checked with changedInstance whatever $changed holds.
        int dirty = (colorsDefault != 0 ? xor | 0x30 : xor | (it.changed(colors) ? 32 : 16)) | (it.changedInstance(content) ? 256 : 128);
        if (it.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                modifier = Combinable.EMPTY;
            }
            if (colorsDefault != 0) {
                colors = DefaultStyle;
            }
            // The flags for ChipContent swap the first two pairs. dirty << 3 & 0x70 moves
            // modifier's pair into ChipContent's modifier slot, and dirty >> 3 & 0xe moves colors'
            // pair into its colors slot. 0x180 fills content's slot, so ChipContent skips its own
            // check. For example, dirty = 146 gives 16 | 2 | 0x180 = 0x192.
            ChipContent(colors, modifier, ComposableLambdas.rememberComposableLambda(-250345048, new ComposableBlocks(content, colors), it), it, dirty << 3 & 0x70 | (dirty >> 3 & 0xe | 0x180));
        } else {
            it.skipToGroupEnd();
        }
        // The restart block receives these values and the original $default, so a rerun applies
        // the same default substitution again.
        Combinable finalModifier = modifier;
        ChipColors finalColors = colors;
        RecomposeScopeImpl scope = it.endRestartGroup();
        if (scope != null) {
            scope.block = new ArgBoundFunction(finalModifier, finalColors, content, $changed, $default);
        }
    }

    /**
     * Six argument pairs are checked in the same way as in ChipContent, at 0x6, 0x30, 0x180,
     * 0xc00, 0x6000 and 0x30000. 0x12493 keeps bit 0 and the lower bit of each pair, and 74898 is
     * the sum of those lower bits, so the body is skipped only when every pair reports unchanged
     * and bit 0 is clear.
     */
    public static final void TextChip(final String name, final boolean enabled, final ChipColors colors, final Combinable modifier, final Function3 trailingIcon, final Function0 $leadingIcon, TaskProvider $composer, int $changed) {
        ComposerImpl it = (ComposerImpl) $composer;
        it.startRestartGroup(-2001167027);
        int temp2;
        if (($changed & 6) == 0) {
            temp2 = (it.changed(name) ? 4 : 2) | $changed;
        } else {
            temp2 = $changed;
        }
        if (($changed & 0x30) == 0) {
            temp2 |= it.changed(enabled) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            temp2 |= it.changed(colors) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            temp2 |= it.changed(modifier) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            temp2 |= it.changedInstance(trailingIcon) ? 16384 : 8192;
        }
        int dirty = (0x30000 & $changed) == 0 ? temp2 | (it.changedInstance($leadingIcon) ? 131072 : 65536) : temp2;
        if (it.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            VerticalBias rowAlignment = ChipTokens.ROW_ALIGNMENT;
            HorizontalArrangement start = Arrangements.Start;
            float spacing = ChipTokens.ITEM_SPACING;
            SpacedArrangement arrangement = Arrangements.spacedBy(spacing);
            // the click action is rebuilt when enabled or the leading action changed
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((0x70000 & dirty) == 131072 ? 1 : 0);
            // (dirty & 0x70) == 32 and (dirty & 0x70000) == 131072 each need exactly the changed
            // bit of that pair. If neither is set and a value is already remembered at this slot,
            // the stored ToggleAction is reused.
            Object onToggle = it.rememberedValue();
            if (invalid != 0 || onToggle == TaskProvider.INSTANCE.getEmpty()) {
                onToggle = new ToggleAction(enabled, $leadingIcon, 2);
                it.updateRememberedValue(onToggle);
            }
            // The clickable receives enabled and name, and the result fills the full width. The
            // size constraint that follows uses HEIGHT for both its second and fourth values, and
            // ITEM_SPACING is then applied as padding.
            Combinable clickable = SizeModifiers.fillMaxWidth(ClickModifiers.clickable(modifier, enabled, name, null, (Function0) onToggle, 12), 1.0F);
            float minWidth = ChipTokens.MIN_WIDTH;
            float height = ChipTokens.HEIGHT;
            float maxWidth = ChipTokens.MAX_WIDTH;
            Combinable sized = BoxModifiers.padding(clickable.then(new SizeConstraintElement(minWidth, height, maxWidth, height, true)), spacing, 0.0F, 2);
            RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(arrangement, rowAlignment, it, 54);
            int hashCode = Long.hashCode(it.compoundKeyHash);
            CompositeEffect locals = it.getCurrentCompositionLocalMap();
            Combinable materialized = ModifierResolver.materialize(it, sized);
            LayoutNodeCompanion nodes = LayoutNodeCompanion.instance;
            Function0 constructor = nodes.getConstructor();
            it.startReusableNode();
            if (it.inserting) {
                it.createNode(constructor);
            } else {
                it.useNode();
            }
            // Unlike the other nodes in this file, the measure policy and locals are set through
            // the node setters here rather than through initNode.
            ComposerSetters.set(rowPolicy, it, nodes.getSetMeasurePolicy());
            ComposerSetters.set(locals, it, nodes.getSetResolvedCompositionLocals());
            ComposerSetters.set(materialized, it, ComposeNodeKt.setCompositeKeyHash(nodes, it, hashCode, it));
            // A null trailingIcon still opens and closes an empty replace group, whose key is one
            // less than that of the icon branch.
            if (trailingIcon == null) {
                it.startReplaceGroup(-1597947094);
                it.end(false);
            } else {
                it.startReplaceGroup(-1597947093);
                ModifierCompanion companion = Combinable.EMPTY;
                float iconPadding = ChipTokens.ICON_PADDING;
                Combinable iconModifier = SizeModifiers.sizeIn(companion, iconPadding, 0.0F, iconPadding, iconPadding, 2);
                MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignment2.Companion.getTopStart(), false);
                int iconHashCode = Long.hashCode(it.compoundKeyHash);
                CompositeEffect iconLocals = it.getCurrentCompositionLocalMap();
                Combinable iconMaterialized = ModifierResolver.materialize(it, iconModifier);
                Function0 iconConstructor = nodes.getConstructor();
                it.startReusableNode();
                if (it.inserting) {
                    it.createNode(iconConstructor);
                } else {
                    it.useNode();
                }
                ComposeNodeKt.initNode(nodes, it, boxPolicy, it, iconLocals);
                ComposerSetters.set(iconMaterialized, it, ComposeNodeKt.setCompositeKeyHash(nodes, it, iconHashCode, it));
                // The icon uses iconColor when enabled and disabledIconColor otherwise. The label
                // below picks between labelColor and disabledLabelColor in the same way.
                long iconColor = enabled ? colors.iconColor : colors.disabledIconColor;
                trailingIcon.invoke(new ColorDefaults(iconColor), it, 0);
                it.end(true);
                it.end(false);
            }
            long textColor = enabled ? colors.labelColor : colors.disabledLabelColor;
            int textAlign = ChipTokens.TEXT_ALIGN;
            long fontSize = ChipTokens.FONT_SIZE;
            FontWeight fontWeight = ChipTokens.FONT_WEIGHT;
            long letterSpacing = ChipTokens.LETTER_SPACING;
            long lineHeight = ChipTokens.LINE_HEIGHT;
            TextStyleSpec style = new TextStyleSpec(textColor, fontSize, fontWeight, lineHeight, textAlign, letterSpacing, 16613240);
            if (!(1.0F > 0.0)) {
                Intrinsics.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            ModifierElement weight = new ModifierElement(1.0F, true);
            // dirty & 0xe passes the name's pair on as the pair for basicText's first argument.
            SetBuilders.basicText(name, weight, style, null, 0, false, 1, 0, it, dirty & 0xe | 0x180000, 952);
            it.end(true);
        } else {
            it.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = it.endRestartGroup();
        if (scope != null) {
            // The restart block captures all six arguments with the original $changed, so a rerun
            // evaluates the same inputs again.
            scope.block = new TextChipUpdate(name, enabled, colors, modifier, trailingIcon, $leadingIcon, $changed);
        }
    }
}
