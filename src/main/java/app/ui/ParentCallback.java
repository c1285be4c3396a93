package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;

import kotlin.jvm.functions.Function1;

/**
 * The effect of ProgramUtils.bindParentView (kind 0): when the content sits in a dialog window, that
 * window loses its platform dim and its open and close animations, so the dialog draws its own.
 */
public final class ParentCallback implements Function1 {
    public final int kind;
    public final ViewParent parent;

    public ParentCallback(int kind, ViewParent parent) {
        this.kind = kind;
        this.parent = parent;
    }

    @Override
    public Object invoke(Object scope) {
        if (parent instanceof View) {
            View root = ((View) parent).getRootView();
            ViewGroup.LayoutParams params = root.getLayoutParams();
            if (params instanceof WindowManager.LayoutParams && root.isAttachedToWindow()) {
                WindowManager.LayoutParams window = (WindowManager.LayoutParams) params;
                if (window.type == WindowManager.LayoutParams.TYPE_APPLICATION) {
                    window.windowAnimations = 0;
                    window.dimAmount = 0f;
                    window.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                    WindowManager manager = (WindowManager) root.getContext().getSystemService(Context.WINDOW_SERVICE);
                    manager.updateViewLayout(root, window);
                }
            }
        }
        return (DisposableEffectResult) () -> {
        };
    }
}
