/*
 * Holds a single static atomic counter, starting at zero, shared by all users.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicLong;

public abstract class IdGenerator {
    public static final AtomicLong idCounter = new AtomicLong();
}
