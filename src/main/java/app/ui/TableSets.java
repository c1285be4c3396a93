package app.ui;

import android.content.Context;

/** The application context for the view models, taken from the running process's application (asked each time). */
public final class TableSets {
    private TableSets() {
    }

    public static synchronized Context appContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application context", e);
        }
    }
}
