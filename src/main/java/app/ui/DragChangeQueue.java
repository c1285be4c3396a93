package app.ui;

import java.util.ArrayDeque;

/** The drag changes received and not handled yet, oldest first. */
public final class DragChangeQueue {
    public final ArrayDeque<DragChange> pending = new ArrayDeque<>();
}
