package app.ui;

/**
 * What an item's content effect returns (kind 7): when the lazy item leaves the composition, the content cached
 * for its key is dropped, so that it is built again when the item comes back.
 */
public final class DisposeAction implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public DisposeAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        if (target instanceof SlotKey) {
            ((SlotKey) target).content = null;
        }
    }
}
