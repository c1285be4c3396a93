package app.ui;

import kotlin.jvm.functions.Function0;

/** After each composition, hands the popup its current dismiss callback, properties, tag and direction. */
public final class OverlayUpdater implements Function0 {
    private final OverlayLayout layout;
    private final Function0 onDismiss;
    private final TopBarColors properties;
    private final String testTag;
    private final LayoutDirection2 layoutDirection;

    public OverlayUpdater(OverlayLayout layout, Function0 onDismiss, TopBarColors properties, String testTag, LayoutDirection2 layoutDirection) {
        this.layout = layout;
        this.onDismiss = onDismiss;
        this.properties = properties;
        this.testTag = testTag;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public Object invoke() {
        layout.updateParameters(onDismiss, properties, testTag, layoutDirection);
        return UnitValue.INSTANCE;
    }
}
