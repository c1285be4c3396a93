package app.ui;

/** A handle on a source, as SourceWrapper holds it. */
public class SourceHandle {
}
