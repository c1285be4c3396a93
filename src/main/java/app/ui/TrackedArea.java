package app.ui;

import android.view.WindowId;

/**
 * An area whose content AreaTrackingNode records and whose place it tracks for the effects of a ColorSchemeHolder
 * (its areas): position and size (packed floats, both halves NaN until measured), the recorded layer, the window.
 */
public final class TrackedArea {
    /** The traverse key of the nodes that track an area. */
    public static final Object SOURCE_KEY = new Object();

    public final MutableFloatState progress = new MutableFloatState(0.0f);
    public final MutableState2 position = new MutableState2(new FloatValue(9205357640488583168L));
    public final MutableState2 size = new MutableState2(new Size(9205357640488583168L));
    public final MutableState2 layer = new MutableState2(null);
    public boolean drawing;
    public WindowId windowId;

    public GraphicsLayer currentLayer() {
        return (GraphicsLayer) layer.getValue();
    }

    public long currentSize() {
        return ((Size) size.getValue()).packedValue;
    }
}
