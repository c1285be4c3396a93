package app.ui;

/** A guarded operation's state: set failed when its I/O callback reports an IOException. */
public final class Lock2 {
    public volatile boolean failed;
}
