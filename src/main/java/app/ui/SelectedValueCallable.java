/*
 * Callable that wraps one colour of source in a ColorResult: variant 0 gives light, any other
 * variant gives dark.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class SelectedValueCallable implements Callable {
    public final int variant;
    public final ColorSource source;

    public SelectedValueCallable(ColorSource source, int i) {
        this.variant = i;
        this.source = source;
    }

    @Override
    public final Object call() {
        switch (this.variant) {
            case 0:
                return new ColorResult(source.light);
            default:
                return new ColorResult(source.dark);
        }
    }

}
