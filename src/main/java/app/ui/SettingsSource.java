package app.ui;

/** Where the values that a SettingsSnapshot shows came from; it is carried along, no member of it is read. */
public final class SettingsSource {
}
