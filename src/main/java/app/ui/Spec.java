package app.ui;

import kotlin.jvm.functions.Function2;

/** A horizontal alignment line whose positions from several children are merged by the given function (min, max). */
public final class Spec extends AlignmentLine {
    public final Function2 merger;

    public Spec(Function2 merger) {
        super(true);
        this.merger = merger;
    }

    @Override
    public int merge(int first, int second) {
        return ((Number) merger.invoke(first, second)).intValue();
    }
}
