package app.ui;

/** One of five parcelable singleton states (TypedParcelCreator kinds 11-15). */
public final class StateC {
    public static final StateC INSTANCE = new StateC();

    private StateC() {
    }
}
