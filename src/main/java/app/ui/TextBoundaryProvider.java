package app.ui;

/** Finds the word or line boundary around an offset of a selectable text; start and end packed in one long. */
public interface TextBoundaryProvider {
    long getTextBoundary(SelectionLayout layout, int offset);
}
