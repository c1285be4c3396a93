/*
 * Lifecycle states declared in ascending order, from DESTROYED up to RESUMED.
 */
package app.ui;

public enum LifecycleState {
   DESTROYED,
   INITIALIZED,
   CREATED,
   STARTED,
   RESUMED;
}
