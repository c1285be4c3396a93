/*
 * Modifier node that registers itself with the session callbacks and asks the owning view's
 * RectManager to report its layout rect. Attach records this node as pendingRoot and, when an
 * activity is present, adds a registration. Detach undoes both. A registration is an entry chained
 * per layout-node id in the RectManager's cache; detach disposes it.
 */
package app.ui;

public final class ViewRectNode extends ModifierNode {
    public Disposable2 registration;
    public final SessionCallbacks callbacks;

    public ViewRectNode(SessionCallbacks recordCallbacks) {
        this.callbacks = recordCallbacks;
    }

    /**
     * Without an activity no rect is requested on attach; pendingRoot is still set.
     */
    @Override
    public final void onAttach() {
        SessionCallbacks sessionCallbacks = this.callbacks;
        sessionCallbacks.pendingRoot = this;
        if (sessionCallbacks.fragmentActivity != null) {
            requestRect();
        }
    }

    @Override
    public final void onDetach() {
        SessionCallbacks sessionCallbacks = this.callbacks;
        // pendingRoot is cleared only while it still points here, so a node attached later is not
        // unset.
        if (sessionCallbacks.pendingRoot == this) sessionCallbacks.pendingRoot = null;
        Disposable2 disposable = this.registration;
        if (disposable != null) disposable.dispose();
        this.registration = null;
    }

    /**
     * Adds an entry to the cache chain for this layout node's id, marks the id when the node is
     * attached, then sets dirty and flushes so the manager handles it at once.
     */
    public final void requestRect() {
        SwitchedLambda switchedLambda = new SwitchedLambda(2, this, this.callbacks);
        LayoutNode layoutNode = NodeUtils.requireLayoutNode(this);
        int id = layoutNode.id;
        AndroidComposeView androidComposeView = (AndroidComposeView) OwnerUtils.requireOwner(layoutNode);
        RectManager rectManager = androidComposeView.getRectManager();
        RectCache cache = rectManager.cache;
        cache.getClass();
        java.util.HashMap<Integer, Object> map = cache.map;
        // The entry is built before the lookup so it can become the chain's head when the id has
        // no entry yet.
        Disposable2 entry = new Disposable2(cache, id, this, switchedLambda);
        Object obj = map.get(id);
        if (obj == null) {
            map.put(id, entry);
            obj = entry;
        }
        // append the new entry to the end of the chain registered for this id
        Disposable2 tail = (Disposable2) obj;
        // When the new entry just became the head, the walk is skipped so it never links to
        // itself.
        if (tail != entry) {
            while (true) {
                Disposable2 next = tail.next;
                if (next == null) break;
                tail = next;
            }
            tail.next = entry;
        }

        // The id is marked only for an attached node; dirty is set and flushed either way.
        if (NodeUtils.requireLayoutNode(this.node).isAttached()) {
            rectManager.ids.set(id, true);
        }
        rectManager.dirty = true;
        rectManager.flush();
        this.registration = entry;
    }
}
