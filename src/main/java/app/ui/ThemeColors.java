package app.ui;

import kotlin.jvm.functions.Function2;

/** The content of StyleDefaults.DEFAULT: a composable that adds nothing of its own. */
public final class ThemeColors implements Function2 {
    public static final ThemeColors INSTANCE = new ThemeColors();

    private ThemeColors() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
