/*
 * Composes the notice card body: it skips when the composer allows, otherwise reads the app colour
 * scheme and lays out a full-width column, padded 16 by 14 and spaced 6, holding the headline and,
 * only when non-empty, the text.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

/** The notice card's content (scope, composer, changed): the headline in the content colour, then the text when it has one. */
public final class FooterContent implements Function3 {
    private final int kind;
    private final Format format;

    public FooterContent(int kind, Format format) {
        this.kind = kind;
        this.format = format;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        // With changed 16 the masked bits equal 16 and the body may be skipped; with 17 it runs.
        if (!c.shouldExecute((Integer) changed & 1, ((Integer) changed & 0x11) != 16)) {
            c.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        ColorScheme scheme = (ColorScheme) c.consume(AppColorsKt.LocalAppColors);
        Surface.layout(BoxModifiers.padding(SizeModifiers.fillWidth(Combinable.EMPTY), 16, 14), ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(6), Alignment2.Companion.getStart(), c, 0), (ic, ich) -> {
            TaskProvider inner = (TaskProvider) ic;
            AppInfoKt.HeaderText(format.title, scheme.contentColor(), inner, 0);
            if (!format.text.isEmpty()) {
                // The text is drawn at 13 sp in the scheme's muted colour.
                SetBuilders.Text(format.text, null, scheme.mutedText(), TextUnits.sp(13), null, null, 0L, null, 0L, 0, true, 0, 0, null, null, inner, 0, 0, 262138);
            }
            return UnitValue.INSTANCE;
        }, c);
        return UnitValue.INSTANCE;
    }
}
