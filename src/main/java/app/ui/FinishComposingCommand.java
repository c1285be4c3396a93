package app.ui;

/** Ends the composition, keeping its text. */
public final class FinishComposingCommand implements EditCommand {
    @Override
    public void execute(EditBuffer buffer) {
        buffer.compositionStart = buffer.compositionEnd = -1;
    }
}
