package app.ui;

/** A selection being made in one selectable text: which handle moves, the selection before, and the text's info. */
public final class SingleSelectionLayout implements SelectionLayout {
    public final boolean isStartHandle;
    public final TextSelection previousSelection;
    public final SelectableInfo info;

    public SingleSelectionLayout(boolean isStartHandle, TextSelection previousSelection, SelectableInfo info) {
        this.isStartHandle = isStartHandle;
        this.previousSelection = previousSelection;
        this.info = info;
    }

    /** Whether the raw handles cross: the start handle after the end one. */
    public CrossState getCrossStatus() {
        int start = info.rawStartHandleOffset;
        int end = info.rawEndHandleOffset;
        return start < end ? CrossState.NOT_CROSSED : start > end ? CrossState.CROSSED : CrossState.COLLAPSED;
    }

    @Override
    public Object getLayoutResult() {
        return info.textLayoutResult;
    }
}
