package app.ui;

/** A measured layout: the sizes of its children, null before they are measured. */
public final class MeasuredLayout {
    public ChildSizes childSizes;
}
