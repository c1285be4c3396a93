/*
 * Builds a Shape from a Float with ShapeDefaults.DEFAULT, inserts it into its own queue at the
 * given index and returns it.
 */
package app.ui;

public final class ShapeFactory {
    public int limit = 300;
    public final ItemQueue queue;

    public ShapeFactory() {
        ItemQueue empty = ItemQueues.EMPTY;
        this.queue = new ItemQueue();
    }

    public final Shape insertAt(Float f, int i) {
        Shape shape = new Shape(f, ShapeDefaults.DEFAULT);
        this.queue.insert(i, shape);
        return shape;
    }
}
