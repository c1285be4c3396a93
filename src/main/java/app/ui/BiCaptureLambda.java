package app.ui;

import kotlin.jvm.functions.Function1;

import java.util.Collections;
import java.util.Set;

/**
 * Small one-argument callbacks with two captured values; kind selects the body: 26 drops a popped navigation
 * entry's view model from the store unless the activity is only being recreated, 3 marks a tracked
 * subscription pending when the applied changes touch a value it read.
 */
public final class BiCaptureLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public BiCaptureLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 26: {
                if ((Boolean) ((kotlin.jvm.functions.Function0) first).invoke()) {
                    ((ModelStore) second).map.remove(String.valueOf(arg));
                }
                return UnitValue.INSTANCE;
            }
            default: {
                Set changed = (Set) first;
                ItemSetHolder holder = (ItemSetHolder) second;
                Set reads = holder.reads.get(arg);
                if (reads != null && !Collections.disjoint(reads, changed)) {
                    holder.pending.add(arg);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
