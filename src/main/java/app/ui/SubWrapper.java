/*
 * Message builder subclass that passes its message to the base builder.
 */
package app.ui;

public final class SubWrapper extends MessageBuilderBase {
    public SubWrapper(MessageLite messageLite) {
        super(messageLite);
    }
}
