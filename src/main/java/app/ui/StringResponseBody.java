/*
 * OkHttp ResponseBody over a source that is already open, reporting a fixed byte length and an
 * optional media type string.
 */
package app.ui;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class StringResponseBody extends ResponseBody {
    public final String mediaType;

    public final long byteLength;

    public final BufferedSource bufferedSource;

    public StringResponseBody(String mediaType, long byteLength, BufferedSource bufferedSource) {
        this.mediaType = mediaType;
        this.byteLength = byteLength;
        this.bufferedSource = bufferedSource;
    }

    @Override
    public final long contentLength() {
        return byteLength;
    }

    @Override
    public final MediaType contentType() {
        // A null mediaType gives a null content type. Otherwise the string is parsed again on
        // every call.
        String str = mediaType;
        if (str != null) {
            return MediaType.Companion.parse(str);
        }
        return null;
    }

    @Override
    public final BufferedSource source() {
        // Returns the same source instance on every call, so bytes that have been read are
        // consumed for later readers.
        return bufferedSource;
    }
}
