/*
 * A Consumer whose accept never returns normally. Kind 0 throws a NullPointerException for null
 * (via throw null) and a ClassCastException for anything else. Any other kind throws what
 * castFailure builds.
 */
package app.ui;

import java.util.function.Consumer;

public final class ThrowingConsumer implements Consumer {
    public final int kind;

    public ThrowingConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object t) {
        switch (this.kind) {
            case 0:
                if (t == null) {
                    Format format = MissingRootNode.CACHE;
                    throw null;
                }
                throw new ClassCastException();
            default:
                throw ComposeNodeKt.castFailure(t);
        }
    }
}
