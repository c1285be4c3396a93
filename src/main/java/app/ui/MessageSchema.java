package app.ui;

import java.io.IOException;

/** How one message class is read from the wire. */
public interface MessageSchema {
    void mergeFrom(Object message, CodedInputReader reader, ExtensionRegistryLite extensions) throws IOException;

    void makeImmutable(Object message);

    /** Writes the message through the writer (a ProtoWriter). */
    void writeTo(Object message, Object writer) throws IOException;
}
