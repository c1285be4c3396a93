package app.ui;

import kotlin.jvm.functions.Function1;

/** Disposable effects under one class, kind selecting the body. Kind 2: a popup takes a new position provider and moves. */
public final class EffectLambda implements Function1 {
    private final int kind;
    private final Object first;
    private final Object second;

    public EffectLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object scope) {
        OverlayLayout layout = (OverlayLayout) first;
        layout.positionProvider = (TopBarTitle) second;
        layout.updatePosition();
        return (DisposableEffectResult) () -> {
        };
    }
}
