/*
 * Holds one Canvas2 built at class load. Its backing is created only when BackingSupport reports
 * support, and is null otherwise.
 */
package app.ui;

public final class SharedInstance {
    public static final Canvas2 instance;

    static {
        Canvas2 canvas = new Canvas2(11, false);
        canvas.backing = BackingSupport.isSupported() ? canvas.createBacking() : null;
        instance = canvas;
    }
}
