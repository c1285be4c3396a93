/*
 * Computes remaining insets lazily. It installs into the Index a Cursor2 that, on every query,
 * subtracts the consumed value from the captured insets for that side. The differences therefore
 * follow whatever density and layout direction each query passes.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

/** Called with the insets that ancestors consumed: the index then holds the given insets less those. */
public final class IndexLambda implements Function1 {
    public final int kind;
    public final Index index;
    public final Cursor2 insets;

    public IndexLambda(int kind, Index index, Cursor2 insets) {
        this.kind = kind;
        this.index = index;
        this.insets = insets;
    }

    @Override
    public Object invoke(Object consumedArg) {
        Cursor2 consumed = (Cursor2) consumedArg;
        index.setInsets(new Cursor2() {
            public int skipWith(Density3 d, LayoutDirection2 l) {
                // Clamps at zero: if more was consumed than the captured insets hold, for example
                // 24 − 40, the side yields 0 rather than −16.
                return Math.max(insets.skipWith(d, l) - consumed.skipWith(d, l), 0);
            }

            public int measure(Density3 d) {
                return Math.max(insets.measure(d) - consumed.measure(d), 0);
            }

            public int readWith(Density3 d, LayoutDirection2 l) {
                return Math.max(insets.readWith(d, l) - consumed.readWith(d, l), 0);
            }

            public int rank(Density3 d) {
                return Math.max(insets.rank(d) - consumed.rank(d), 0);
            }
        });
        return UnitValue.INSTANCE;
    }
}
