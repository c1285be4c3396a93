package app.ui;

import android.view.View;

/** A view that DispatchingRunnable kind 11 removes from its parent. */
public final class DetachableView {
    public final View view;

    public DetachableView(View view) {
        this.view = view;
    }
}
