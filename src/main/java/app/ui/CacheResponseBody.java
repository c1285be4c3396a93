/*
 * Request body that streams a file from an okio FileSystem, using a media type given by the
 * caller. Its length comes from the file's metadata at the time of the call, and the bytes are
 * copied only when writeTo runs.
 */
package app.ui;

import kotlin.io.CloseableKt;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.FileSystem;
import okio.Path;
import okio.Source;

public final class CacheResponseBody extends RequestBody {
    public final MediaType contentType;
    public final FileSystem fileSystem;
    public final Path path;

    public CacheResponseBody(Path cacheDirectory, FileSystem fileSystem, MediaType mediaType) {
        this.contentType = mediaType;
        this.fileSystem = fileSystem;
        this.path = cacheDirectory;
    }

    @Override
    public final long contentLength() throws IOException {
        Long size = this.fileSystem.metadata(this.path).getSize();
        if (size != null) {
            return size.longValue();
        }
        // -1 tells OkHttp that the length is unknown. It is used when the file system reports no
        // size.
        return -1;
    }

    @Override
    public final MediaType contentType() {
        return this.contentType;
    }

    @Override
    public final void writeTo(BufferedSink bufferedSinkWriter) throws IOException {
        Source source = this.fileSystem.source(this.path);
        try {
            bufferedSinkWriter.writeAll(source);
        } catch (Throwable th) {
            CloseableKt.closeFinally(source, th);
            throw th;
        }
        source.close();
    }
}
