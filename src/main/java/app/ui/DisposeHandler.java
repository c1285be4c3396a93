package app.ui;

/** What an effect that fills a state returns: when the effect leaves, the state is emptied again. */
public final class DisposeHandler implements DisposableEffectResult {
    public final int kind;
    public final MutableState2 state;

    public DisposeHandler(int kind, MutableState2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public void dispose() {
        state.setValue(null);
    }
}
