package app.ui;

public final class StatefulViewModel extends DelegatingNode implements Measuring, Focusable {
    public StateSource source;
    public final SnapshotState positionState;

    public StatefulViewModel(StateSource keyStateDiagnostics) {
        this.source = keyStateDiagnostics;
        this.positionState = new SnapshotState(null, MultiPolicy.DEFAULT);
        StateAction action = new StateAction(7, this);
        LocalKey scrollKey = ScrollHosts.defaultKey;
        attach(new ScrollHost(null, null, action));
    }

    @Override
    public final void onPositioned(Drawing vector) {
        this.positionState.setValue(vector);
    }
}
