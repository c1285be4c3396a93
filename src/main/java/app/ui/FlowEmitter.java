/*
 * Channel endpoint that forwards each call to a delegate callback. It also clears the owner
 * handle's state through stateUpdater when a value is sent or when an offer is claimed.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public final class FlowEmitter implements ChannelEndpoint, SegmentWaiter {
    public final ResultCallback2 delegate;
    public final CompletionHandle owner;

    public FlowEmitter(CompletionHandle owner, ResultCallback2 delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void resume(Object obj) {
        this.delegate.resume(obj);
    }

    @Override
    public final void onRetry(QueueSegment batch, int flowControl) {
        this.delegate.onRetry(batch, flowControl);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.context;
    }

    @Override
    public final void onComplete(Object obj) {
        this.delegate.onComplete(obj);
    }

    @Override
    public final boolean close(Throwable th) {
        return this.delegate.close(th);
    }

    @Override
    public final void send(Object obj, Function3 callback) {
        // send clears the owner first. It then resumes the delegate with UnitValue in the
        // delegate's own resumeMode, attaching a ComposeLambda4 built around a SwitchFunction2
        // over the owner and this emitter.
        CompletionHandle.stateUpdater.set(this.owner, null);
        this.delegate.resumeImpl(UnitValue.INSTANCE, this.delegate.resumeMode, new ComposeLambda4(3, new SwitchFunction2(27, this.owner, this)));
    }

    @Override
    public final TextJoiner offer(Object obj, Function3 callback) {
        // offer accepts only a UnitValue; any other object fails the cast with ClassCastException.
        UnitValue value = (UnitValue) obj;
        CompletionHandle owner = this.owner;
        TextJoiner token = this.delegate.tryResume(value, new ComposeLambda4(owner, this));
        // The owner is cleared only once the resume has actually been claimed
        if (token != null) {
            CompletionHandle.stateUpdater.set(owner, null);
        }
        return token;
    }
}
