package app.ui;

/** One edit that an input connection applies to a text field's buffer. */
public interface EditCommand {
    void execute(EditBuffer buffer);
}
