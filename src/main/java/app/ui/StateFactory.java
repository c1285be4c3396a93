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

    /** Remembers init's value here until one of inputs changes. */
    public static Object rememberSaveable(Object[] inputs, Function0 init, TaskProvider composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        boolean inputsChanged = false;
        for (Object input : inputs) {
            inputsChanged |= c.changed(input);
        }
        Object value = c.rememberedValue();
        if (inputsChanged || value == ComposerCompanion.Empty) {
            value = init.invoke();
            c.updateRememberedValue(value);
        }
        return value;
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
