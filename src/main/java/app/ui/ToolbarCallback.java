/*
 * Drives a floating action mode from a ToolbarRequest. Each title becomes a menu item whose id and
 * order are its list index. A click uses that id to find the action. The controller is shared: its
 * position provider fills the content rect, and destroying the mode clears its actionMode and
 * callback.
 */
package app.ui;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import kotlin.jvm.functions.Function0;

/** The action mode of a floating text toolbar: one menu item per request item, placed where the controller says. */
public final class ToolbarCallback extends ActionMode.Callback2 {
    public final FloatingToolbarController controller;
    public final ToolbarRequest request;

    public ToolbarCallback(FloatingToolbarController controller, ToolbarRequest request) {
        this.controller = controller;
        this.request = request;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Titles and actions must line up by index, because the item id is reused to look up the
        // action.
        for (int i = 0; i < request.titles.size(); i++) {
            menu.add(0, i, i, String.valueOf(request.titles.get(i)));
        }
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false reports that the menu was not changed, since the items are fixed at
        // creation.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        ((Function0) request.actions.get(item.getItemId())).invoke();
        // Finishing the mode after the action leads to onDestroyActionMode, which clears the
        // controller.
        mode.finish();
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        controller.actionMode = null;
        controller.callback = null;
    }

    @Override
    public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        controller.positionProvider.invoke(outRect);
    }
}
