package app.ui;

public interface SavedStateOwner extends LifecycleOwner {
    /** The owner's saved-state registry (a SavedStateRegistry, or a holder wrapping one). */
    Object getSavedStateRegistry();
}
