package app.ui;

import kotlin.jvm.internal.ClassReference;

/**
 * How composables get a view model: the one the owner's ModelStore keeps under the class's key, else a new one
 * from the class's no-argument constructor, kept there (so it outlives recreation of the activity).
 */
public final class ViewModels {
    public static final String KEY_PREFIX = "androidx.lifecycle.ViewModelProvider.DefaultKey:";

    private ViewModels() {
    }

    public static ViewModelBase obtain(ClassReference modelClass, Describable owner, ExtrasBundle extras, TaskProvider composer) {
        return get(owner.getModelStore(), modelClass.getJClass(), extras);
    }

    public static ViewModelBase get(ModelStore store, Class modelClass, ExtrasBundle extras) {
        String key = KEY_PREFIX + modelClass.getName();
        Object model = store.get(key);
        if (modelClass.isInstance(model)) {
            return (ViewModelBase) model;
        }
        ViewModelBase created;
        try {
            created = (ViewModelBase) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
        store.put(key, created);
        return created;
    }
}
