package app.ui;

/** What a form's launched action calls: submit its input, or refresh what it shows. */
public interface SubmitHandler {
    void submit();

    void refresh();
}
