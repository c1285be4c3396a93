package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Small two-argument functions that the first commit keeps under one class, kind selecting the body.
 * Kind 5: the default way a backdrop surface draws its backdrop: it runs the draw block in the draw scope.
 */
public final class SwitchFunction implements Function2 {
    public final int kind;
    public final int changed;
    public final Object first;
    public final Object second;

    public SwitchFunction(int kind) {
        this(0, kind, null, null);
    }

    public SwitchFunction(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 5:
                ((Function1) arg2).invoke(arg1);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("SwitchFunction kind " + kind + " has no body here");
        }
    }
}
