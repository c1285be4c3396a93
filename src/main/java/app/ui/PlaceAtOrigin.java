package app.ui;

import kotlin.jvm.functions.Function1;

/** A placement block that places one placeable at the top start corner, or at a packed x, y offset. */
public final class PlaceAtOrigin implements Function1 {
    public final Measurable2 placeable;
    public final int kind;
    public final long offset;

    public PlaceAtOrigin(Measurable2 placeable, int kind) {
        this(placeable, 0L, kind);
    }

    public PlaceAtOrigin(Measurable2 placeable, long offset, int kind) {
        this.placeable = placeable;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        LayoutPlaceable.placeRelative((LayoutPlaceable) scope, placeable, (int) (offset >> 32), (int) offset);
        return UnitValue.INSTANCE;
    }
}
