package app.ui;

public final class MessageBuilder extends MessageBuilderBase {
    public MessageBuilder(MessageBase message) {
        super(message);
    }
}
