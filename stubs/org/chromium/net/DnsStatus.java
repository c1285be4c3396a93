// Stand-in for Chromium's org.chromium.net.DnsStatus (native Cronet is not available here).
package org.chromium.net;

/** Whether a network uses private DNS, and its server name. */
public final class DnsStatus {
    public final boolean privateDnsActive;
    public final String privateDnsServerName;

    public DnsStatus(boolean privateDnsActive, String privateDnsServerName) {
        this.privateDnsActive = privateDnsActive;
        this.privateDnsServerName = privateDnsServerName;
    }
}
