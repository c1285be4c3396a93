package app.ui;

/** Moves a text field's selection to a pointer position (DispatchFunction2 kind 14). */
public interface SelectionController {
    Object getManager();

    void updateSelection(FieldManager.Value value, long position, boolean isStartOfSelection, SelectionMode mode);
}
