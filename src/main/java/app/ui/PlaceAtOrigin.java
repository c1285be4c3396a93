package app.ui;

import kotlin.jvm.functions.Function1;

/** A placement block that places one placeable at the top start corner. */
public final class PlaceAtOrigin implements Function1 {
    public final Measurable2 placeable;
    public final int kind;

    public PlaceAtOrigin(Measurable2 placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        LayoutPlaceable.placeRelative((LayoutPlaceable) scope, placeable, 0, 0);
        return UnitValue.INSTANCE;
    }
}
