package app.ui;

/** The overscroll or fling-decay behaviour handed to a scrolling modifier or scroll behaviour, which keeps it for its scrolling. */
public interface OverscrollHandler {
}
