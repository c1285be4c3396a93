/*
 * Sets the enabled state of the LayerScope it is given, using a boolean from the supplier and the
 * negate flag.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConditionalToggle extends Lambda implements Function1 {
    public final boolean negate;
    public final Function0 source;

    public ConditionalToggle(Function0 supplier, boolean z) {
        super(1);
        this.negate = z;
        this.source = supplier;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        // Enabled is true only when negate is false and the supplier yields true. When negate is
        // set, the supplier is never called and enabled is always false.
        if (!this.negate && ((Boolean) this.source.invoke()).booleanValue()) {
            z = true;
        }
        ((LayerScope) obj).setEnabled(z);
        return UnitValue.INSTANCE;
    }
}
