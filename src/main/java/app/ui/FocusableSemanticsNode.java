/*
 * Reports whether the host's view can take focus and, when something inside it is focused, where
 * that focus is.
 */
package app.ui;

import android.view.View;

public final class FocusableSemanticsNode extends ModifierNode implements ItemListener {

    @Override
    public final void onEvent(FocusConfig event) {
        View view = FocusInterop.viewOf(this);
        // The view can take focus only when node.updated is true and the view has at least one
        // focusable descendant.
        event.setCanFocus(node.updated && FocusInterop.viewOf(this).hasFocusable());
        View container = view.findFocus();
        // findFocus returns null when nothing in the view is focused, and then no focus info is
        // set.
        if (container != null) {
            event.setFocusInfo(FocusInterop.focusInfo(container, view));
        }
    }
}
