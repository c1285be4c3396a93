package app.ui;

/** Maps a packed offset through its origin and bounds (DispatchFunction2 kind 13). */
public interface OffsetMapper {
    Object getOrigin();

    Object getBounds();

    long transform(Object origin, long offset, Object bounds);
}
