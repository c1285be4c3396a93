package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Disposable effects, by kind: 0 watches a lifecycle owner (first) and hands each event to second, running third when
 * disposed; 16 registers a back handler's callback (second) with its dispatcher (third) while it is composed.
 */
public final class EffectBlock implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public EffectBlock(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind == 16) {
            NavigationCallback callback = (NavigationCallback) second;
            EventDispatcher dispatcher = (EventDispatcher) third;
            dispatcher.addCallback(callback);
            return (DisposableEffectResult) () -> dispatcher.removeCallback(callback);
        }
        LifecycleRegistry lifecycle = ((LifecycleOwner) first).getLifecycle();
        Function1 onEvent = (Function1) second;
        Function0 onDispose = (Function0) third;
        PointerCallback observer = (owner, event) -> onEvent.invoke(event);
        lifecycle.addObserver(observer);
        return (DisposableEffectResult) () -> {
            lifecycle.removeObserver(observer);
            onDispose.invoke();
        };
    }
}
