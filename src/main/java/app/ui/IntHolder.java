/*
 * Boxes one int; get and set just read and write the public value field.
 */
package app.ui;

/** A mutable int. */
public class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }

    public void set(int value) {
        this.value = value;
    }
}
