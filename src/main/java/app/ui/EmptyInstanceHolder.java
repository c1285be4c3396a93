/*
 * Provides one shared instance, and neither constructor gives it any state.
 */
package app.ui;

public final class EmptyInstanceHolder {
    static final EmptyInstanceHolder INSTANCE = new EmptyInstanceHolder(0);

    private EmptyInstanceHolder() {
    }

    public EmptyInstanceHolder(int i) {
    }
}
