package app.ui;

import kotlin.jvm.functions.Function2;

/** The content of StyleDefaults.DEFAULT: a composable that adds nothing of its own. */
public final class ThemeColors implements Function2 {
    public static final ThemeColors INSTANCE = new ThemeColors();
    /** Baseline light colours of the roles a default scheme gives explicitly (ColorPalettes.create in SwitchLambda kind 18). */
    public static final long ON_PRIMARY_CONTAINER = ColorDefaults.fromArgb(0xFF21005DL);
    public static final long ON_SECONDARY_CONTAINER = ColorDefaults.fromArgb(0xFF1D192BL);
    public static final long ON_TERTIARY_CONTAINER = ColorDefaults.fromArgb(0xFF31111DL);
    public static final long ERROR = ColorDefaults.fromArgb(0xFFB3261EL);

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
