package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** The activity the composition runs in (LocalActivity), provided by ComposeView; null outside an activity. */
public final class ActivityLocals {
    public static final CompositionLocal local = new CompositionLocal(() -> null);

    private ActivityLocals() {
    }

    /** The activity the context is or wraps, else null. */
    public static Activity of(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
