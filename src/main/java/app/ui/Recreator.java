package app.ui;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Saves, under its key, the names of the classes to create again when the owner is recreated; its registry holder
 * registers it as a provider.
 */
public final class Recreator implements SavedStateProvider {
    public static final String CLASSES_KEY = "classes_to_restore";
    public static final String COMPONENT_KEY = "androidx.savedstate.Restarter";
    public final MultiTypeHolder registry;
    public final LinkedHashSet<String> classNames = new LinkedHashSet<>();

    public Recreator(MultiTypeHolder registry) {
        this.registry = registry;
        registry.registerProvider(COMPONENT_KEY, this);
    }

    @Override
    public Object invoke() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(CLASSES_KEY, new ArrayList<>(classNames));
        return bundle;
    }
}
