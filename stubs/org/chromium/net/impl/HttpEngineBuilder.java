/*
 * Stand-in for the native Cronet library: the engine builder of NativeCronetProvider. Options that only the
 * native network stack has (QUIC, pinning, cache, net log) are accepted and ignored; the user agent is kept.
 */
package org.chromium.net.impl;

import java.util.Date;
import java.util.Set;

import org.chromium.net.CronetEngine;
import org.chromium.net.ExperimentalCronetEngine;
import org.chromium.net.ICronetEngineBuilder;

public final class HttpEngineBuilder extends ICronetEngineBuilder {
    private String userAgent = "Cronet/113.5672.61";

    /**
     * Checks neither host nor pins, whereas Cronet rejects a null host or a pin that is not a
     * 32-byte SHA-256 hash.
     */
    @Override
    public ICronetEngineBuilder addPublicKeyPins(String host, Set<byte[]> pins, boolean includeSubdomains, Date expiration) {
        return this;
    }

    @Override
    public ICronetEngineBuilder addQuicHint(String host, int port, int alternatePort) {
        return this;
    }

    @Override
    public ICronetEngineBuilder enableHttp2(boolean value) {
        return this;
    }

    @Override
    public ICronetEngineBuilder enableHttpCache(int cacheMode, long maxSize) {
        return this;
    }

    @Override
    public ICronetEngineBuilder enablePublicKeyPinningBypassForLocalTrustAnchors(boolean value) {
        return this;
    }

    @Override
    public ICronetEngineBuilder enableQuic(boolean value) {
        return this;
    }

    @Override
    public ICronetEngineBuilder enableSdch(boolean value) {
        return this;
    }

    @Override
    public ICronetEngineBuilder setExperimentalOptions(String options) {
        return this;
    }

    @Override
    public ICronetEngineBuilder setLibraryLoader(CronetEngine.Builder.LibraryLoader loader) {
        return this;
    }

    @Override
    public ICronetEngineBuilder setStoragePath(String value) {
        return this;
    }

    @Override
    public ICronetEngineBuilder setUserAgent(String value) {
        this.userAgent = value;
        return this;
    }

    /**
     * A fixed string, whereas Cronet's default user agent also names the app package and the
     * Android build.
     */
    @Override
    public String getDefaultUserAgent() {
        return "Cronet/113.5672.61";
    }

    @Override
    public ExperimentalCronetEngine build() {
        return new HttpEngine(this.userAgent);
    }
}
