package app.ui;

import kotlin.jvm.functions.Function1;

/** Tells a popup where the layout that anchors it now is. */
public final class PositionCallback implements Function1 {
    private final OverlayLayout layout;
    private final int kind;

    public PositionCallback(OverlayLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coordinates) {
        layout.updateParentLayoutCoordinates(coordinates);
        return UnitValue.INSTANCE;
    }
}
