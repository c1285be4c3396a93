package app.ui;

import java.util.LinkedHashSet;
import java.util.Set;

/** Undoes an effect that entered a key in two sets: takes it out of both and publishes the sets' new contents. */
public final class SetEntryDisposer implements DisposableEffectResult {
    public final Object key;
    public final Set firstSet;
    public final Set secondSet;
    public final MutableState2 firstState;
    public final MutableState2 secondState;

    public SetEntryDisposer(Object key, Set firstSet, Set secondSet, MutableState2 firstState, MutableState2 secondState) {
        this.key = key;
        this.firstSet = firstSet;
        this.secondSet = secondSet;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public void dispose() {
        if (firstSet.remove(key)) {
            firstState.setValue(new LinkedHashSet(firstSet));
        }
        if (secondSet.remove(key)) {
            secondState.setValue(new LinkedHashSet(secondSet));
        }
    }
}
