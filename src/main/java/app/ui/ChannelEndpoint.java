/*
 * A continuation that can also be handed values through send, offer or resume, and can be closed
 * with a cause.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.internal.Symbol;

public interface ChannelEndpoint extends Continuation {
    boolean close(Throwable cause);

    void offer(Object value, Function3 onCancellation);

    void resume(Object value);

    Symbol send(Object value, Function3 onCancellation);
}
