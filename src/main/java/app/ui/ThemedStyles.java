package app.ui;

import android.content.Context;

public abstract class ThemedStyles {
    public static final InterceptorFactory localMode;
    public static final InterceptorFactory localStyle;
    public static final InterceptorFactory localPalette;
    public static final InterceptorFactory localShapes;
    public static final InterceptorFactory localTypography;

    static {
        ThemeSpec modeSpec = new ThemeSpec(24);
        localMode = new InterceptorFactory(modeSpec);
        ThemeSpec styleSpec = new ThemeSpec(25);
        localStyle = new InterceptorFactory(styleSpec);
        ThemeSpec paletteSpec = new ThemeSpec(25);
        localPalette = new InterceptorFactory(paletteSpec);
        ThemeSpec shapesSpec = new ThemeSpec(25);
        localShapes = new InterceptorFactory(shapesSpec);
        ThemeSpec typographySpec = new ThemeSpec(25);
        localTypography = new InterceptorFactory(typographySpec);
    }

    public static final boolean useWideLayout(Composer composer) {
        AppUtils.decode(new byte[]{}, new byte[]{});
        AppUtils.decode(new byte[]{}, new byte[]{});
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int intValue = ((Number) composerImpl.j(localMode)).intValue();
        if (intValue != 1) {
            if (intValue == 2) {
                composerImpl.e0(1177178293);
                composerImpl.q(false);
                return true;
            }
            if (intValue != 4) {
                if (intValue != 5 && intValue != 6) {
                    composerImpl.e0(453616811);
                    AppUtils.decode(new byte[]{}, new byte[]{});
                    boolean result = NodeUtils.computeDefault(composer);
                    composerImpl.q(false);
                    return result;
                }
                composerImpl.e0(1177178293);
                composerImpl.q(false);
                return true;
            }
        }
        composerImpl.e0(1177132698);
        composerImpl.q(false);
        return false;
    }

    public static final void StyledContent(PrefSpec prefSpec, ContentMode mode, ContentBlock content, Composer composer, int changed) {
        AppUtils.decode(new byte[]{}, new byte[]{});
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(965954183);
        AppUtils.decode(new byte[]{}, new byte[]{});
        int dirty = (composerImpl.f(prefSpec) ? 4 : 2) | changed;
        if (composerImpl.V(dirty & 1, (dirty & 147) != 146)) {
            composerImpl.a0();
            AppUtils.decode(new byte[]{}, new byte[]{});
            if ((changed & 1) != 0 && !composerImpl.C()) {
                composerImpl.Y();
            }
            composerImpl.r();
            InterceptorFactory localContext = AndroidLocals.localContext;
            AppUtils.decode(new byte[]{}, new byte[]{});
            Context context = (Context) composerImpl.j(localContext);
            PrefSpec spec;
            if (prefSpec == null) {
                spec = AppUtils.prefSpecOf(context);
            } else {
                spec = prefSpec;
            }
            int ordinal = mode.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    composerImpl.e0(569042623);
                    composerImpl.q(false);
                    throw new UnmatchedBranchException(false);
                }
                composerImpl.e0(569047887);
                AppUtils.decode(new byte[]{}, new byte[]{});
                ModeScreens.alternateLayout(spec, content, composerImpl, 48);
                composerImpl.q(false);
            } else {
                composerImpl.e0(569043724);
                AppUtils.decode(new byte[]{}, new byte[]{});
                Checks.defaultLayout(spec, content, composerImpl, 48);
                composerImpl.q(false);
            }
        } else {
            composerImpl.Y();
        }
        RestartScope scope = composerImpl.u();
        if (scope != null) {
            scope.updateBlock = new SwitchLambda(prefSpec, mode, content, changed, 22);
        }
    }

    public static final InterceptorFactory getLocalStyle() {
        return localStyle;
    }
}
