/*
 * Holds five CompositionLocals for theme mode, style, palette, shapes and typography, each with a
 * ThemeSpec default. useWideLayout maps the integer read from localMode to a layout choice.
 * StyledContent resolves theme settings from the given spec or from the Context, then hands
 * content to one of two ModeScreens layouts chosen by DisplayMode.
 */
package app.ui;

import android.content.Context;

public abstract class ThemedStyles {
    public static final CompositionLocal localMode;
    public static final CompositionLocal localStyle;
    public static final CompositionLocal localPalette;
    public static final CompositionLocal localShapes;
    public static final CompositionLocal localTypography;

    static {
        ThemeSpec modeSpec = new ThemeSpec(24);
        localMode = new CompositionLocal(modeSpec);
        ThemeSpec styleSpec = new ThemeSpec(25);
        localStyle = new CompositionLocal(styleSpec);
        ThemeSpec paletteSpec = new ThemeSpec(25);
        localPalette = new CompositionLocal(paletteSpec);
        ThemeSpec shapesSpec = new ThemeSpec(25);
        localShapes = new CompositionLocal(shapesSpec);
        ThemeSpec typographySpec = new ThemeSpec(25);
        localTypography = new CompositionLocal(typographySpec);
    }

    public static final boolean useWideLayout(TaskProvider composer) {
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Modes 1 and 4 yield false; 2, 5 and 6 yield true; any other value defers to
        // NodeUtils.computeDefault. Each outcome opens and closes its own replace group: one key
        // for false, one for true and another for the default.
        int intValue = ((Number) composerImpl.consume(localMode)).intValue();
        if (intValue != 1) {
            if (intValue == 2) {
                composerImpl.startReplaceGroup(1177178293);
                composerImpl.end(false);
                return true;
            }
            if (intValue != 4) {
                if (intValue != 5 && intValue != 6) {
                    composerImpl.startReplaceGroup(453616811);
                    AppUtils.xorToString(new byte[]{}, new byte[]{});
                    boolean result = NodeUtils.computeDefault(composer);
                    composerImpl.end(false);
                    return result;
                }
                composerImpl.startReplaceGroup(1177178293);
                composerImpl.end(false);
                return true;
            }
        }
        composerImpl.startReplaceGroup(1177132698);
        composerImpl.end(false);
        return false;
    }

    public static final void StyledContent(ThemeSettings prefSpec, DisplayMode mode, ComposableBlock content, TaskProvider composer, int changed) {
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(965954183);
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        // The dirty flags add 4 to the caller's flags when prefSpec changed and 2 otherwise. A
        // masked value of 146 under 147 (bits 2, 16 and 128 set, bit 1 clear) lets the composer
        // skip the body.
        int dirty = (composerImpl.changed(prefSpec) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            composerImpl.startDefaults();
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            // Bit 1 of changed, together with defaults that are still valid, means the defaults
            // block is skipped over.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            CompositionLocal localContext = AndroidCompositionLocals.LocalContext;
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            Context context = (Context) composerImpl.consume(localContext);
            ThemeSettings spec;
            // A null prefSpec means settings are loaded from the composition's Context instead.
            if (prefSpec == null) {
                spec = AppUtils.loadSettings(context);
            } else {
                spec = prefSpec;
            }
            int ordinal = mode.ordinal();
            // Ordinal 0 picks defaultLayout and ordinal 1 picks alternateLayout; any other ordinal
            // closes its group and then throws ArgumentError.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    composerImpl.startReplaceGroup(569042623);
                    composerImpl.end(false);
                    throw new ArgumentError(false);
                }
                composerImpl.startReplaceGroup(569047887);
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                ModeScreens.alternateLayout(spec, content, composerImpl, 48);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(569043724);
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                ModeScreens.defaultLayout(spec, content, composerImpl, 48);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When the group has a restart scope, its block becomes a SwitchLambda that captures the
        // same four arguments along with the selector 22.
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new SwitchLambda(prefSpec, mode, content, changed, 22);
        }
    }

    public static final CompositionLocal getLocalStyle() {
        return localStyle;
    }
}
