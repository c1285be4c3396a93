/*
 * A composable lambda for a clickable row's content. It lays out a full-width column with the
 * title in small muted text over the value in larger semibold text. It skips the whole group when
 * the composer declines to run it.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

/** A clickable row's content (scope, composer, changed): its title over its value, the value larger. */
public final class LabelPairContent implements Function3 {
    private final int kind;
    private final String title;
    private final String value;

    public LabelPairContent(int kind, String title, String value) {
        this.kind = kind;
        this.title = title;
        this.value = value;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        // The check uses bit 0 of changed and whether bits 0 and 4 together differ from 16. When
        // it fails, skipToGroupEnd keeps the group's earlier output and nothing below runs.
        if (!c.shouldExecute((Integer) changed & 1, ((Integer) changed & 0x11) != 16)) {
            c.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        // The colour scheme is read once in the outer composition, and the inner column lambda
        // uses it for both texts.
        ColorScheme scheme = (ColorScheme) c.consume(AppColorsKt.LocalAppColors);
        // The column fills the width, starts its children at the start edge and puts 2 units of
        // space between them.
        Surface.layout(SizeModifiers.fillWidth(Combinable.EMPTY), ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(2), Alignment2.Companion.getStart(), c, 0), (ic, ich) -> {
            TaskProvider inner = (TaskProvider) ic;
            // The title uses the muted colour at 12sp.
            SetBuilders.Text(title, null, scheme.mutedText(), TextUnits.sp(12), null, null, 0L, null, 0L, 2, false, 1, 0, null, null, inner, 0, 0, 262138);
            // The value uses the content colour at 20sp and semibold weight, so it stands out over
            // the title.
            SetBuilders.Text(value, null, scheme.contentColor(), TextUnits.sp(20), FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 2, false, 1, 0, null, null, inner, 0, 0, 262138);
            return UnitValue.INSTANCE;
        }, c);
        return UnitValue.INSTANCE;
    }
}
