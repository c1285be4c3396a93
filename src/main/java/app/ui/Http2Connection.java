package app.ui;

import java.io.IOException;
import okhttp3.internal.http2.ErrorCode;

/** An HTTP/2 connection: its frame writer, and close, which closes it with the given error codes. */
public abstract class Http2Connection {
    public Writer writer;

    public abstract void close(ErrorCode connectionCode, ErrorCode streamCode, IOException cause);

    public interface Writer {
        void ping(int payload1, int payload2, boolean ack) throws IOException;
    }
}
