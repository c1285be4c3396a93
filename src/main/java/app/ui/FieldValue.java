package app.ui;

/** The value of a field, as FieldWrapper holds it. */
public class FieldValue {
}
