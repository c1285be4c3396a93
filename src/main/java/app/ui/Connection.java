package app.ui;

import okhttp3.Call;
import okio.Source;

/** An HTTP/1 connection's response side: its input, the call it serves and the state of the body in reading. */
public final class Connection {
    public Source source;
    public Call listener;
    public StreamState state;
}
