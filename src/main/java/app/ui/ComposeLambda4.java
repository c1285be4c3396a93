package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Small composable lambdas with one captured value; kind selects the body:
 * 2 a bottom-bar tab's label (NavigationItem), 15 and 23 the navigation's entry decorators
 * (saved state, view-model store): each composes the decorated entry content it is handed.
 */
public final class ComposeLambda4 implements Function3 {
    public final int kind;
    public final Object captured;

    public ComposeLambda4(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object p1, Object composerArg, Object changedArg) {
        ComposerImpl c = (ComposerImpl) composerArg;
        int changed = (Integer) changedArg;
        if (!c.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            c.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        switch (kind) {
            case 2: {
                NavigationItem item = (NavigationItem) captured;
                SetBuilders.Text(item.label, null, 0L, 0L, null, null, 0L, null, 0L, 1, true, 1, 1, null, null, c, 0, 0, 0);
                break;
            }
            default:
                ((Function2) p1).invoke(c, 0);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
