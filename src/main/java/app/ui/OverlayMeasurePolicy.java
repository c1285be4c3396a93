package app.ui;

import java.util.List;

/** The anchor of a popup takes no room; measuring it records the layout direction the popup is placed in. */
public final class OverlayMeasurePolicy implements MeasurePolicy {
    private final OverlayLayout layout;
    private final LayoutDirection2 layoutDirection;

    public OverlayMeasurePolicy(OverlayLayout layout, LayoutDirection2 layoutDirection) {
        this.layout = layout;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        layout.parentLayoutDirection = layoutDirection;
        return scope.layout(0, 0, null, placement -> UnitValue.INSTANCE);
    }
}
