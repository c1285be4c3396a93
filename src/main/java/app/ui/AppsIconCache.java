/*
 * Stand-in: the first commit calls an app icon (ArgBoundFunction case 8) but leaves out how it is loaded. Here it is a
 * plain empty box in the icon's place.
 */
package app.ui;

/** An app's icon. */
public final class AppsIconCache {
    private AppsIconCache() {
    }

    public static void loadIcon(Identity identity, Object value, int flags, Object extra, TaskProvider composer, int changed) {
        Layouts.box(Combinable.EMPTY, composer, 0);
    }
}
