/*
 * Holds a SettingsLoader reference given at construction.
 */
package app.ui;

public final class ValueHolder4 {
    public final SettingsLoader source;

    public ValueHolder4(SettingsLoader source) {
        super();
        this.source = source;
    }
}
