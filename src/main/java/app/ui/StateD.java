package app.ui;

/** One of five parcelable singleton states (TypedParcelCreator kinds 11-15). */
public final class StateD {
    public static final StateD INSTANCE = new StateD();

    private StateD() {
    }
}
