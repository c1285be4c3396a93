/*
 * Turns a legacy ConnectivityManager type and TelephonyManager subtype into a small
 * connection-type code, and collects the non-VPN networks known to a ConnectivityManager held by a
 * ContextBridge.
 */
package app.ui;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;
import java.util.ArrayList;

/** Maps Android network types to connection types, and lists the networks a ContextBridge's ConnectivityManager knows. */
public final class NetworkChangeDetector {
    /**
     * 0 unknown, 1 ethernet, 2 wifi, 3 2G, 4 3G, 5 4G, 7 bluetooth, 8 5G. Type 6 (no connection)
     * is chosen by the callers.
     */
    public static int connectionTypeOf(int type, int subtype) {
        // Unknown types and unknown mobile subtypes both give 0, so 0 does not tell them apart;
        // for example, TYPE_MOBILE with NETWORK_TYPE_LTE gives 5 and TYPE_WIFI gives 2.
        switch (type) {
            case ConnectivityManager.TYPE_MOBILE:
                // Mobile networks are graded by radio generation from the subtype alone.
                switch (subtype) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        return 3;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        return 4;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        return 5;
                    case TelephonyManager.NETWORK_TYPE_NR:
                        return 8;
                    default:
                        return 0;
                }
            case ConnectivityManager.TYPE_WIFI:
                return 2;
            // WiMAX counts as 4G and gets the same code as LTE.
            case ConnectivityManager.TYPE_WIMAX:
                return 5;
            case ConnectivityManager.TYPE_BLUETOOTH:
                return 7;
            case ConnectivityManager.TYPE_ETHERNET:
                return 1;
            default:
                return 0;
        }
    }

    /** The networks of the bridge's ConnectivityManager, except ignored; VPNs are left out. */
    public static Network[] networksOf(ContextBridge bridge, Network ignored) {
        // bridge.delegate must be a ConnectivityManager, or this cast throws ClassCastException.
        ConnectivityManager manager = (ConnectivityManager) bridge.delegate;
        ArrayList<Network> result = new ArrayList<>();
        Network[] all = manager.getAllNetworks();
        for (Network network : all) {
            // A null ignored skips nothing, since equals with null is false.
            if (network.equals(ignored)) {
                continue;
            }
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
            // Capabilities are null for a network the manager no longer knows, so such networks
            // are dropped along with VPNs.
            if (capabilities == null || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                continue;
            }
            result.add(network);
        }
        // The result is an empty array when no network qualifies, never null.
        return result.toArray(new Network[0]);
    }
}
