/*
 * Ties one owner's SavedStateRegistry to the owner's lifecycle. The registry is created with the
 * owner, restored while the owner is still being initialized, and saved on request into a Bundle.
 */
package app.ui;

import android.os.Bundle;

/** Restores and saves an owner's SavedStateRegistry at the owner's lifecycle steps. */
public final class SavedStateController {
    public static final Companion Companion = new Companion();

    public final SavedStateOwner owner;
    public final SavedStateRegistry registry;
    public final MultiTypeHolder savedStateRegistry;

    public SavedStateController(SavedStateOwner owner) {
        this.owner = owner;
        this.registry = new SavedStateRegistry(owner);
        this.savedStateRegistry = new MultiTypeHolder(registry);
    }

    public final void performRestore(Bundle savedState) {
        LifecycleState state = owner.getLifecycle().getCurrentState();
        // Restoring in any later lifecycle state throws, so performRestore must come before the
        // owner leaves INITIALIZED.
        if (state != LifecycleState.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        registry.performRestore(savedState);
    }

    public final void performSave(Bundle outBundle) {
        // Saving has no lifecycle check.
        registry.performSave(outBundle);
    }

    public static final class Companion {
        public final SavedStateController create(SavedStateOwner owner) {
            return new SavedStateController(owner);
        }
    }
}
