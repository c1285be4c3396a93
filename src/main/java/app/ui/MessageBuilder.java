/*
 * Concrete builder that hands the message it edits straight to MessageBuilderBase.
 */
package app.ui;

public final class MessageBuilder extends MessageBuilderBase {
    public MessageBuilder(MessageLite message) {
        super(message);
    }
}
