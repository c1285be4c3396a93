/*
 * Stand-in for the native Cronet library (libcronet and its JNI layer), which cannot run in this host.
 * The Cronet API (org.chromium.net:cronet-api) finds this provider by its class name, as it finds the
 * app-packaged native provider; the engines it builds do plain HTTP over HttpURLConnection (HttpEngine).
 */
package org.chromium.net.impl;

import android.content.Context;

import org.chromium.net.CronetEngine;
import org.chromium.net.CronetProvider;

public final class NativeCronetProvider extends CronetProvider {
    public NativeCronetProvider(Context context) {
        super(context);
    }

    @Override
    public CronetEngine.Builder createBuilder() {
        return new CronetEngine.Builder(new HttpEngineBuilder());
    }

    @Override
    public String getName() {
        return PROVIDER_NAME_APP_PACKAGED;
    }

    @Override
    public String getVersion() {
        return "113.5672.61";
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
