/*
 * Mutable holder pairing an active flag with a request handle.
 */
package app.ui;

public final class ConfigState extends Preconditions {
    public boolean active;
    public RequestHandle handle;
}
