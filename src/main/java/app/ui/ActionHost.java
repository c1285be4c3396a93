package app.ui;

/** What a DelegateAction acts on: the host is reset, then its manager runs what is pending. */
public abstract class ActionHost {
    public final RectManager manager = new RectManager();

    public abstract void reset();
}
