package app.ui;

/** A composition local whose default (DefaultProvider kind 14) is null: no scrim until one is provided. */
public final class Scrims {
    public static final CompositionLocal local = new CompositionLocal(new DefaultProvider(14));

    private Scrims() {
    }
}
