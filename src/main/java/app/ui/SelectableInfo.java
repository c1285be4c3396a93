package app.ui;

/** A selectable text while a selection is made in it: its layout and the raw handle offsets in it. */
public final class SelectableInfo implements SelectionLayout {
    public final long selectableId;
    public final int rawStartHandleOffset;
    public final int rawEndHandleOffset;
    public final int rawPreviousHandleOffset;
    public final TextLayoutInfo textLayoutResult;

    public SelectableInfo(long selectableId, int rawStartHandleOffset, int rawEndHandleOffset, int rawPreviousHandleOffset,
            TextLayoutInfo textLayoutResult) {
        this.selectableId = selectableId;
        this.rawStartHandleOffset = rawStartHandleOffset;
        this.rawEndHandleOffset = rawEndHandleOffset;
        this.rawPreviousHandleOffset = rawPreviousHandleOffset;
        this.textLayoutResult = textLayoutResult;
    }

    /** The anchor at the offset, with the direction of the text there. */
    public AnchorInfo anchorForOffset(int offset) {
        return new AnchorInfo(textLayoutResult.getBidiRunDirection(offset), offset, selectableId);
    }

    /**
     * The anchor of the moving handle snapped to the word boundary around its offset, kept within its line; a boundary
     * that meets the other handle snaps to the word's other end.
     */
    public AnchorInfo snapToWordBoundary(int currentLine, int currentOffset, int otherOffset, boolean isStart, boolean crossed) {
        long word = textLayoutResult.getWordBoundary(currentOffset);
        LineLayout lines = textLayoutResult.lineLayout;
        int lineCount = lines.layout.getLineCount();
        int wordStart = (int) (word >> 32);
        int wordEnd = (int) word;
        int start = lines.getLineForOffset(wordStart) == currentLine ? wordStart
                : textLayoutResult.getLineStart(currentLine >= lineCount ? lineCount - 1 : currentLine);
        int end = lines.getLineForOffset(wordEnd) == currentLine ? wordEnd
                : lines.getLineEnd(currentLine >= lineCount ? lineCount - 1 : currentLine, false);
        if (start == otherOffset) {
            return anchorForOffset(end);
        }
        if (end == otherOffset) {
            return anchorForOffset(start);
        }
        int resolved = isStart ^ crossed ? (currentOffset <= end ? start : end) : (currentOffset >= start ? end : start);
        return anchorForOffset(resolved);
    }

    @Override
    public Object getLayoutResult() {
        return textLayoutResult;
    }
}
