package app.ui;

/**
 * The position of a selection handle: below the line at the selection's start (isStart) or end, at the
 * offset's horizontal position. 0 (the origin) while the text has no layout.
 */
public final class HandlePositionProvider implements OffsetProvider {
    private final TextFieldSelectionManager manager;
    private final boolean isStart;

    public HandlePositionProvider(TextFieldSelectionManager manager, boolean isStart) {
        this.manager = manager;
        this.isStart = isStart;
    }

    @Override
    public long provide() {
        TextLayoutInfo layout = layoutOf(manager);
        if (layout == null) {
            return 0L;
        }
        int offset = offsetOf(manager, isStart);
        LineLayout lines = layout.lineLayout;
        int line = lines.getLineForOffset(offset);
        return FloatValue.pack(lines.layout.getPrimaryHorizontal(offset), lines.getLineBottom(line));
    }

    static TextLayoutInfo layoutOf(TextFieldSelectionManager manager) {
        TextLayoutResultProxy holder = manager.state != null ? manager.state.getLayoutResult() : null;
        return holder != null ? holder.value : null;
    }

    static int offsetOf(TextFieldSelectionManager manager, boolean isStart) {
        long selection = manager.getValue().selection;
        return isStart ? TextRange.getStart(selection) : TextRange.getEnd(selection);
    }
}
