package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.UUID;

public abstract class ComposeUtils {
    public static final RequestFactory LocalPopupTag;
    public static final RequestFactory LocalPopupFlag;

    static {
        Defaults tagDefault = Defaults.M;
        LocalPopupTag = new RequestFactory(tagDefault);
        Defaults flagDefault = Defaults.L;
        LocalPopupFlag = new RequestFactory(flagDefault);
    }

    public static final boolean isInputBlockedWindow(View view) {
        WindowManager.LayoutParams layoutParams;
        ViewGroup.LayoutParams layoutParams2 = view.getRootView().getLayoutParams();
        if (layoutParams2 instanceof WindowManager.LayoutParams) {
            layoutParams = (WindowManager.LayoutParams) layoutParams2;
        } else {
            layoutParams = null;
        }
        if (layoutParams == null || (layoutParams.flags & 8192) == 0) {
            return false;
        }
        return true;
    }

    public static final void ComposeTopBar(TopBarTitle title, Function0 onDismiss, TopBarColors topBarColors, ComposableBlock composableBlock, Composer composerArg, int i, int i2) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        int i3 = i;
        composer.f0(-1772091631);
        if ((i3 & 6) == 0) {
            i3 |= composer.f(title) ? 4 : 2;
        }
        int i4 = i2 & 2;
        Function0 dismiss = onDismiss;
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i3 & 48) == 0) {
            i3 |= composer.h(onDismiss) ? 32 : 16;
        }
        if ((i3 & 384) == 0) {
            i3 |= composer.f(topBarColors) ? 256 : 128;
        }
        if ((i3 & 3072) == 0) {
            i3 |= composer.h(composableBlock) ? 2048 : 1024;
        }
        if (composer.V(i3 & 1, (i3 & 1171) != 1170)) {
            if (i4 != 0) {
                dismiss = null;
            }
            View view = (View) composer.j(AndroidCompositionLocals.f);
            Density density = (Density) composer.j(Key3.h);
            String tag = (String) composer.j(LocalPopupTag);
            LayoutDirection layoutDirection = (LayoutDirection) composer.j(Key3.n);
            CoroutineScope scope = ComposerHashing.X(composer);
            MutableState2 content = ComposeUiUtils.o(composableBlock, composer);
            Object Q = composer.Q();
            ComposerCompanion composerCompanion = Composer.a;
            if (Q == composerCompanion.getEmpty()) {
                Q = Defaults.N;
                composer.o0(Q);
            }
            UUID uuid = (UUID) TableSets.x(new Object[0], (Function0) Q, composer, 48);
            boolean booleanValue = ((Boolean) composer.j(LocalPopupFlag)).booleanValue();
            Object Q2 = composer.Q();
            if (Q2 == composerCompanion.getEmpty()) {
                OverlayLayout created = new OverlayLayout(dismiss, topBarColors, tag, view, density, title, uuid, booleanValue);
                OverlayContent overlayContent = new OverlayContent(created, content, 1);
                created.l(scope, new ComposableBlock(-297523940, true, overlayContent));
                composer.o0(created);
                Q2 = created;
            }
            OverlayLayout layout = (OverlayLayout) Q2;
            boolean layoutChanged = composer.h(layout);
            boolean dismissChanged = (i3 & 112) == 32;
            boolean colorsChanged = (i3 & 896) == 256;
            // Non-short-circuit so every changed check is recorded by the composer
            boolean changed = layoutChanged | dismissChanged | colorsChanged | composer.f(tag) | composer.d(layoutDirection.ordinal());
            Object Q3 = composer.Q();
            if (changed || Q3 == composerCompanion.getEmpty()) {
                Q3 = new OverlayDisposer(layout, dismiss, topBarColors, tag, layoutDirection);
                composer.o0(Q3);
            }
            Effects.d(layout, (Function1) Q3, composer);
            boolean changed2 = dismissChanged | composer.h(layout) | colorsChanged | composer.f(tag) | composer.d(layoutDirection.ordinal());
            Object Q4 = composer.Q();
            if (changed2 || Q4 == composerCompanion.getEmpty()) {
                Q4 = new OverlayUpdater(layout, dismiss, topBarColors, tag, layoutDirection);
                composer.o0(Q4);
            }
            Effects.o((Function0) Q4, composer);
            boolean changed3 = composer.h(layout) | (i3 & 14) == 4;
            Object Q5 = composer.Q();
            if (changed3 || Q5 == composerCompanion.getEmpty()) {
                Q5 = new EffectLambda(2, layout, title);
                composer.o0(Q5);
            }
            Effects.d(title, (Function1) Q5, composer);
            boolean changed4 = composer.h(layout);
            Object Q6 = composer.Q();
            if (changed4 || Q6 == composerCompanion.getEmpty()) {
                Q6 = new SuspendTask2(layout, null, 4);
                composer.o0(Q6);
            }
            Effects.i(layout, composer, (Function2) Q6);
            ModifierCompanion modifierCompanion = Modifier2.EMPTY;
            boolean changed5 = composer.h(layout);
            Object Q7 = composer.Q();
            if (changed5 || Q7 == composerCompanion.getEmpty()) {
                Q7 = new PositionCallback(layout, 0);
                composer.o0(Q7);
            }
            Modifier2 Y = Preconditions.S(modifierCompanion, (Function1) Q7);
            boolean changed6 = composer.h(layout) | composer.d(layoutDirection.ordinal());
            Object Q8 = composer.Q();
            if (changed6 || Q8 == composerCompanion.getEmpty()) {
                Q8 = new OverlayMeasurePolicy(layout, layoutDirection);
                composer.o0(Q8);
            }
            LayoutMeasurePolicy measurePolicy = (LayoutMeasurePolicy) Q8;
            int hashCode = Long.hashCode(composer.V);
            CompositionContext compositionContext = composer.l();
            Modifier2 resolved = ModifierResolver.S(composer, Y);
            LayoutNodeCompanion nodeCompanion = LayoutNodeDefaults.d;
            Function0 ctor = nodeCompanion.getConstructor();
            composer.h0();
            if (composer.U) {
                composer.k(ctor);
            } else {
                composer.r0();
            }
            ComposeNodeKt.w(nodeCompanion, composer, measurePolicy, composer, compositionContext);
            ComposerSetters.F(resolved, composer, ComposeNodeKt.o(nodeCompanion, composer, hashCode, composer));
            composer.q(true);
        } else {
            composer.Y();
        }
        RecomposeScope u = composer.u();
        if (u != null) {
            u.d = new OverlayRecompose(title, dismiss, topBarColors, composableBlock, i, i2);
        }
    }
}
