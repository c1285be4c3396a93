/*
 * Callback subclass that adds one public mutable elapsed counter field.
 */
package app.ui;

public final class AnimatedState extends Callback {
    public long elapsed;
}
