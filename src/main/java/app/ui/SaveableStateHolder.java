package app.ui;

import java.util.HashMap;

/**
 * The saved states of the navigation's entries by content key (rememberSaveableStateHolder): remembered where
 * the navigation is composed; an entry's saved state is dropped when the entry is popped (receive, through
 * DispatchFunction2 kind 10).
 */
public final class SaveableStateHolder implements ValueReceiver {
    public final HashMap<Object, Object> savedStates = new HashMap<>();

    public static SaveableStateHolder from(TaskProvider composer) {
        ComposerImpl c = (ComposerImpl) composer;
        Object holder = c.rememberedValue();
        if (holder == ComposerCompanion.Empty) {
            holder = new SaveableStateHolder();
            c.updateRememberedValue(holder);
        }
        return (SaveableStateHolder) holder;
    }

    @Override
    public void receive(Object key) {
        savedStates.remove(key);
    }
}
