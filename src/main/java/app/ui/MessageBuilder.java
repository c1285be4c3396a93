package app.ui;

public final class MessageBuilder extends ProtoMessageBuilder {
    public MessageBuilder(ProtoMessage message) {
        super(message);
    }
}
