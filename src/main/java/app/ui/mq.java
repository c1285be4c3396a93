package app.ui;

import java.util.ArrayDeque;

/** The drag changes received and not handled yet, oldest first. */
public final class mq {
    public final ArrayDeque<dy1> pending = new ArrayDeque<>();
}
