package app.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** A Cronet provider with its type, as MultiTypeHolder picks the builder delegate from the registered ones. */
public final class ProviderEntry {
    /** Providers registered in this process, in order. */
    public static final List<ProviderEntry> REGISTERED = new ArrayList<>();

    public final Provider provider;
    public final int providerType;

    public ProviderEntry(Provider provider, int providerType) {
        this.provider = provider;
        this.providerType = providerType;
    }

    /** The registered providers. */
    public static List<ProviderEntry> loadProviders(Context context) {
        synchronized (REGISTERED) {
            return new ArrayList<>(REGISTERED);
        }
    }

    /** Makes engine builders (MultiTypeHolder kind 3, its delegate second). */
    public interface Provider {
        boolean isEnabled();

        String getProviderName();

        String getProviderVersion();

        MultiTypeHolder createBuilder();
    }
}
