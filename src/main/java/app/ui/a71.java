package app.ui;

import java.io.IOException;
import okhttp3.internal.http2.ErrorCode;

/** An HTTP/2 connection: its frame writer Z, and a that closes it with the given error codes. */
public abstract class a71 {
    public Writer Z;

    public abstract void a(ErrorCode connectionCode, ErrorCode streamCode, IOException cause);

    public interface Writer {
        void p(int payload1, int payload2, boolean ack) throws IOException;
    }
}
