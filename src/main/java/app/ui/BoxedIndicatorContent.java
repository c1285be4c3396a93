/*
 * Builds a padded, full-width column for one FileReplacementItem, centered horizontally. It shows
 * the item name in semibold, a spacer, the description in a weighted area that scrolls vertically,
 * another spacer, and then buttons. When expanded is true, one full-width button runs content.
 * Otherwise a row holds two equally weighted buttons: the first runs content and the second runs
 * altContent. Every layout node follows the same order: startReusableNode, then createNode or
 * useNode depending on composer.inserting, then initNode with the measure policy and locals, then
 * the materialized modifier, and end(true) last.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class BoxedIndicatorContent implements Function3 {
    public final FileReplacementItem item;
    public final Function0 altContent;
    public final Function0 content;
    public final boolean expanded;

    public BoxedIndicatorContent(FileReplacementItem item, boolean expanded, Function0 content, Function0 altContent) {
        this.item = item;
        this.expanded = expanded;
        this.content = content;
        this.altContent = altContent;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        TaskProvider $composer = (TaskProvider) composerArg;
        int $changed = (Integer) changedArg;
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        // The check is false only when bit 0x10 is set and bit 0x01 is clear. For example,
        // $changed = 16 gives false, while 0 and 17 give true. This value and the low bit decide
        // whether the body runs or is skipped.
        boolean xor = ($changed & 0x11) != 16;
        int temp1 = $changed & 1;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute(temp1, xor)) {
            // Every spacer height and every fill-width modifier below starts from this empty
            // modifier.
            ModifierCompanion modifier = Combinable.EMPTY;
            Combinable fill = SizeModifiers.FILL_MAX_WIDTH;
            modifier.then(fill);
            Combinable padded = BoxModifiers.padding(fill, 20, 18);
            AlignmentCompanion alignments = Alignment2.Companion;
            HorizontalBias centerHorizontally = alignments.getCenterHorizontally();
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            // Children are stacked from the top and centered horizontally.
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.Top, centerHorizontally, $composer, 48);
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            // Long.hashCode XORs the high and low 32 bits of the compound key hash. The resulting
            // int is written to the node through setCompositeKeyHash.
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositeEffect locals = composer.getCurrentCompositionLocalMap();
            Combinable materialized = ModifierResolver.materialize($composer, padded);
            LayoutNodeCompanion nodes = LayoutNodeCompanion.instance;
            Function0 constructor = nodes.getConstructor();
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            // startReusableNode must come before createNode or useNode. The end(true) at the end
            // of the executing branch closes this column node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeKt.initNode(nodes, $composer, columnPolicy, $composer, locals);
            ComposerSetters.set(materialized, $composer, ComposeNodeKt.setCompositeKeyHash(nodes, $composer, hashCode, $composer));
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            FileReplacementItem currentItem = item;
            String name = currentItem.name;
            FontWeight.Companion weights = FontWeight.Companion;
            // Only the text and FontWeight.SemiBold are supplied here. The other arguments are
            // nulls and zeros next to the flag words.
            SetBuilders.Text(name, null, 0L, 0L, FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 1572864, 0, 262078);
            // The same spacing of 12 is used for both spacers and for the gap between the two
            // buttons in the collapsed row.
            float spacing = 12;
            Surface.spacer($composer, SizeModifiers.height(modifier, spacing));
            String description = currentItem.description;
            Combinable fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            // The weight from the column scope gives the description the height left over in the
            // column. Its color is the mutedText of the scheme read from LocalAppColors.
            SetBuilders.Text(description, ScrollModifiers.verticalScroll(ComposeScope.weight(ComposeScope.INSTANCE, fullWidth), ScrollModifiers.rememberScrollState($composer), true), ((ColorScheme) composerImpl.consume(AppColorsKt.LocalAppColors)).mutedText(), 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, null, $composer, 0, 0, 262136);
            Surface.spacer($composer, SizeModifiers.height(modifier, spacing));
            boolean isExpanded = expanded;
            Function0 primaryAction = content;
            // Each branch opens a replace group with its own key, 612923082 or 613210793. This
            // lets the composer tell which button layout was emitted before.
            if (isExpanded) {
                composer.startReplaceGroup(612923082);
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                Combinable buttonModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                ButtonColors colors = ChipDefaults2.rememberButtonColors($composer);
                Buttons.actionButton(AppUtils.xorToString(new byte[]{}, new byte[]{}), primaryAction, buttonModifier, false, colors, $composer, 390, 1912);
                composer.end(false);
            } else {
                composer.startReplaceGroup(613210793);
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                Combinable rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                // spacedBy(12) leaves a gap of 12 between the two row buttons.
                SpacedArrangement arrangement = Arrangements.spacedBy(spacing);
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(arrangement, alignments.getTop(), $composer, 6);
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                int rowHashCode = Long.hashCode(composerImpl.compoundKeyHash);
                CompositeEffect rowLocals = composer.getCurrentCompositionLocalMap();
                Combinable rowMaterialized = ModifierResolver.materialize($composer, rowModifier);
                Function0 rowConstructor = nodes.getConstructor();
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeKt.initNode(nodes, $composer, rowPolicy, $composer, rowLocals);
                ComposerSetters.set(rowMaterialized, $composer, ComposeNodeKt.setCompositeKeyHash(nodes, $composer, rowHashCode, $composer));
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                // The constant 1.0F always passes this weight check, and the clamp on the next
                // line leaves it at 1.0F.
                if (!(1.0F > 0.0)) {
                    Intrinsics.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // Both buttons get an element with weight 1.0, so they take equal shares of the
                // row width.
                ModifierElement firstWeight = new ModifierElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                // The first button receives a null colors argument. The second receives remembered
                // colors and runs altContent.
                Buttons.actionButton(AppUtils.xorToString(new byte[]{}, new byte[]{}), primaryAction, firstWeight, false, null, $composer, 6, 2040);
                if (!(1.0F > 0.0)) {
                    Intrinsics.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                ModifierElement secondWeight = new ModifierElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                ButtonColors colors = ChipDefaults2.rememberButtonColors($composer);
                Buttons.actionButton(AppUtils.xorToString(new byte[]{}, new byte[]{}), altContent, secondWeight, false, colors, $composer, 6, 1912);
                // end(true) closes the row node and end(false) closes the replace group. The
                // expanded branch opened no node, so it needs only end(false).
                composer.end(true);
                composer.end(false);
            }
            composer.end(true);
        } else {
            // When shouldExecute rejects the run, the whole group is skipped and what was emitted
            // before stays as it is.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
