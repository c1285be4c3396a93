/*
 * Turns a socket address into a host string. It prefers the textual IP of a resolved address and
 * falls back to the host name when the address is unresolved.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class SocketUtils {
    private SocketUtils() {}

    public final String getSocketHost(final InetSocketAddress inetSocketAddress) {
        Intrinsics.checkNotNullParameter(inetSocketAddress, "<this>");
        final InetAddress inetAddress = inetSocketAddress.getAddress();
        // An unresolved address has no InetAddress, so the stored host name is returned.
        if (inetAddress == null) {
            final String hostName = inetSocketAddress.getHostName();
            Intrinsics.checkNotNullExpressionValue(hostName, "getHostName(...)");
            return hostName;
        }
        final String hostAddress = inetAddress.getHostAddress();
        Intrinsics.checkNotNullExpressionValue(hostAddress, "getHostAddress(...)");
        return hostAddress;
    }

    /**
     * Both extra constructors ignore their argument.
     */
    public SocketUtils(kotlin.jvm.internal.DefaultConstructorMarker marker) {}

    public SocketUtils(int value) {}
}
