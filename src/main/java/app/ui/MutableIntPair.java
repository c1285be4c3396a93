/*
 * Mutable holder for two ints. The one-argument constructor fixes first at 2, and the no-argument
 * constructor leaves both at 0.
 */
package app.ui;

public final class MutableIntPair {
    public int first;
    public int second;

    public MutableIntPair(int first, int last) {
        this.first = first;
        this.second = last;
    }

    public MutableIntPair(int last) {
        this.first = 2;
        this.second = last;
    }

    public MutableIntPair() {
    }
}
