/*
 * Holds the arguments of a selectable-list call and replays them when invoked with a composer and
 * an integer. invoke casts the first argument to TaskProvider, ignores the integer's value, sets
 * bit 1 in the stored flags, passes them through Bitmask.updateChangedFlags and calls
 * CardDefaults.showSelectableList with the stored values.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

/** Invokes items content */
public final class ContentInvoker implements Function2 {

    public final boolean enabled;
    public final float elevation;
    public final List items;
    public final Function0 shape;
    public final int flags;

    public ContentInvoker(boolean enabled, float elevation, List value, Function0 handler, int flags) {
        this.enabled = enabled;
        this.elevation = elevation;
        this.items = value;
        this.shape = handler;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {

        TaskProvider composer2 = (TaskProvider) composer;
        ((Integer) integer).intValue();
        // Bit 1 is forced on at every call, whatever flags were captured at construction.
        int forcedFlags = Bitmask.updateChangedFlags(flags | 1);
        CardDefaults.showSelectableList(
                enabled,
                elevation,
                items,
                shape,
                composer2,
                forcedFlags
        );
        // The Function2 contract needs an Object result, so the shared unit value is returned.
        return UnitValue.INSTANCE;
    }
}
