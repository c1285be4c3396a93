/*
 * Concrete builder that hands its message straight to MessageBuilderBase and adds nothing.
 */
package app.ui;

public final class BaseHolder extends MessageBuilderBase {
    public BaseHolder(MessageLite message) {
        super(message);
    }
}
