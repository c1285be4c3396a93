/*
 * Wraps a one-argument callback as a no-argument function that passes a fixed value chosen by
 * kind: LoadState.REPLACE_FIRST for kinds 0 and 2, REPLACE_SECOND for kinds 1 and 3, Boolean.FALSE
 * for kind 4, and Boolean.TRUE for any other kind.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanUpdate implements Function0 {
    public final int kind;
    public final Function1 target;

    public BooleanUpdate(Function1 function1, int i) {
        this.kind = i;
        this.target = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.target.invoke(LoadState.REPLACE_FIRST);
                break;
            case 1:
                this.target.invoke(LoadState.REPLACE_SECOND);
                break;
            case 2:
                this.target.invoke(LoadState.REPLACE_FIRST);
                break;
            case 3:
                this.target.invoke(LoadState.REPLACE_SECOND);
                break;
            case 4:
                this.target.invoke(Boolean.FALSE);
                break;
            // Any kind not listed, such as 7 or -1, lands here and passes Boolean.TRUE.
            default:
                this.target.invoke(Boolean.TRUE);
                break;
        }
        // Whatever target returns is discarded, and the result is always UnitValue.INSTANCE.
        return UnitValue.INSTANCE;
    }
}
