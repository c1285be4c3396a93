package app.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import kotlin.jvm.functions.Function0;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The saveable-state registry local, and the registry of a view kept in its activity's saved state. */
public final class StateRegistries {
    /** The registry rememberSaveable saves into; null where none was provided. */
    public static final CompositionLocal localRegistry = new CompositionLocal(() -> null);

    private StateRegistries() {
    }

    /** What a Bundle can keep: null, Serializable and Parcelable values (and lists of them). */
    public static boolean canBeSavedToBundle(Object value) {
        return value == null || value instanceof Serializable || value instanceof Parcelable;
    }

    /**
     * A registry for the composition in view: restored from the saved state of the activity (a Host)
     * the view is in, and saved with it until dispose. A view outside such an activity (a service's
     * window), or a dialog's view beside the activity's own, gets a registry that nothing restores or saves.
     */
    public static MapStore forView(View view) {
        Context context = view.getContext();
        while (!(context instanceof SavedStateOwner) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        Object owner = context instanceof SavedStateOwner ? ((SavedStateOwner) context).getSavedStateRegistry() : null;
        String key = "SaveableStateRegistry:" + view.getId();
        // a second view under the same key (a dialog's, in the activity of the main view) keeps nothing either
        if (!(owner instanceof SavedStateRegistry) || ((SavedStateRegistry) owner).providers.containsKey(key)) {
            return new MapStore(null, value -> canBeSavedToBundle(value));
        }
        SavedStateRegistry registry = (SavedStateRegistry) owner;
        Map<String, List<Object>> restored = new LinkedHashMap<>();
        Bundle bundle = registry.restoredState != null ? registry.restoredState.getBundle(key) : null;
        if (bundle != null) {
            registry.restoredState.remove(key);
            for (String name : bundle.keySet()) {
                restored.put(name, (List<Object>) bundle.getSerializable(name));
            }
        }
        MapStore store = new MapStore(restored, value -> canBeSavedToBundle(value));
        synchronized (registry.lock) {
            registry.providers.put(key, (Function0) () -> {
                Bundle out = new Bundle();
                for (Map.Entry<String, List<Object>> entry : ((Map<String, List<Object>>) store.performSave()).entrySet()) {
                    out.putSerializable(entry.getKey(), new ArrayList<>(entry.getValue()));
                }
                return out;
            });
        }
        store.onDispose = () -> {
            synchronized (registry.lock) {
                registry.providers.remove(key);
            }
        };
        return store;
    }
}
