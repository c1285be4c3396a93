/*
 * The IOException thrown for bytes that don't form a valid message, with two flags for callers to
 * set. invalidWireType and invalidUtf8 build the two fixed messages.
 */
package app.ui;

import java.io.IOException;

/** Bytes that are no valid message. fromInputStream: the failure came from the stream itself. */
public class ProtoParseException extends IOException {
    public boolean unfinished;
    public boolean fromInputStream;

    public ProtoParseException() {
        // The no-argument form carries the same message as invalidWireType.
        this("Protocol message tag had invalid wire type.");
    }

    public ProtoParseException(String message) {
        super(message);
    }

    public ProtoParseException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ProtoParseException invalidWireType() {
        return new ProtoParseException("Protocol message tag had invalid wire type.");
    }

    public static ProtoParseException invalidUtf8() {
        return new ProtoParseException("Protocol message had invalid UTF-8.");
    }
}
