package app.ui;

public final class RefusedStreamErrorHandler extends okhttp3.internal.http2.Http2Connection.Listener {
    @Override // okhttp3.internal.http2.Http2Connection.Listener
    public final void onStream(okhttp3.internal.http2.Http2Stream http2Stream) throws java.io.IOException {
        http2Stream.close(okhttp3.internal.http2.ErrorCode.REFUSED_STREAM, null);
    }
}
