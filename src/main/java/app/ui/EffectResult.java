package app.ui;

/**
 * What the first commit's disposable effects return: for a floating toolbar controller, dispose
 * stops its shown-state observer (registered when the effect ran); for a saveable-state map and
 * key, dispose drops the key that the effect added; for an infinite transition, it drops the animation added.
 */
public final class EffectResult implements DisposableEffectResult {
    public final int kind;
    public final Object target;
    public final Object key;

    public EffectResult(int kind, Object target) {
        this(kind, target, null);
    }

    public EffectResult(int kind, Object target, Object key) {
        this.kind = kind;
        this.target = target;
        this.key = key;
    }

    @Override
    public void dispose() {
        if (target instanceof CachedStateMap) {
            ((CachedStateMap) target).slots.remove(key);
        } else if (target instanceof Transition) {
            ((Transition) target).animations.remove(key);
        } else {
            StateObserver observer = ((FloatingToolbarController) target).shownState;
            if (observer.handle != null) {
                observer.handle.dispose();
                observer.handle = null;
            }
        }
    }
}
