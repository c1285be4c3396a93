/*
 * Event source that receives lifecycle events together with their owner.
 */
package app.ui;

public interface PointerCallback extends EventSource {

    void dispatch(LifecycleOwner owner, LifecycleEvent event);
}
