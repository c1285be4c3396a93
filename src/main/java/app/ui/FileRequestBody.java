/*
 * Serves a File as an OkHttp request body. The length and media type come straight from the file
 * and the constructor. writeTo streams the whole file into the sink through an InputStreamSource
 * with no timeout.
 */
package app.ui;

import kotlin.io.CloseableKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Timeout;

public final class FileRequestBody extends RequestBody {
	public final MediaType contentType;
	public final File file;

	public FileRequestBody(MediaType contentType, File file) {
		this.contentType = contentType;
		this.file = file;
	}

	@Override
	public final long contentLength() {
		// File.length() returns 0 for a missing file, so a missing file is reported as an empty
		// body here, and writeTo then fails when it opens the file.
		return this.file.length();
	}

	@Override
	public final MediaType contentType() {
		return this.contentType;
	}

	@Override
	public final void writeTo(BufferedSink sink) throws IOException {
		// Opening the FileInputStream happens outside the try, so a missing file throws before
		// there is anything to close.
		InputStreamSource source = new InputStreamSource(new FileInputStream(this.file), Timeout.NONE);
		try {
			sink.writeAll(source);
		} catch (Throwable e) {
			// On any failure the throwable is rethrown. closeFinally first closes the source and
			// attaches any close error to it as suppressed, so the write error is not lost.
			try {
				throw e;
			} finally {
				CloseableKt.closeFinally(source, e);
			}
		}
		// Reached only after writeAll succeeds. A close error here propagates as a plain
		// IOException.
		source.close();
	}
}
