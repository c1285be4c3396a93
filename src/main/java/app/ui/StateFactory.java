package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/** Snapshot state: creating, deriving and remembering observable values. */
public final class StateFactory {
    private StateFactory() {
    }

    public static MutableState2 mutableStateOf(Object value) {
        return new MutableState2(value);
    }

    public static MutableState2 derivedStateOf(Function0 calculation) {
        return new DerivedState(calculation);
    }

    /** A remembered state that always holds the latest value passed. */
    public static MutableState2 rememberUpdatedState(Object value, TaskProvider composer) {
        ComposerImpl c = (ComposerImpl) composer;
        Object state = c.rememberedValue();
        if (state == ComposerCompanion.Empty) {
            state = new MutableState2(value);
            c.updateRememberedValue(state);
        }
        ((MutableState2) state).setValue(value);
        return (MutableState2) state;
    }

    /**
     * Remembers init's value here until one of inputs changes. It is kept in the saveable registry
     * (StateRegistries.localRegistry) under this place's key, and the first composition takes the
     * value restored there instead; a MutableState2 is kept by its value.
     */
    public static Object rememberSaveable(Object[] inputs, Function0 init, TaskProvider composer, int changed) {
        return rememberSaveable(inputs, null, init, composer, changed);
    }

    /** As above, the value kept in the registry in the form saver gives it (and restored through it). */
    public static Object rememberSaveable(Object[] inputs, StateSaver saver, Function0 init, TaskProvider composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        String key = Integer.toString(c.compoundKeyHash, 36);
        Parent registry = (Parent) c.consume(StateRegistries.localRegistry);
        boolean inputsChanged = false;
        for (Object input : inputs) {
            inputsChanged |= c.changed(input);
        }
        Object holder = c.rememberedValue();
        if (inputsChanged || holder == ComposerCompanion.Empty) {
            Object value = init.invoke();
            Object restored = holder == ComposerCompanion.Empty && registry != null ? registry.consumeRestored(key) : null;
            if (restored != null && saver != null) {
                restored = saver.restore(restored);
            }
            if (restored != null) {
                if (value instanceof MutableState2) {
                    ((MutableState2) value).current = restored;
                } else {
                    value = restored;
                }
            }
            holder = new SaveableHolder(registry, key, value, saver);
            c.updateRememberedValue(holder);
        }
        return ((SaveableHolder) holder).value;
    }

    /** A rememberSaveable value, registered in the registry while it stays composed. */
    static final class SaveableHolder implements RememberObserver {
        final Parent registry;
        final String key;
        final Object value;
        final StateSaver saver;
        Options entry;

        SaveableHolder(Parent registry, String key, Object value, StateSaver saver) {
            this.registry = registry;
            this.key = key;
            this.value = value;
            this.saver = saver;
        }

        Object saved() {
            if (saver != null) {
                return saver.save(registry::canBeSaved, value);
            }
            return value instanceof MutableState2 ? ((MutableState2) value).current : value;
        }

        @Override
        public void onRemembered() {
            if (registry != null) {
                if (!registry.canBeSaved(saved())) {
                    throw new IllegalArgumentException(saved() + " cannot be saved using the current SaveableStateRegistry");
                }
                entry = registry.registerProvider(key, this::saved);
            }
        }

        @Override
        public void onForgotten() {
            if (entry instanceof MapStore.Entry) {
                ((MapStore.Entry) entry).unregister();
            }
        }
    }

    /** A state that follows the values of flow while this place stays composed. */
    public static MutableState2 collectAsState(Flow flow, TaskProvider composer) {
        ComposerImpl c = (ComposerImpl) composer;
        boolean changed = c.changed(flow);
        Object state = c.rememberedValue();
        if (changed || state == ComposerCompanion.Empty) {
            state = new MutableState2(flow instanceof StateFlow ? ((StateFlow) flow).getValue() : null);
            c.updateRememberedValue(state);
        }
        MutableState2 result = (MutableState2) state;
        Effects.LaunchedEffect(flow, null, (Function2) (scope, continuation) ->
                flow.collect((FlowCollector) (value, inner) -> {
                    result.setValue(value);
                    return Unit.INSTANCE;
                }, (kotlin.coroutines.Continuation) continuation), composer);
        return result;
    }
}
