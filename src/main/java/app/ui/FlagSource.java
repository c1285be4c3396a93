/*
 * A provider whose get returns the FeatureFlags kept in its holder, cast to FlagValue.
 */
package app.ui;

public final class FlagSource implements Provider {
    public static final FlagSource INSTANCE = new FlagSource();
    public final SingletonHolder value = new SingletonHolder(new FeatureFlags());

    @Override
    public final Object get() {
        return (FlagValue) this.value.value;
    }
}
