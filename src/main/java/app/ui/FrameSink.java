package app.ui;

/** Writes what a layout node holds at a position into a result collector. */
public interface FrameSink {
    void write(LayoutNode layoutNode, long position, ResultCollector collector, int type, boolean inLayer);
}
