package app.ui;

import android.view.View;

/** The view-model-store owner of the composition: the one set on the host view or its nearest ancestor. */
public final class ViewModelOwners {
    private ViewModelOwners() {
    }

    public static Describable tryGet(TaskProvider composer) {
        View view = (View) ((ComposerImpl) composer).consume(AndroidCompositionLocals.LocalView);
        return ViewTreeModelOwners.find(view);
    }
}
