package app.ui;

/** The state of the default network at one moment: connected, type, subtype, metering, id and private DNS. */
public final class ConnectionSnapshot {
    public final boolean connected;
    public final int type;
    public final int subtype;
    public final boolean metered;
    public final String networkId;
    public final boolean privateDnsActive;
    public final String privateDnsServerName;

    public ConnectionSnapshot(boolean connected, int type, int subtype, boolean metered, String networkId, boolean privateDnsActive, String privateDnsServerName) {
        this.connected = connected;
        this.type = type;
        this.subtype = subtype;
        this.metered = metered;
        this.networkId = networkId;
        this.privateDnsActive = privateDnsActive;
        this.privateDnsServerName = privateDnsServerName;
    }
}
