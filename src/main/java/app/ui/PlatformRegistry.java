/*
 * A single shared provider whose get returns the held PlatformFlag instance, cast to
 * PlatformValue.
 */
package app.ui;

public final class PlatformRegistry implements Provider {
    public static final PlatformRegistry INSTANCE = new PlatformRegistry();
    public final SingletonHolder lazyHolder = new SingletonHolder(new PlatformFlag());

    @Override
    public final Object get() {
        return (PlatformValue) this.lazyHolder.value;
    }
}
