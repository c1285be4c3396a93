package app.ui;

public interface FlingBehavior {
    Object awaitFling(long velocity, FlingAction action, ContinuationImpl2 continuation);
    Cancellable cancellable();
    boolean isRunning();
    long performFling(long velocity, int mode, DispatchFunction2 callback);
}
