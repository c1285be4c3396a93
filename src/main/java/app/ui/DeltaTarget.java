package app.ui;

/** Where a drag's stop velocity goes (SwitchedLambda kind 11): kind 0 a DragTarget's state, else a DeltaListener. */
public final class DeltaTarget {
    public final int kind;
    public final Object target;

    public DeltaTarget(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
