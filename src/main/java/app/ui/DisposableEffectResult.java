package app.ui;

/** What a DisposableEffect's effect returns: dispose runs when the effect leaves or restarts. */
public interface DisposableEffectResult {
    void dispose();
}
