package app.ui;

import kotlin.jvm.functions.Function1;

/** Placement blocks of layout modifier nodes. kind 8: a padding node places its content after its start and top padding. */
public final class NodeLambda implements Function1 {
    public final int kind;
    public final Object node;
    public final Measurable2 placeable;

    public NodeLambda(int kind, Object node, Measurable2 placeable) {
        this.kind = kind;
        this.node = node;
        this.placeable = placeable;
    }

    @Override
    public Object invoke(Object scope) {
        LayoutPlaceable placementScope = (LayoutPlaceable) scope;
        PaddingModifier2 padding = (PaddingModifier2) node;
        int x = placementScope.roundToPx(padding.left);
        int y = placementScope.roundToPx(padding.top);
        if (padding.enabled) {
            LayoutPlaceable.placeRelative(placementScope, placeable, x, y);
        } else {
            LayoutPlaceable.placeAtOffset(placementScope, placeable, x, y);
        }
        return UnitValue.INSTANCE;
    }
}
