package app.ui;

import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class SocketUtils {
    private SocketUtils() {}

    public final String getSocketHost(final InetSocketAddress inetSocketAddress) {
        ge1.v(inetSocketAddress, "<this>");
        final InetAddress inetAddress = inetSocketAddress.getAddress();
        if (inetAddress == null) {
            final String hostName = inetSocketAddress.getHostName();
            ge1.u(hostName, "getHostName(...)");
            return hostName;
        }
        final String hostAddress = inetAddress.getHostAddress();
        ge1.u(hostAddress, "getHostAddress(...)");
        return hostAddress;
    }

    public SocketUtils(ConstructorMarker marker) {}

    public SocketUtils(int value) {}
}
