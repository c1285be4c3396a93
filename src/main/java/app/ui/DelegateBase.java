package app.ui;

import java.util.Set;

/** Handles the events of its host, in the order of its priority, after the ones it depends on. */
public abstract class DelegateBase {
    public abstract void onEvent(DelegateHost host, DelegateEvent event);

    public abstract int getPriority();

    public abstract Set getDependencies();
}
