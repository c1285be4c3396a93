package app.ui;

/** Finds a message's field accessors; lite = the app's messages, full = full-runtime ones. */
public final class FieldInfoFactory {
    public final boolean lite;

    public FieldInfoFactory(boolean lite) {
        this.lite = lite;
    }
}
