package app.ui;

/** A modifier node that gives the parent's layout data about its child. */
public interface ParentDataApplier {
    Object applyTo(Object parentData);
}
