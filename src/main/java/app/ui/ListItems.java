/*
 * Builds list rows from layout primitives. listItem reads the app colour scheme and builds a
 * full-width modifier chain with an optional selection tint, click handling and padding. It then
 * lays out a row holding a weighted text column and the trailing slot. itemRow wraps its content
 * in a full-width clickable box.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** A list row: its title over a muted subtitle, a trailing slot at the end, clickable when it has an onClick, tinted when selected. */
public final class ListItems {
    private ListItems() {
    }

    /**
     * A null modifier starts from Combinable.EMPTY; a null onClick or contentPadding leaves that
     * modifier out of the chain.
     */
    public static void listItem(Combinable modifier, String title, Object overline, String subtitle, Object leading, Object leadingIcon, Function2 trailing,
                                Padding contentPadding, Function0 onClick, boolean selected, boolean dense, Object colors,
                                TaskProvider composer, int changed, int changed1, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        // This replace group is closed by c.end(false) at the end; both must stay paired around
        // everything the row emits.
        c.startReplaceGroup(-734402455);
        ColorScheme scheme = (ColorScheme) c.consume(AppColorsKt.LocalAppColors);
        Combinable row = SizeModifiers.fillMaxWidth(modifier != null ? modifier : Combinable.EMPTY, 1.0F);
        if (selected) {
            // Selection is shown as the primary colour at 12% alpha, with square corners.
            row = BackgroundModifiers.background(row, ColorDefaults.withAlpha(0.12F, scheme.primary()), RoundedCornerShape.of(0f));
        }
        if (onClick != null) {
            row = ClickModifiers.clickable(row, true, null, null, onClick, 12);
        }
        if (contentPadding != null) {
            row = contentPadding.applyTo(row);
        }
        RowPolicy policy = RowLayout.rowMeasurePolicy(Arrangements.Start, Alignment2.Companion.getCenterVertically(), composer, 0);
        Surface.layout(row, policy, (rc, rch) -> {
            TaskProvider rowComposer = (TaskProvider) rc;
            // Weight 1 gives the text column the width the trailing slot leaves, which pushes
            // trailing to the row's end.
            Combinable texts = ComposeScope.weight(ComposeScope.INSTANCE, Combinable.EMPTY, 1f);
            Surface.layout(texts, ColumnLayout.columnMeasurePolicy(Arrangements.Top, Alignment2.Companion.getStart(), rowComposer, 0), (cc, cch) -> {
                TaskProvider columnComposer = (TaskProvider) cc;
                SetBuilders.Text(title, null, scheme.contentColor(), TextUnits.sp(16), null, null, 0L, null, 0L, 0, true, 0, 0, null, null, columnComposer, 0, 0, 32754);
                // The subtitle line is left out for null or empty text, so a title-only row has
                // one line.
                if (subtitle != null && !subtitle.isEmpty()) {
                    SetBuilders.Text(subtitle, null, scheme.mutedText(), TextUnits.sp(13), null, null, 0L, null, 0L, 0, true, 0, 0, null, null, columnComposer, 0, 0, 32754);
                }
                return UnitValue.INSTANCE;
            }, rowComposer);
            if (trailing != null) {
                // trailing runs inside the row with the row's composer and a changed flag of 0.
                trailing.invoke(rowComposer, 0);
            }
            return UnitValue.INSTANCE;
        }, composer);
        c.end(false);
    }

    /** A row of the item's content that runs onClick when tapped (onLongClick is kept for a long press). */
    public static void itemRow(ItemKey item, Function0 onClick, Function2 content, Function0 onLongClick, TaskProvider composer, int changed) {
        // Uses the same clickable arguments as listItem's row; the box places content at the top
        // start.
        Combinable row = ClickModifiers.clickable(SizeModifiers.fillMaxWidth(Combinable.EMPTY, 1.0F), true, null, null, onClick, 12);
        Surface.layout(row, BoxLayout.boxMeasurePolicy(Alignment2.Companion.getTopStart(), false), content, composer);
    }
}
