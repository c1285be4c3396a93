package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Cards: a rounded surface in the card colour with content in a column; clickableCard also takes clicks. */
public final class Cards {
    private Cards() {
    }

    /** A card whose content (ComposeScope, composer, changed) is laid out as a column. */
    public static void card(Combinable modifier, Function3 content, TaskProvider composer, int changed) {
        clickableCard(modifier, CardStyles.defaultElevation, null, null, null, true, null, content, composer, changed, 0);
    }

    /** A card around a box of content. */
    public static void cardBox(Combinable modifier, Function3 content, TaskProvider composer, int changed) {
        card(modifier, content, composer, changed);
    }

    /** A card that runs onClick when tapped (while enabled and onClick is given); contentPadding pads its content. */
    public static void clickableCard(Combinable modifier, float elevation, Padding contentPadding, CardColors colors, PressEffect effect, boolean enabled,
                                     Function0 onClick, Function3 content, TaskProvider composer, int changed, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceGroup(1385106235);
        CardColors resolved = colors != null ? colors : CardStyles.colors(0, 2, ((ColorScheme) c.consume(AppColorsKt.LocalAppColors)).cardColor(), composer);
        Combinable inner = contentPadding != null ? contentPadding.applyTo(Combinable.EMPTY) : Combinable.EMPTY;
        Surface.surface(modifier, RoundedCornerShape.of(CardStyles.CornerRadius), resolved.color, enabled, onClick, Alignment2.Companion.getTopStart(), (nc, ch) -> {
            Surface.layout(inner, ColumnLayout.columnMeasurePolicy(Arrangements.Top, Alignment2.Companion.getStart(), (TaskProvider) nc, 0),
                    (nc2, ch2) -> content.invoke(ComposeScope.INSTANCE, nc2, 0), (TaskProvider) nc);
            return UnitValue.INSTANCE;
        }, composer);
        c.end(false);
    }
}
