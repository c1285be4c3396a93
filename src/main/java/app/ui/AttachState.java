/*
 * Enumerates three attachment states, in ordinal order Uninitialized, Detached, Attached.
 */
package app.ui;

public enum AttachState {
    Uninitialized,
    Detached,
    Attached;
}
