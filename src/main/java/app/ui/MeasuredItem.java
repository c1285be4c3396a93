package app.ui;

import java.util.List;

/**
 * A measured item of a lazy list, as MeasuredLine shifts it: its main-axis offset and size, the packed x, y offsets
 * of its children, and the animator (placer) looked up by key for each child.
 */
public final class MeasuredItem {
    public int offset;
    public int size;
    public boolean isSpacer;
    public boolean reversed;
    public int[] positions;
    public List children;
    public Object key;
    public PakManager placer;
}
