/*
 * Keeps a singly linked chain per id, with its head stored as the map value; dispose unlinks this
 * entry whether it is the head or further along.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

/** One callback registered for a layout node's rect; dispose takes it out of its id's chain. */
public final class Disposable2 {
    public final RectCache cache;
    public final int id;
    public final ModifierNode node;
    public final Function1 callback;
    public Disposable2 next;

    public Disposable2(RectCache cache, int id, ModifierNode node, Function1 callback) {
        this.cache = cache;
        this.id = id;
        this.node = node;
        this.callback = callback;
    }

    public void dispose() {
        Disposable2 head = (Disposable2) cache.map.get(id);
        if (head == this) {
            // A lone head empties the id's slot; otherwise the next entry becomes the head.
            if (next == null) {
                cache.map.remove(id);
            } else {
                cache.map.put(id, next);
            }
        } else {
            for (Disposable2 entry = head; entry != null; entry = entry.next) {
                if (entry.next == this) {
                    entry.next = next;
                    break;
                }
            }
        }
        // Clearing next stops a disposed entry from still pointing into the chain.
        next = null;
    }
}
