/*
 * A marker type with one shared instance, NONE, which Companion.getNone also returns.
 */
package app.ui;

/** How a text selection grows. */
public final class SelectionMode {
    public static final SelectionMode NONE = new SelectionMode();

    public static final class Companion {
        public static SelectionMode getNone() {
            return NONE;
        }
    }
}
