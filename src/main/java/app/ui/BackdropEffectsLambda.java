package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * The glass effects a tab bar's track asks of its backdrop (kind 0: vibrancy, blur and lens, stronger when
 * interactive). BackdropNode draws the backdrop without effects on this host, so the block has nothing to set.
 */
public final class BackdropEffectsLambda implements Function1 {
    public final int kind;
    public final boolean interactive;

    public BackdropEffectsLambda(int kind, boolean interactive) {
        this.kind = kind;
        this.interactive = interactive;
    }

    @Override
    public Object invoke(Object scope) {
        return UnitValue.INSTANCE;
    }
}
