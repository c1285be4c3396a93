/*
 * Anything that exposes a lifecycle registry for observers to follow.
 */
package app.ui;

public interface LifecycleOwner {
    LifecycleRegistry getLifecycle();
}
