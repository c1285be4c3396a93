package app.ui;

/** A result that wraps one inner value: FieldWrapper (a field value) and SourceWrapper (a source handle). */
public interface ResultBase {
}
