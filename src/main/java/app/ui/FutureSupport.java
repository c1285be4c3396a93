package app.ui;

/** How futures are supported here. */
public final class FutureSupport {
    public static final int MODE = 0;
}
