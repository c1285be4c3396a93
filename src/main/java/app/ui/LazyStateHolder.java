/*
 * Creates a LazyValue once per holder and keeps it in a MutableState2, so later resolve calls
 * reuse it; each call refreshes its lambdas and binds it to the owner's current scope.
 */
package app.ui;

import kotlin.jvm.internal.Lambda;

public final class LazyStateHolder {
    public final LazyOwner owner;
    public final MutableState2 holder = StateFactory.mutableStateOf(null);
    public final MeasureScope store;

    public LazyStateHolder(LazyOwner owner, MeasureScope store, String name) {
        this.owner = owner;
        this.store = store;
    }

    public final LazyValue resolve(ActionFunction initializer, ActionFunction factory) {
        MutableState2 mutableState = this.holder;
        LazyValue lazyValue = (LazyValue) mutableState.getValue();
        LazyOwner lazyOwner = this.owner;
        if (lazyValue == null) {
            // Only on the first call: both keys come from factory applied to the owner's current
            // source key, and the new entry is also added to owner.entries.
            Object entryKey = factory.invoke(lazyOwner.source.key());
            Object vectorKey = factory.invoke(lazyOwner.source.key());
            MeasureScope measureScope = this.store;
            // Expects store.map to hold a FloatVector for this key; a missing entry fails at
            // reset().
            FloatVector floatVector = (FloatVector) measureScope.map.get(vectorKey);
            floatVector.reset();
            LazyEntry lazyEntry = new LazyEntry(lazyOwner, entryKey, floatVector, measureScope);
            lazyValue = new LazyValue(this, lazyEntry, initializer, factory);
            mutableState.setValue(lazyValue);
            lazyOwner.entries.add(lazyEntry);
        }
        lazyValue.factory = (Lambda) factory;
        lazyValue.initializer = initializer;
        lazyValue.bind(lazyOwner.getScope());
        return lazyValue;
    }
}
