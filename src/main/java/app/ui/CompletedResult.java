package app.ui;

/** What an effect that did all its work when it ran returns: leaving it has nothing to undo. */
public final class CompletedResult implements DisposableEffectResult {
    public final int kind;

    public CompletedResult(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
