/*
 * DelegateBase that ignores every event, reports priority 0 and returns an empty dependency set.
 */
package app.ui;

import java.util.Collections;
import java.util.Set;

public final class NoOpDelegate extends DelegateBase {
    @Override
    public final void onEvent(DelegateHost host, DelegateEvent event) {
    }

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final Set getDependencies() {
        return Collections.EMPTY_SET;
    }
}
