/*
 * Holds one Holder23 that is fixed when the wrapper is built.
 */
package app.ui;

public final class Wrapper23 {
    public final Holder23 holder;

    public Wrapper23(Holder23 holder) {
        this.holder = holder;
    }
}
