package app.ui;

/** One of five parcelable singleton states (TypedParcelCreator kinds 11-15). */
public final class StateB {
    public static final StateB INSTANCE = new StateB();

    private StateB() {
    }
}
