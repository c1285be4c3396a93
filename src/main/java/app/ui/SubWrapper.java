package app.ui;

public final class SubWrapper extends LiteMessageBuilder {
    public SubWrapper(LiteMessage messageLite) {
        super(messageLite);
    }
}
