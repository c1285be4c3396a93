/*
 * Processor that passes each cursor to a settable handler and returns that same cursor unchanged.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ForwardingProcessor extends BaseProcessor {
    public Function1 handler;

    @Override
    public final Cursor2 process(Cursor2 cursor) {
        // handler must be assigned before the first call, or this line throws a
        // NullPointerException.
        this.handler.invoke(cursor);
        return cursor;
    }
}
