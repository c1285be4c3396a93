package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * A composition local: a value looked up by key (ComposerImpl.consume) from the nearest
 * LocalProviders.provide above, else made by its default factory.
 */
public class CompositionLocal {
    private final Factory source;

    public CompositionLocal(Function0 defaultFactory) {
        this.source = new LazyState2(defaultFactory);
    }

    public Factory getSource() {
        return source;
    }

    public ProvidedValue newRequest(Object value) {
        return new ProvidedValue(this, value, value == null, null, true);
    }

    public final ProvidedValue provides(Object value) {
        return newRequest(value);
    }
}
