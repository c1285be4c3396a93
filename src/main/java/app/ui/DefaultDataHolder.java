/*
 * Creates one StateKey through KeyRegistry when the class loads and exposes it as DEFAULT_KEY.
 */
package app.ui;

public final class DefaultDataHolder implements Marker {
    public static final StateKey DEFAULT_KEY;

    static {
        DEFAULT_KEY = KeyRegistry.INSTANCE.create("", false);
    }
}
