/*
 * Declares a final class that has no fields and only a no-argument constructor.
 */
package app.ui;

public final class EmptyHolder {
    public EmptyHolder() {
		super();
    }
}
