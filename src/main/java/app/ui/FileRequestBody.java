package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class FileRequestBody extends RequestBodyBase {
	public final MediaType contentType;
	public final File file;

	public FileRequestBody(MediaType contentType, File file) {
		this.contentType = contentType;
		this.file = file;
	}

	@Override
	public final long contentLength() {
		return this.file.length();
	}

	@Override
	public final MediaType getContentType() {
		return this.contentType;
	}

	@Override
	public final void writeTo(BufferedSinkWriter sink) throws IOException {
		InputStreamSource source = new InputStreamSource(new FileInputStream(this.file), Timeouts.NONE);
		try {
			sink.writeAllFrom(source);
		} catch (Throwable e) {
			try {
				throw e;
			} finally {
				ComposerHashing.closeFinally(source, e);
			}
		}
		source.close();
	}
}
