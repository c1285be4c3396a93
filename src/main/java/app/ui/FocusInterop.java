package app.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/** Focus between the node tree and an Android view that a layout node holds (its AndroidViewHolder). */
public final class FocusInterop {
    private FocusInterop() {
    }

    /** The view that the node's layout node holds. */
    public static View viewOf(ModifierNode node) {
        AndroidViewHolder holder = NodeUtils.requireLayoutNode(node).viewHolder;
        if (holder == null) {
            throw new IllegalStateException("The node's layout node holds no view.");
        }
        return holder;
    }

    /** The owner view that shows the node's tree; focus bounds of the tree are in its coordinates. */
    public static View rootViewOf(ModifierNode node) {
        return (View) NodeUtils.requireOwner(node);
    }

    /** The View focus direction of a focus direction (1 next, 2 previous, 3 left, 4 right, 5 up, 6 down), or null. */
    public static Integer toViewDirection(int direction) {
        switch (direction) {
            case 1:
                return View.FOCUS_FORWARD;
            case 2:
                return View.FOCUS_BACKWARD;
            case 3:
                return View.FOCUS_LEFT;
            case 4:
                return View.FOCUS_RIGHT;
            case 5:
                return View.FOCUS_UP;
            case 6:
                return View.FOCUS_DOWN;
            default:
                return null;
        }
    }

    /** Asks the view to take focus, coming from the direction and the rectangle (in its coordinates) where given. */
    public static boolean requestFocus(View view, Integer direction, Rect previouslyFocused) {
        if (direction == null) {
            return view.requestFocus();
        }
        return view.requestFocus(direction, previouslyFocused);
    }

    /** The focused descendant's focus rectangle in the view's coordinates. */
    public static Rect focusInfo(View focused, View view) {
        Rect rect = new Rect();
        focused.getFocusedRect(rect);
        if (view instanceof ViewGroup && focused != view) {
            ((ViewGroup) view).offsetDescendantRectToMyCoords(focused, rect);
        }
        return rect;
    }
}
