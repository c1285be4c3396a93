package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Shows the popup when it enters the composition and dismisses it when it leaves. */
public final class OverlayDisposer implements Function1 {
    private final OverlayLayout layout;
    private final Function0 onDismiss;
    private final TopBarColors properties;
    private final String testTag;
    private final LayoutDirection2 layoutDirection;

    public OverlayDisposer(OverlayLayout layout, Function0 onDismiss, TopBarColors properties, String testTag, LayoutDirection2 layoutDirection) {
        this.layout = layout;
        this.onDismiss = onDismiss;
        this.properties = properties;
        this.testTag = testTag;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public Object invoke(Object scope) {
        layout.show();
        layout.updateParameters(onDismiss, properties, testTag, layoutDirection);
        return (DisposableEffectResult) layout::dismiss;
    }
}
