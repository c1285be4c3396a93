/*
 * Supplies composable content in two shapes: the two-argument call shows the floating panel inside
 * the app's theme, and the four-argument call runs whatever composable the held state contains.
 * Each constructor fills one pair of fields and leaves the other null, so an instance answers only
 * the call that matches how it was built.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import com.lk.mhzs.ui.component.LiquidFloatingWindowService;

/**
 * The floating window's content. From the service (settings, service, 0): the panel (LambdaWrapper kind 14,
 * MainScreen.renderFloatingWindow) in the app's theme in floating mode. From AnimatedPanel (styles, content):
 * the animated target's body, the composable held in content.
 */
public final class PanelContent implements Function2, Function4 {
    public final ThemeSettings settings;
    public final LiquidFloatingWindowService service;
    public final TypographyStyles styles;
    public final MutableState2 content;

    /**
     * The int argument is ignored; only settings and service are kept for the two-argument call.
     */
    public PanelContent(ThemeSettings settings, LiquidFloatingWindowService service, int unused) {
        this.settings = settings;
        this.service = service;
        this.styles = null;
        this.content = null;
    }

    public PanelContent(TypographyStyles styles, MutableState2 content) {
        this.settings = null;
        this.service = null;
        this.styles = styles;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        // The body runs only when the changed flags ask for it; otherwise the group is skipped and
        // its earlier output is kept.
        if (c.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            ComposableBlock panel = ComposableLambdas.rememberComposableLambda(-1686006447, new LambdaWrapper(14, service), c);
            ThemedStyles.StyledContent(settings, DisplayMode.FLOATING, panel, c, 432);
        } else {
            c.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object target, Object composer, Object changed) {
        // The state is read on every call, so a new body takes effect next time; a value that is
        // not a Function2 draws nothing, and the body always gets 0 as its changed flags.
        Object body = content.getValue();
        if (body instanceof Function2) {
            ((Function2) body).invoke(composer, 0);
        }
        return UnitValue.INSTANCE;
    }
}
