package app.ui;

/** A provider with what it was made with. */
public final class ProviderHolder {
    public final Object owner;
    public final Object provider;

    public ProviderHolder(Object owner, Object provider) {
        this.owner = owner;
        this.provider = provider;
    }
}
