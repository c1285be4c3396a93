package app.ui;

import android.view.View;
import android.view.ViewParent;

/** Static helpers over views. */
public abstract class DpDefaults {

    /** The parent that view-tree owner lookups go up to. */
    public static final ViewParent parentOf(View view) {
        return view.getParent();
    }

    /** Runs a suspend block with its receiver in a scope coroutine undispatched, returning its result or the suspend marker. */
    public static Object runSuspended(kotlinx.coroutines.internal.ScopeCoroutine coroutine, boolean alwaysScoped, Object receiver, kotlin.jvm.functions.Function2 block) {
        return kotlinx.coroutines.intrinsics.UndispatchedKt.startUndispatchedOrReturn(coroutine, receiver, block);
    }
}
