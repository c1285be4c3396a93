/*
 * Holds one Holder24 that is fixed when the wrapper is built.
 */
package app.ui;

public final class Wrapper24 {
    public final Holder24 holder;

    public Wrapper24(Holder24 holder) {
        this.holder = holder;
    }
}
