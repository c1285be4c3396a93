package app.ui;

import android.view.View;
import android.view.ViewParent;

import com.lk.mhzs.R;

public final class ViewTreeStateOwners {
    private ViewTreeStateOwners() {
    }

    /** The saved-state owner set on this view or the nearest ancestor, or null. */
    public static SavedStateOwner find(View view) {
        while (view != null) {
            Object owner = view.getTag(R.id.view_tree_saved_state_registry_owner);
            if (owner instanceof SavedStateOwner) {
                return (SavedStateOwner) owner;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
