/*
 * Subclass of WindowInsetsImpl35 that adds only two constructors.
 */
package app.ui;

public final class StateWrapper extends WindowInsetsImpl35 {
    public StateWrapper(WindowInsetsHolder snapshotStateHolder) {
        super(snapshotStateHolder);
    }

    public StateWrapper() {
    }
}
