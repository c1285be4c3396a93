package app.ui;

import kotlin.jvm.functions.Function0;

/** Lazy values of the data layer; kind 5: the pak manager's built-in item catalogue (Parser). */
public final class LazyFactory implements Function0 {
    public final int kind;
    public final Object owner;

    public LazyFactory(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        try {
            return new Parser((android.content.Context) ((PakManager) owner).appContext).parse();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }
}
