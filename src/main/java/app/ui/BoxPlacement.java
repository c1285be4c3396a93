package app.ui;

public final class BoxPlacement {
    private BoxPlacement() {
    }

    /** Places a box child by the alignment its parent data gives, else by the box's. */
    public static void placeInBox(LayoutPlaceable scope, Measurable2 placeable, Measurable measurable, LayoutDirection2 layoutDirection, int boxWidth, int boxHeight, Alignment2 alignment) {
        Object data = measurable.getParentData();
        Alignment2 childAlignment = data instanceof Alignment2 ? (Alignment2) data : alignment;
        long offset = childAlignment.align(PlacementOffset.pack(placeable.width, placeable.height), PlacementOffset.pack(boxWidth, boxHeight), layoutDirection);
        LayoutPlaceable.placeAtPosition(scope, placeable, offset);
    }
}
