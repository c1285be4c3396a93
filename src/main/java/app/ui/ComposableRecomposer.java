/*
 * Function2 callback that re-invokes one of two composable entry points with the arguments it
 * captured: Surface.draw when kind is 0, LayoutDefaults.content for any other kind. On invoke it
 * takes the composer from the first argument and unboxes the second without using it. It always
 * returns the Unit instance.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableRecomposer implements Function2 {
    public final int kind;
    public final ComposableBlock arg0;
    public final ComposableBlock arg1;
    public final ComposableBlock arg2;
    public final Function2 arg3;
    public final boolean flag;
    public final Function0 state0;
    public final Function0 state1;
    public final int changed;

    /**
     * Parameter order differs from field order: the last parameter is kind and the one before it
     * is the changed mask.
     */
    public ComposableRecomposer(ComposableBlock function34, ComposableBlock function33, ComposableBlock function32, Function2 function2, boolean z, Function0 function3, Function0 function5, int i, int kind) {
        this.kind = kind;
        this.arg0 = function34;
        this.arg1 = function33;
        this.arg2 = function32;
        this.arg3 = function2;
        this.flag = z;
        this.state0 = function3;
        this.state1 = function5;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                TaskProvider composer = (TaskProvider) p1;
                ((Integer) p2).intValue();
                int i = this.changed;
                // Bit 0 of the stored changed mask is forced on before updateChangedFlags sees it,
                // so changed 6 becomes 7. The default branch does the same with its own copy.
                final int updated = Bitmask.updateChangedFlags(i | 1);
                Surface.draw(this.arg0, this.arg1, this.arg2, this.arg3, this.flag, this.state0, this.state1, composer, updated);
                break;
            }
            default: {
                TaskProvider composer2 = (TaskProvider) p1;
                ((Integer) p2).intValue();
                int j = this.changed;
                final int updated2 = Bitmask.updateChangedFlags(j | 1);
                LayoutDefaults.content(this.arg0, this.arg1, this.arg2, this.arg3, this.flag, this.state0, this.state1, composer2, updated2);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
