package app.ui;

/** The text layout a selection is made in. */
public interface SelectionLayout {
    Object getLayoutResult();
}
