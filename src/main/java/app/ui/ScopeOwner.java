package app.ui;

/** A modifier node that reads composition locals where it stands (LocalValues.current). */
public interface ScopeOwner {
}
