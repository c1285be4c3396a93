package app.ui;

/** A composition local of a switch that is on unless a screen provides otherwise (DefaultProvider kind 8). */
public final class FlagLocals {
    public static final CompositionLocal local = new CompositionLocal(new DefaultProvider(8));

    private FlagLocals() {
    }
}
