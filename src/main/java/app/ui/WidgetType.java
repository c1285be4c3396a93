package app.ui;

/** The kind of text widget a text classification session is made for. */
public enum WidgetType {
    EDIT_TEXT,
    TEXT_VIEW
}
