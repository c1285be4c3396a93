package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeUtils.ComposeTopBar (the popup) with the arguments it was called with. */
public final class OverlayRecompose implements Function2 {
    private final TopBarTitle positionProvider;
    private final Function0 onDismiss;
    private final TopBarColors properties;
    private final ComposableBlock content;
    private final int changed;
    private final int defaults;

    public OverlayRecompose(TopBarTitle positionProvider, Function0 onDismiss, TopBarColors properties, ComposableBlock content, int changed, int defaults) {
        this.positionProvider = positionProvider;
        this.onDismiss = onDismiss;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        ComposeUtils.ComposeTopBar(positionProvider, onDismiss, properties, content, (TaskProvider) composer, Bitmask.updateChangedFlags(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }
}
