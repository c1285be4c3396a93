/*
 * Empty marker interface that declares no methods for implementers.
 */
package app.ui;

public interface SettingsMarker {
}
