package app.ui;

/** Something a modifier node is attached to and reports to. */
public interface ModifierTarget {
}
