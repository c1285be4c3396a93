package app.ui;

import android.content.Context;

/** The application context for the view models, taken from the running process's application. */
public final class TableSets {
    private static Context context;

    private TableSets() {
    }

    public static synchronized Context appContext() {
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No application context", e);
            }
        }
        return context;
    }
}
