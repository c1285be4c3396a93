package app.ui;

import java.util.ArrayList;
import java.util.List;

import app.ui.rv0;
import app.ui.vv0;

public final class ChainedRequestHandler implements vv0 {
    public final ArrayList interceptors;
    public final Combinable client;
    public final Alignment2 callFactory;
    public final List callbacks;
    public final List eventListeners;
    public final rv0 retryPolicy;
    public final rv0 backoffPolicy;
    public final vv0 next;
    public final ChainState chain;
    public final ComposableFunction cancellation;
    public final int index;
    public final int attempts;

    public ChainedRequestHandler(
            ArrayList interceptors,
            Combinable client,
            Alignment2 callFactory,
            List callbacks,
            List eventListeners,
            rv0 retryPolicy,
            rv0 backoffPolicy,
            vv0 next,
            ChainState chain,
            ComposableFunction cancellation,
            int index,
            int attempts) {
        this.interceptors = interceptors;
        this.client = client;
        this.callFactory = callFactory;
        this.callbacks = callbacks;
        this.eventListeners = eventListeners;
        this.retryPolicy = retryPolicy;
        this.backoffPolicy = backoffPolicy;
        this.next = next;
        this.chain = chain;
        this.cancellation = cancellation;
        this.index = index;
        this.attempts = attempts;
    }

    @Override
    public Object f(Object obj, Object obj1) {
        TaskProvider taskProvider = (TaskProvider) obj;
        ((Integer) obj1).getClass();
        int changedFlags = Bitmask.normalize(this.index | 1);
        int changedFlags1 = Bitmask.normalize(this.attempts);
        ModifierResolver.resolve(
                this.interceptors,
                this.client,
                this.callFactory,
                this.callbacks,
                this.eventListeners,
                this.retryPolicy,
                this.backoffPolicy,
                this.next,
                this.chain,
                this.cancellation,
                taskProvider,
                changedFlags,
                changedFlags1);
        return UnitValue.INSTANCE;
    }
}
