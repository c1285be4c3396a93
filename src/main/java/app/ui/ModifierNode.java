package app.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.ExecutorsKt;

/**
 * A node of a layout node's modifier chain, made by a ModifierNodeElement. kindSet tells which capabilities it has
 * (bits: 1 any, 2 layout, 64 parent data, 256 global position); aggregateChildKindSet those of it and every node after it.
 */
public abstract class ModifierNode implements Cancellable {
    public static final int KIND_ANY = 1;
    public static final int KIND_LAYOUT = 2;
    public static final int KIND_PARENT_DATA = 64;
    public static final int KIND_GLOBAL_POSITION = 256;

    public ModifierNode node = this;
    public int kindSet;
    public int aggregateChildKindSet;
    public ModifierNode parent;
    public ModifierNode child;
    /** True while the node is attached to a layout node in the tree. */
    public boolean updated;
    public Drawing coordinator;
    public LayoutNode layoutNode;
    public ModifierNodeElement element;
    private CoroutineScope coroutineScope;

    /** The capability bits of a node by the interfaces it implements. */
    public static int kindsOf(ModifierNode node) {
        int kinds = KIND_ANY;
        if (node instanceof LayoutNodeModifier) {
            kinds |= KIND_LAYOUT;
        }
        if (node instanceof ParentDataApplier) {
            kinds |= KIND_PARENT_DATA;
        }
        if (node instanceof Focusable) {
            kinds |= KIND_GLOBAL_POSITION;
        }
        return kinds;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onReset() {
    }

    public void beforeAttach() {
    }

    public void afterAttach() {
    }

    public void attach() {
        if (!updated) {
            updated = true;
            onAttach();
        }
    }

    public void detach() {
        if (updated) {
            onDetach();
            updated = false;
            if (coroutineScope != null) {
                CoroutineScopeKt.cancel(coroutineScope, null);
                coroutineScope = null;
            }
        }
    }

    /** Whether a change of what this node read while drawing redraws it. */
    public boolean shouldAutoInvalidate() {
        return true;
    }

    /** A scope on the main thread for the node's work; cancelled when the node detaches. */
    public final CoroutineScope getCoroutineScope() {
        if (coroutineScope == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            coroutineScope = CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(handler::post).plus(SupervisorKt.SupervisorJob(null)));
        }
        return coroutineScope;
    }

    public final boolean isAttached() {
        return updated;
    }

    public final LayoutNode requireLayoutNode() {
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }
}
