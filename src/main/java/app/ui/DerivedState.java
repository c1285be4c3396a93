/*
 * getValue runs the calculation only when no valid result is cached. dependencyChanged recomputes
 * and notifies this state's own readers only when the result differs.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import java.util.HashSet;
import java.util.Objects;

/** A state computed from other states; recomputed when one of them is written. */
public final class DerivedState extends MutableState2 {
    final Function0 calculation;
    final HashSet<MutableState2> dependencies = new HashSet<>();
    private boolean valid;

    public DerivedState(Function0 calculation) {
        super(null);
        this.calculation = calculation;
    }

    @Override
    public Object getValue() {
        recordRead();
        if (!valid) {
            compute();
        }
        return current;
    }

    /**
     * Old links are dropped first so that states no longer read stop triggering this one. The
     * previous READER is restored in finally, so a nested computation or a failure leaves it
     * intact.
     */
    private void compute() {
        for (MutableState2 state : dependencies) {
            state.removeReader(this);
        }
        dependencies.clear();
        Object previous = READER.get();
        READER.set(this);
        try {
            current = calculation.invoke();
        } finally {
            READER.set(previous);
        }
        valid = true;
    }

    void dependencyChanged() {
        Object old = current;
        compute();
        if (!Objects.equals(old, current)) {
            notifyReaders();
        }
    }
}
