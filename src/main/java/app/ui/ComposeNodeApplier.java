/*
 * Interface for editing a node tree: insert, remove, move and clear nodes relative to a root
 * object. Its default insertInto passes the current root and the new instance to a caller-supplied
 * function, and onReuse does nothing unless overridden.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public interface ComposeNodeApplier {
    void insertAt(int index, Object instance);

    void removeNode(Object instance);

    void clearAll();

    void moveNode(int from, Object to);

    void moveRange(int from, int to, int count);

    void removeRange(int index, int count);

    void clearRoot();

    Object getRoot();

    /**
     * The root is read through getRoot at call time, so an implementation that swaps its root
     * sends later inserts to the new one.
     */
    default void insertInto(Object instance, Function2 function) {
        function.invoke(this.getRoot(), instance);
    }

    default void onReuse() {
    }
}
