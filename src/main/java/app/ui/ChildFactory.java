/*
 * A pool whose created instances depend on the kind fixed at construction. Kinds 0, 1 and 2 each
 * create a different type, and any other value falls back to a fourth type.
 */
package app.ui;

import app.ui.mm4;
import app.ui.ql4;
import app.ui.sl4;

public final class ChildFactory extends InstancePool {
    public final int kind;

    public ChildFactory(int i) {
        super(8);
        this.kind = i;
    }

    @Override
    public Object createInstance() {
        switch (this.kind) {
            case 0:
                return new ql4();
            case 1:
                return new sl4();
            case 2:
                return new AtomicStateHolder();
            default:
                return new mm4();
        }
    }
}
