package app.ui;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends the owner view's touches to the pointer input nodes under them: at the first finger down it finds, through
 * the node tree, the nodes whose bounds hold the point (the topmost child wins), then sends that gesture's events to
 * them innermost first. When one uses an event, the nodes inside it are cancelled and hear no more of the gesture.
 */
public final class PointerInputDispatcher {
    private final ArrayList<ModifierNode> hits = new ArrayList<>();

    /** Dispatches one event of the view; true when a node took part in the gesture. */
    public boolean dispatch(LayoutNode root, MotionEvent event) {
        int action = event.getActionMasked();
        float x = event.getX();
        float y = event.getY();
        if (action == MotionEvent.ACTION_DOWN) {
            cancelAll();
            hitTest(root, x, y, hits);
        }
        if (hits.isEmpty()) {
            return false;
        }
        if (action == MotionEvent.ACTION_CANCEL) {
            cancelAll();
            return true;
        }
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP) {
            return true;
        }
        for (int i = hits.size() - 1; i >= 0; i--) {
            ModifierNode node = hits.get(i);
            if (!node.isAttached() || node.coordinator == null) {
                continue;
            }
            long origin = node.coordinator.positionInRoot();
            boolean used = ((PointerInputNode) node).onPointerEvent(action, x - (int) (origin >> 32), y - (int) origin,
                    node.coordinator.size, event.getEventTime());
            if (used) {
                // the nodes inside the one that used the event lose the gesture
                for (int j = hits.size() - 1; j > i; j--) {
                    ((PointerInputNode) hits.get(j)).onCancelPointerInput();
                    hits.remove(j);
                }
                break;
            }
        }
        if (action == MotionEvent.ACTION_UP) {
            hits.clear();
        }
        return true;
    }

    private void cancelAll() {
        for (ModifierNode node : hits) {
            ((PointerInputNode) node).onCancelPointerInput();
        }
        hits.clear();
    }

    /** Adds the pointer input nodes at (x, y) in the root, outermost first; true when the node or a child was hit. */
    public static boolean hitTest(LayoutNode node, float x, float y, List<ModifierNode> out) {
        if (!node.isPlaced()) {
            return false;
        }
        boolean hit = false;
        boolean clipped = false;
        for (ModifierNode n = node.nodes.head.child; n != null && !clipped; n = n.child) {
            if (n instanceof PointerInputNode && n.isAttached() && n.coordinator != null && contains(n.coordinator, x, y)) {
                out.add(n);
                hit = true;
            }
            clipped = n instanceof ClipNode && n.coordinator != null && !contains(n.coordinator, x, y);   // what a clip hides takes no touch
        }
        List<LayoutNode> children = node.getZSortedChildren();
        for (int i = clipped ? -1 : children.size() - 1; i >= 0; i--) {
            if (hitTest(children.get(i), x, y, out)) {
                return true;
            }
        }
        return hit || contains(node.outerCoordinator, x, y);
    }

    private static boolean contains(Drawing coordinator, float x, float y) {
        long origin = coordinator.positionInRoot();
        float left = (int) (origin >> 32);
        float top = (int) origin;
        return x >= left && y >= top && x < left + (int) (coordinator.size >> 32) && y < top + (int) coordinator.size;
    }
}
