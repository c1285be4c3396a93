package app.ui;

/**
 * Moves one end of the selection (the start when isStart) with a dragged handle: the end goes to the offset
 * under the point where the drag has taken the handle, measured from the middle of the handle's line.
 */
public final class SelectionHandleDragObserver implements TextDragObserver {
    private final TextFieldSelectionManager manager;
    private final boolean isStart;
    private float dragX;
    private float dragY;

    public SelectionHandleDragObserver(TextFieldSelectionManager manager, boolean isStart) {
        this.manager = manager;
        this.isStart = isStart;
    }

    @Override
    public void onDrag(long delta) {
        TextLayoutInfo layout = HandlePositionProvider.layoutOf(manager);
        if (layout == null) {
            return;
        }
        dragX += FloatValue.x(delta);
        dragY += FloatValue.y(delta);
        LineLayout lines = layout.lineLayout;
        int current = HandlePositionProvider.offsetOf(manager, isStart);
        int line = lines.getLineForOffset(current);
        float x = lines.layout.getPrimaryHorizontal(current) + dragX;
        float y = (lines.getLineTop(line) + lines.getLineBottom(line)) / 2 + dragY;
        int offset = lines.getOffsetForPosition(FloatValue.pack(x, y));
        if (offset == current) {
            return;
        }
        // The drag is now measured from the new offset's position.
        int newLine = lines.getLineForOffset(offset);
        dragX = x - lines.layout.getPrimaryHorizontal(offset);
        dragY = y - ((lines.getLineTop(newLine) + lines.getLineBottom(newLine)) / 2);
        long selection = manager.getValue().selection;
        manager.setValue(new TextFieldValue(isStart ? OffsetHelper.pack(offset, TextRange.getEnd(selection)) : OffsetHelper.pack(TextRange.getStart(selection), offset)));
    }
}
