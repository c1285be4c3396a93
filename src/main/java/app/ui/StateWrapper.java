package app.ui;

public final class StateWrapper extends SnapshotStateBase {
    public StateWrapper(SnapshotStateHolder snapshotStateHolder) {
        super(snapshotStateHolder);
    }

    public StateWrapper() {
    }
}
