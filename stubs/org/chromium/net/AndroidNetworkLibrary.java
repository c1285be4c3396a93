// Stand-in for Chromium's org.chromium.net.AndroidNetworkLibrary (native Cronet is not available here).
package org.chromium.net;

import android.net.LinkProperties;
import android.net.Network;

public final class AndroidNetworkLibrary {
    /** The private DNS state of the network's link, or null when it has no link properties. */
    public static DnsStatus getDnsStatus(Network network) {
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) android.app.ActivityThread.currentApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        LinkProperties properties = manager == null ? null : manager.getLinkProperties(network);
        if (properties == null) {
            return null;
        }
        String server = properties.getPrivateDnsServerName();
        return new DnsStatus(properties.isPrivateDnsActive(), server == null ? "" : server);
    }
}
