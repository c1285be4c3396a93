package app.ui;

import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

/** A socket and the bits that say which of its sides are shut down (2 the input, 1 the output). */
public final class NetSocket {
    public final Socket socket;
    public final AtomicInteger state = new AtomicInteger();

    public NetSocket(Socket socket) {
        this.socket = socket;
    }
}
