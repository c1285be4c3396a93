package app.ui;

import kotlin.jvm.functions.Function1;

/** The layer block of a placement that asks for a layer but sets nothing on it. */
public final class DefaultLayerBlock implements Function1 {
    public static final DefaultLayerBlock INSTANCE = new DefaultLayerBlock();

    @Override
    public Object invoke(Object layerScope) {
        return UnitValue.INSTANCE;
    }
}
