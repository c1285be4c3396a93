package app.ui;

import java.io.Closeable;
import java.io.IOException;

/** Reads an HTTP/2 connection's frames one at a time for a handler; false once the input has ended. */
public interface FrameReader extends Closeable {
    boolean nextFrame(boolean requireSettings, Object handler) throws IOException;
}
