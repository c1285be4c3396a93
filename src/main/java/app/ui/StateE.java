package app.ui;

/** One of five parcelable singleton states (TypedParcelCreator kinds 11-15). */
public final class StateE {
    public static final StateE INSTANCE = new StateE();

    private StateE() {
    }
}
