package app.ui;

public final class BaseHolder extends MessageBuilder {
    public BaseHolder(MessageLite message) {
        super(message);
    }
}
