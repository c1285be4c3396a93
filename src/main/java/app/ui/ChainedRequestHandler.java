/*
 * Two-argument callback that calls ModifierResolver.resolve again with ten captured values, the
 * TaskProvider it receives, and two flag words derived from the stored index and attempts. The
 * second argument must be a non-null Integer, because the cast and getClass reject anything else,
 * but its value is otherwise unused. Construction only stores the references, so every invocation
 * replays the same captured arguments, and each call returns UnitValue.INSTANCE.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

public final class ChainedRequestHandler implements Function2 {
    public final ArrayList interceptors;
    public final Combinable client;
    public final Alignment2 callFactory;
    public final List callbacks;
    public final List eventListeners;
    public final Function1 retryPolicy;
    public final Function1 backoffPolicy;
    public final Function2 next;
    public final ChainState chain;
    public final Function0 cancellation;
    public final int index;
    public final int attempts;

    public ChainedRequestHandler(
            ArrayList interceptors,
            Combinable client,
            Alignment2 callFactory,
            List callbacks,
            List eventListeners,
            Function1 retryPolicy,
            Function1 backoffPolicy,
            Function2 next,
            ChainState chain,
            Function0 cancellation,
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
    public Object invoke(Object obj, Object obj1) {
        TaskProvider taskProvider = (TaskProvider) obj;
        ((Integer) obj1).getClass();
        // The low bit is forced on in the first flag word only; attempts is passed to
        // updateChangedFlags exactly as stored. For example, index 4 is sent as 5.
        int changedFlags = Bitmask.updateChangedFlags(this.index | 1);
        int changedFlags1 = Bitmask.updateChangedFlags(this.attempts);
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
