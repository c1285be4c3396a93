package app.ui;

/** A placeable that is also a measure scope: the base of the coordinators. */
public abstract class PlaceableNode extends Measurable2 implements MeasureScope {
    /** Set while a parent places this only to read alignment lines. */
    public boolean needsLayout;
    /** Whether the placement scope placing this is attached. */
    public boolean attached;

    public void setAttached(boolean attached) {
        this.attached = attached;
    }
}
