package app.ui;

public interface ChannelEndpoint extends Continuation8 {
    boolean close(Throwable cause);

    void offer(Object value, ComposableLambda3 onCancellation);

    void resume(Object value);

    ResumeToken send(Object value, ComposableLambda3 onCancellation);
}
