/*
 * Mutable holder for a graphics layer, path, timestamp, count and item pool.
 */
package app.ui;

public final class DrawState {
    public GraphicsLayer layer;
    public PlatformPath path;
    public long timestamp = 0;
    public int count = 0;
    public final ItemPool pool = new ItemPool();
}
