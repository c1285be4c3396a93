package app.ui;

/** Something a filter rule is applied to. */
public interface FilterTarget {
}
