/*
 * Stand-in: the first commit calls this (ArgBoundFunction case 12) but leaves out what it does with the node. Here it
 * composes the content in a group under the key.
 */
package app.ui;

/** Composes content for a node under a key. */
public final class NodeHelper {
    private NodeHelper() {
    }

    public static void attach(Node node, Key key, ComposableBlock content, TaskProvider composer, int changed) {
        content.invoke(composer, Integer.valueOf(changed & 14));
    }
}
