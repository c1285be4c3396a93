/*
 * Captures twelve values when constructed and, each time it is invoked as a two-argument function,
 * forwards them with the provider argument and a computed flags value to ModifierResolver.host,
 * then returns the unit instance.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class BatchLaunchTask implements Function2 {
    public final Combinable cursor;
    public final List extras;
    public final Function1 onFailure;
    public final Function1 onSuccess;
    public final Alignment2 config;
    public final Function2 fallback;
    public final List items;
    public final List labels;
    public final Function0 policy;
    public final Object state;
    public final SwitchFunction2 scope;
    public final List tags;

    /**
     * Every argument except the trailing int is kept in a final field, for example list becomes
     * items, list2 labels, function1 onSuccess and function12 onFailure.
     */
    public BatchLaunchTask(List list, Combinable combinable, Alignment2 alignment2, Function0 composableFunction, List list2, List list3, List list4, Function1 function1, Function1 function12, Function2 function2, Object screenState, SwitchFunction2 switchFunction2, int i) {
        this.items = list;
        this.cursor = combinable;
        this.config = alignment2;
        this.policy = composableFunction;
        this.labels = list2;
        this.extras = list3;
        this.tags = list4;
        this.onSuccess = function1;
        this.onFailure = function12;
        this.fallback = function2;
        this.state = screenState;
        this.scope = switchFunction2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a TaskProvider and the second an Integer; the casts throw
        // ClassCastException otherwise, and the Integer's value is never used.
        TaskProvider provider = (TaskProvider) obj;
        ((Integer) obj2).getClass();
        int flags = Bitmask.updateChangedFlags(1);
        ModifierResolver.host(this.items, this.cursor, this.config, this.policy, this.labels, this.extras, this.tags, this.onSuccess, this.onFailure, this.fallback, this.state, this.scope, provider, flags);
        return UnitValue.INSTANCE;
    }
}
