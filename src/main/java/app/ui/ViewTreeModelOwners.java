package app.ui;

import android.view.View;
import android.view.ViewParent;

import com.lk.mhzs.R;

public final class ViewTreeModelOwners {
    private ViewTreeModelOwners() {
    }

    /** The view-model-store owner set on this view or the nearest ancestor, or null. */
    public static Describable find(View view) {
        while (view != null) {
            Object owner = view.getTag(R.id.view_tree_view_model_store_owner);
            if (owner instanceof Describable) {
                return (Describable) owner;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
