/*
 * Applies tree edits to LayoutNodes through a current node and a stack of its ancestors.
 * removeNode pushes current and descends into the given node, clearRoot pops back to the saved
 * parent, and clear returns to the root and releases its children. Insert, remove-range and
 * move-range edits always target current, so descend and pop calls must stay balanced. clearAll
 * prepares the current node for reuse and gives it a fresh id under which it is tracked again.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.autofill.AutofillManager;

import java.util.ArrayList;

public final class NodeStack implements ComposeNodeApplier {
    /**
     * Ancestors of current, with the most recently entered one last.
     */
    public final ArrayList stack;
    public final Object root;
    public Object current;

    public NodeStack(LayoutNode layoutNode) {
        this.root = layoutNode;
        stack = new ArrayList();
        current = layoutNode;
    }

    @Override
    public final void insertAt(final int index, final Object o) {
        ((LayoutNode) current).insertChild(index, (LayoutNode) o);
    }

    @Override
    public final void clearAll() {
        // Reuse must happen on an attached node, and an IllegalStateException is thrown otherwise.
        final LayoutNode layoutNode = (LayoutNode) current;
        final NodeChain nodes = layoutNode.nodes;
        if (!layoutNode.isAttached()) {
            Intrinsics.throwIllegalState("onReuse is only expected on attached node");
        }
        final AndroidViewHolder viewHolder = layoutNode.viewHolder;
        // If the hosted view is still a child of its holder, only the recycler is cleared.
        // Otherwise the view is added back to the holder.
        if (viewHolder != null) {
            View view = viewHolder.view;
            if (view.getParent() == viewHolder) {
                viewHolder.viewRecycler.clear();
            } else {
                viewHolder.addView(view);
            }
        }
        final SubcomposeLayoutHost subcomposeLayoutState = layoutNode.subcomposeHost;
        if (subcomposeLayoutState != null) {
            subcomposeLayoutState.setActive(false);
        }
        layoutNode.isPending = false;
        // skipNextReuse suppresses the modifier callbacks for one reuse only and is cleared here.
        if (layoutNode.skipNextReuse) {
            layoutNode.skipNextReuse = false;
        } else {
            // Each pass walks the whole chain before the next one starts.
            ModifierNode head = (SentinelNode) nodes.head;
            // Only nodes marked updated take part. They get beforeAttach, then afterAttach, then
            // onDetach, in three separate passes.
            for (ModifierNode modifierCombinable = head; modifierCombinable != null; modifierCombinable = modifierCombinable.child) {
                if (modifierCombinable.updated) {
                    modifierCombinable.beforeAttach();
                }
            }
            for (ModifierNode modifierCombinable = head; modifierCombinable != null; modifierCombinable = modifierCombinable.child) {
                if (modifierCombinable.updated) {
                    modifierCombinable.afterAttach();
                }
            }
            for (; head != null; head = head.child) {
                if (head.updated) {
                    head.onDetach();
                }
            }
        }
        // The old id is kept so the node can be untracked and removed under it before the new id
        // is assigned.
        final int id = layoutNode.id;
        final Owner owner = layoutNode.owner;
        if (owner != null) {
            final RectManager rectManager = ((AndroidComposeView) owner).getRectManager();
            if (rectManager != null) {
                rectManager.untrack(layoutNode);
            }
        }
        // New ids come from a shared atomic counter: with the counter at 41, the node gets 42.
        layoutNode.id = NodeIds.counter.addAndGet(1);
        final Owner owner2 = layoutNode.owner;
        if (owner2 != null) {
            final AndroidComposeView androidComposeView = (AndroidComposeView) owner2;
            // The owner's node map is re-keyed from the old id to the new one.
            androidComposeView.getLayoutNodes().remove(id);
            androidComposeView.getLayoutNodes().put(layoutNode.id, layoutNode);
        }
        // onReset walks from tail to head through parent links, the opposite direction to the
        // passes above.
        for (ModifierNode tailNode = (ModifierNode) nodes.tail; tailNode != null; tailNode = tailNode.parent) {
            tailNode.onReset();
        }
        nodes.resetChanges();
        if (nodes.has(8)) {
            layoutNode.markDirty();
        }
        LayoutNode.refreshSemantics(layoutNode);
        final Owner owner3 = layoutNode.owner;
        if (owner3 != null) {
            final SemanticsOwner semanticsOwner = ((AndroidComposeView) owner3).semanticsOwner;
            if (semanticsOwner != null) {
                final AndroidComposeView root = semanticsOwner.root;
                final AutofillManager bridge = semanticsOwner.bridge;
                final ChangeSet changes = semanticsOwner.changes;
                // If the old id had been reported, it is announced as hidden. If the new
                // configuration carries SEMANTICS_KEY, the new id is recorded and announced as
                // visible.
                if (changes.contains(id)) {
                    bridge.notifyViewVisibilityChanged(root, id, false);
                }
                final SemanticsConfiguration semanticsConfiguration = layoutNode.getSemanticsConfiguration();
                if (semanticsConfiguration != null && semanticsConfiguration.props.contains(SemanticsProperties.SEMANTICS_KEY)) {
                    changes.add(layoutNode.id);
                    bridge.notifyViewVisibilityChanged(root, layoutNode.id, true);
                }
            }
        }
        final Owner owner4 = layoutNode.owner;
        if (owner4 != null) {
            // Tracking resumes only after the id has changed, so the rect manager sees the node
            // under its new id.
            final RectManager rectManager2 = ((AndroidComposeView) owner4).getRectManager();
            if (rectManager2 != null) {
                rectManager2.track(layoutNode);
            }
        }
    }

    @Override
    public final void moveNode(final int n, final Object o) {
        final LayoutNode layoutNode = (LayoutNode) o;
    }

    @Override
    public final void removeNode(final Object o) {
        // Saves the current node before descending, so clearRoot can return to it.
        stack.add(current);
        current = o;
    }

    @Override
    public final void removeRange(final int n, final int n2) {
        ((LayoutNode) current).removeChildren(n, n2);
    }

    @Override
    public final void onReuse() {
        // Does nothing when the root has no owner.
        Owner owner = ((LayoutNode) root).owner;
        if (owner != null) {
            ((AndroidComposeView) owner).sendSemantics();
        }
    }

    public final void clear() {
        // Drops all saved ancestors, because after clear every edit targets the root again.
        stack.clear();
        current = root;
        ((LayoutNode) root).releaseChildren();
    }

    @Override
    public final void clearRoot() {
        // Returns to the parent saved by the matching removeNode.
        current = OffsetHelper.removeLast(stack);
    }

    @Override
    public final Object getRoot() {
        // Returns the node edits currently target, not necessarily the root.
        return current;
    }

    @Override
    public final void moveRange(final int n, final int n2, final int n3) {
        ((LayoutNode) current).moveChildren(n, n2, n3);
    }
}
