/*
 * Node that keeps a state source and a mutable state holding the latest positioned drawing. The
 * constructor attaches a ScrollHost that carries a StateAction bound to this node.
 */
package app.ui;

public final class StatefulViewModel extends DelegatingNode implements Measuring, Focusable {
    public StateSource source;
    public final MutableState2 positionState;

    public StatefulViewModel(StateSource keyStateDiagnostics) {
        this.source = keyStateDiagnostics;
        this.positionState = new MutableState2(null, MultiPolicy.KIND_TWELVE);
        StateAction action = new StateAction(7, this);
        CompositionLocal scrollKey = ScrollHosts.defaultKey;
        // The ScrollHost gets only the action, with both other arguments null, so it reaches this
        // node through StateAction.
        attach(new ScrollHost(null, null, action));
    }

    /**
     * Each positioning replaces the stored drawing, so readers of positionState see the most
     * recent one.
     */
    @Override
    public final void onPositioned(Drawing vector) {
        this.positionState.setValue(vector);
    }
}
