/*
 * An edit command that, when executed, sets the buffer's selection to its stored start and end.
 * The values are passed through unchecked, so the buffer handles any range rules.
 */
package app.ui;

/** Sets the selection. */
public final class SelectionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void execute(EditBuffer buffer) {
        buffer.setSelection(start, end);
    }

    @Override
    public String toString() {
        return "SetSelectionCommand(start=" + start + ", end=" + end + ')';
    }
}
