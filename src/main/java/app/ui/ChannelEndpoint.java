package app.ui;

import kotlin.coroutines.Continuation;

public interface ChannelEndpoint extends Continuation {
    boolean close(Throwable cause);

    void offer(Object value, ComposableLambda3 onCancellation);

    void resume(Object value);

    ResumeToken send(Object value, ComposableLambda3 onCancellation);
}
