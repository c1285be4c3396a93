package app.ui;

import java.io.IOException;

import okhttp3.HttpUrl;
import okio.Buffer;
import okio.Source;
import okio.Timeout;

/** A response body read from its connection's input; finish records how the body's stream ended. */
public abstract class AbstractSource implements Source {
    public final Connection connection;
    public final HttpUrl url;
    public boolean closed;

    public AbstractSource(Connection connection, HttpUrl url) {
        this.connection = connection;
        this.url = url;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        return connection.source.read(sink, byteCount);
    }

    @Override
    public Timeout timeout() {
        return connection.source.timeout();
    }

    public final void finish(StreamState state) {
        connection.state = state;
    }
}
