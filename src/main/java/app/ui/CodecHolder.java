/*
 * Holds one CompositionLocal whose default comes from a DefaultProvider, created once when the
 * class loads.
 */
package app.ui;

public abstract class CodecHolder {
    public static final CompositionLocal DEFAULT_CODEC;

    static {
        DefaultProvider defaultProvider = new DefaultProvider(11);
        DEFAULT_CODEC = new CompositionLocal(defaultProvider);
    }
}
