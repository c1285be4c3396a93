package app.ui;

/** What a DisposableEffect's effect is run on: the effect returns the DisposableEffectResult that undoes it. */
public final class DisposableEffectScope {
    public static final DisposableEffectScope INSTANCE = new DisposableEffectScope();

    private DisposableEffectScope() {
    }
}
