package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A saver made of a save function (scope, value) and a restore function (saved). */
public final class LambdaStateSaver implements StateSaver {
    public final int kind;
    public final Function2 save;
    public final Function1 restore;

    public LambdaStateSaver(int kind, Function2 save, Function1 restore) {
        this.kind = kind;
        this.save = save;
        this.restore = restore;
    }

    @Override
    public Object save(SaveScope scope, Object value) {
        return this.save.invoke(scope, value);
    }

    @Override
    public Object restore(Object saved) {
        return this.restore.invoke(saved);
    }
}
