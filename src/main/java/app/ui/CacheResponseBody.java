package app.ui;

import java.io.IOException;

public final class CacheResponseBody extends ResponseBodyBase {
    public final MediaType contentType;
    public final FileSystem fileSystem;
    public final CacheDirectory path;

    public CacheResponseBody(CacheDirectory cacheDirectory, FileSystem fileSystem, MediaType mediaType) {
        this.contentType = mediaType;
        this.fileSystem = fileSystem;
        this.path = cacheDirectory;
    }

    @Override
    public final long contentLength() {
        Long size = this.fileSystem.metadata(this.path).size;
        if (size != null) {
            return size.longValue();
        }
        return -1;
    }

    @Override
    public final MediaType contentType() {
        return this.contentType;
    }

    @Override
    public final void writeTo(BufferedSinkWriter bufferedSinkWriter) throws IOException {
        Source source = this.fileSystem.source(this.path);
        try {
            bufferedSinkWriter.writeAllFrom(source);
        } catch (Throwable th) {
            ComposerHashing.closeFinally(source, th);
            throw th;
        }
        source.close();
    }
}
