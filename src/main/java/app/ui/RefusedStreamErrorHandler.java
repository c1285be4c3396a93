package app.ui;

public final class RefusedStreamErrorHandler extends StreamErrorHandler {
    @Override // app.ui.StreamErrorHandler
    public final void onStreamError(Http2Stream http2Stream) {
        http2Stream.close(ErrorCode.REFUSED_STREAM, null);
    }
}
