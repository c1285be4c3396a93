/*
 * Singleton provider that returns the value of a SingletonHolder built around a MeasurementFlags2,
 * cast to ValueInfo.
 */
package app.ui;

public final class PreferencesProvider implements Provider {
    public final static PreferencesProvider INSTANCE = new PreferencesProvider();

    public PreferencesProvider() {
    }

    public final SingletonHolder lazyHolder = new SingletonHolder(new MeasurementFlags2());

    @Override
    public final Object get() {
        return (ValueInfo) this.lazyHolder.value;
    }
}
