/*
 * Immutable holder pairing a CoroutineJob with an arbitrary second value.
 */
package app.ui;

public final class Pair4 {
    public final CoroutineJob first;
    public final Object second;

    public Pair4(CoroutineJob first, Object second) {
        this.first = first;
        this.second = second;
    }
}
