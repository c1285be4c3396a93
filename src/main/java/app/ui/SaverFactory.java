/*
 * Builds a LambdaStateSaver for CachedStateMap from a save function and a restore function that
 * captures the parent saver and key. The static helpers create a state map from restored data or
 * save one, returning null in place of an empty map.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Map;

/** Builds the saver for {@link CachedStateMap} instances. */
public final class SaverFactory {
    private SaverFactory() {}

    public final StateSaver saver(Parent parentSaver, Key2 stateKey) {

        SwitchFunction saveFunction = new SwitchFunction(13);
        SwitchedLambda restoreFunction = new SwitchedLambda(23, parentSaver, stateKey);

        return new LambdaStateSaver(0, saveFunction, restoreFunction);
    }

    /**
     * Builds the live state map from a parent saver, a key and the map restored from saved state.
     */
    private static final CachedStateMap createCachedState(Parent parentSavers, Key2 parentKey, Map restoredState) {

        return new CachedStateMap(parentSavers, parentKey, restoredState);
    }

    public static final Map saveMap(SaveScope saverScope, CachedStateMap savableState) {

        return saveMapOrNull(saverScope, savableState);
    }

    // An empty map is saved as null
    private static final Map saveMapOrNull(SaveScope listSaver, CachedStateMap entry) {

        // performSave runs on every call; only whether its result is empty decides between
        // returning it and null.
        Map saveAll = entry.performSave();
        return saveAll.isEmpty() ? (Map) null : saveAll;
    }

    public SaverFactory(DefaultConstructorMarker marker) {}

    public SaverFactory(int i) {}
}
