package app.ui;

/**
 * The whole process's lifecycle: counts started and resumed activities, and DispatchingRunnable kind 7
 * sends ON_PAUSE and ON_STOP once they reach zero.
 */
public final class ProcessLifecycleTracker implements LifecycleOwner {
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    public int startedCount;
    public int resumedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;

    @Override
    public LifecycleRegistry getLifecycle() {
        return registry;
    }
}
