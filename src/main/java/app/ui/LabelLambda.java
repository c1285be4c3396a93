/*
 * A composable lambda that draws one string as text in the theme's muted colour, or skips its
 * group when the composer declines to run it.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

/** A list row's trailing value: the text in the muted colour. */
public final class LabelLambda implements Function2 {
    private final int kind;
    private final String value;

    public LabelLambda(int kind, String value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        // The text is drawn only when shouldExecute agrees, given bit 0 of changed and whether its
        // low two bits differ from 2. Otherwise skipToGroupEnd keeps the group's earlier output.
        if (c.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            SetBuilders.Text(value, null, ((ColorScheme) c.consume(AppColorsKt.LocalAppColors)).mutedText(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 262142);
        } else {
            c.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
