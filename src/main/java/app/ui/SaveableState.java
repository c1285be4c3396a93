/*
 * Keeps a SyncState across compositions and across a saved-state restore. On first composition it
 * takes the value the registry restored under the group's key, or else calls init, and remembers a
 * Holder that registers the saver with the registry while it stays remembered.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

/** rememberSaveable with a saver: the value is saved through saver into the registry and restored from it. */
public final class SaveableState {
    private SaveableState() {
    }

    public static Object rememberSavedWith(Object[] inputs, SyncStateSaver saver, Function0 init, TaskProvider composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        // The key is the compound key hash in base 36; for example, 1295 becomes "zz".
        String key = Integer.toString(c.compoundKeyHash, 36);
        Parent registry = (Parent) c.consume(StateRegistries.localRegistry);
        boolean inputsChanged = false;
        for (Object input : inputs) {
            // |= calls changed on every input instead of stopping at the first change, so each
            // composition makes the same number of calls.
            inputsChanged |= c.changed(input);
        }
        Object holder = c.rememberedValue();
        if (inputsChanged || holder == ComposerCompanion.Empty) {
            // Restored state is looked for only on first creation; when inputs change, the new
            // value comes from init.
            Object restored = holder == ComposerCompanion.Empty && registry != null ? registry.consumeRestored(key) : null;
            Object value = restored != null ? saver.restore(restored) : init.invoke();
            holder = new Holder(registry, key, saver, (SyncState) value);
            c.updateRememberedValue(holder);
        }
        return ((Holder) holder).value;
    }

    /** The remembered value, registered in the registry while it stays composed. */
    static final class Holder implements RememberObserver {
        final Parent registry;
        final String key;
        final SyncStateSaver saver;
        final SyncState value;
        Options entry;

        Holder(Parent registry, String key, SyncStateSaver saver, SyncState value) {
            this.registry = registry;
            this.key = key;
            this.saver = saver;
            this.value = value;
        }

        @Override
        public void onRemembered() {
            if (registry != null) {
                // The registered lambda saves value through saver; the returned entry is kept for
                // onForgotten.
                entry = registry.registerProvider(key, () -> saver.save(value));
            }
        }

        @Override
        public void onForgotten() {
            // With no registry, entry stays null and nothing is unregistered.
            if (entry instanceof MapStore.Entry) {
                ((MapStore.Entry) entry).unregister();
            }
        }
    }
}
