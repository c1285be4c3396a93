/*
 * An edit command that passes its bounds straight to the buffer's setComposition when executed;
 * its text form uses the SetComposingRegionCommand name.
 */
package app.ui;

/** Marks start..end as the composing region. */
public final class RegionCommand implements EditCommand {
    public final int start;
    public final int end;

    public RegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void execute(EditBuffer buffer) {
        buffer.setComposition(start, end);
    }

    @Override
    public String toString() {
        return "SetComposingRegionCommand(start=" + start + ", end=" + end + ')';
    }
}
