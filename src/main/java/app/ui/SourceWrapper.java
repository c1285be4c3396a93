/*
 * Wraps one `SourceHandle` in a final field so it can serve as a `ResultBase`.
 */
package app.ui;

public final class SourceWrapper implements ResultBase {
    public final SourceHandle source;

    public SourceWrapper(SourceHandle sourceHandle) {
        this.source = sourceHandle;
    }
}
