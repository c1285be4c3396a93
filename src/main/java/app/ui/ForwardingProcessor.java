package app.ui;

public final class ForwardingProcessor extends BaseProcessor {
    public Function1 handler;

    @Override
    public final Cursor2 process(Cursor2 cursor) {
        this.handler.invoke(cursor);
        return cursor;
    }
}
