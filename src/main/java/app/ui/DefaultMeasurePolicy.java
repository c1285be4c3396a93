package app.ui;

import java.util.List;

/** A spacer's policy: as big as fixed constraints make it, else zero, with nothing inside. */
public final class DefaultMeasurePolicy implements MeasurePolicy {
    public static final DefaultMeasurePolicy INSTANCE = new DefaultMeasurePolicy();

    private DefaultMeasurePolicy() {
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        int width = Advance.hasFixedWidth(constraints) ? Advance.maxWidth(constraints) : 0;
        int height = Advance.hasFixedHeight(constraints) ? Advance.maxHeight(constraints) : 0;
        return scope.layout(width, height, null, placementScope -> UnitValue.INSTANCE);
    }
}
