/*
 * One shared extras bundle whose map starts empty; the private constructor keeps it single.
 */
package app.ui;

public final class EmptyExtras extends ExtrasBundle {
    public static final EmptyExtras INSTANCE = new EmptyExtras();

    private EmptyExtras() {
    }
}
