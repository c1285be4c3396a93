/*
 * One function with two behaviours chosen by kind, both reading the node's LocalConfig from the
 * composition. Kind 0 keeps the node's EffectDelegate in step with that config. Any other kind
 * returns the config's rippleAlpha, or BoxModifiers.DEFAULT when there is no config or no alpha.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import app.ui.CompositionLocalReader;

public final class StateSyncAction implements Function0 {
    public final int kind;
    public final EffectNode node;

    public StateSyncAction(EffectNode node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override // app.ui.ComposableFunction
    public final Object invoke() {
        int kind = this.kind;
        EffectNode node = this.node;
        switch (kind) {
            case 0:
                // With no config, the delegate is removed and cleared. With a config but no
                // delegate, a new one is created. When both are present, nothing changes.
                if (((LocalConfig) SharedStatics.readCompositionLocal(node, SharedFloatValues.EMPTY_VALUE)) == null) {
                    EffectDelegate delegate = node.delegate;
                    if (delegate != null) {
                        node.removeDelegate(delegate);
                    }
                    node.delegate = null;
                    return UnitValue.INSTANCE;
                }
                if (node.delegate == null) {
                    Canvas2 callback = new Canvas2(12, node);
                    // A kind 1 action is handed to the new delegate, so the alpha is read through
                    // this node's config when that action is invoked rather than captured now.
                    StateSyncAction configProvider = new StateSyncAction(node, 1);
                    InteractionFeed interactions = node.interactions;
                    boolean bounded = node.bounded;
                    float radius = node.radius;
                    KeyedFactory keyedFactory = FactoryDefaults.DEFAULT_FACTORY;
                    EffectDelegate delegate = new EffectDelegate(interactions, bounded, radius, callback, configProvider);
                    node.addDelegate(delegate);
                    node.delegate = delegate;
                    return UnitValue.INSTANCE;
                }
                return UnitValue.INSTANCE;
            default:
                LocalConfig config = (LocalConfig) SharedStatics.readCompositionLocal(node, SharedFloatValues.EMPTY_VALUE);
                return config != null && config.rippleAlpha != null ? config.rippleAlpha : BoxModifiers.DEFAULT;
        }
    }
}
