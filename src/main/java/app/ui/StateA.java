package app.ui;

/** One of five parcelable singleton states (TypedParcelCreator kinds 11-15). */
public final class StateA {
    public static final StateA INSTANCE = new StateA();

    private StateA() {
    }
}
