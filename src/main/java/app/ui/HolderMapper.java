package app.ui;

import com.google.common.base.Function;

/** Keeps the answer on the holder task and passes it on. */
public final class HolderMapper implements Function {
    public final int kind;
    public final HolderTask task;

    public HolderMapper(int kind, HolderTask task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final Object apply(Object input) {
        this.task.result = input;
        return input;
    }
}
