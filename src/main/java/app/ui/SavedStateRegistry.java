/*
 * Holds one owner's saved state under a single key of the owner's Bundle. performRestore takes
 * that key's Bundle once, and performSave writes it back merged with each provider's current
 * state.
 */
package app.ui;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/** Saved state of one owner: what was restored, and the providers that give state to save. */
public final class SavedStateRegistry {
    public static final String SAVED_COMPONENTS_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    public final SavedStateOwner owner;
    public final Object lock = new Object();
    /**
     * Insertion-ordered, so providers are asked for state in the order they were added.
     */
    public final Map<String, Object> providers = new LinkedHashMap<>();
    public Bundle restoredState;
    public boolean isRestored;
    public boolean canSaveState = true;

    public SavedStateRegistry(SavedStateOwner owner) {
        this.owner = owner;
    }

    public final void performRestore(Bundle savedState) {
        if (isRestored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        // A null savedState, or one without the key, leaves restoredState null but still counts as
        // restored.
        Bundle components = savedState != null ? savedState.getBundle(SAVED_COMPONENTS_KEY) : null;
        restoredState = components;
        isRestored = true;
    }

    /** Writes the still unconsumed restored state and each provider's state into outBundle. */
    public final void performSave(Bundle outBundle) {
        Bundle components = new Bundle();
        if (restoredState != null) {
            components.putAll(restoredState);
        }
        synchronized (lock) {
            for (Map.Entry<String, Object> entry : providers.entrySet()) {
                Object provider = entry.getValue();
                if (provider instanceof kotlin.jvm.functions.Function0) {
                    Object state = ((kotlin.jvm.functions.Function0) provider).invoke();
                    if (state instanceof Bundle) {
                        // Provider state is put after the restored copy, so a provider's Bundle
                        // replaces restored state under the same key; results that are not a
                        // Bundle are skipped.
                        components.putBundle(entry.getKey(), (Bundle) state);
                    }
                }
            }
        }
        // With nothing to save, outBundle gets no key at all.
        if (!components.isEmpty()) {
            outBundle.putBundle(SAVED_COMPONENTS_KEY, components);
        }
    }
}
