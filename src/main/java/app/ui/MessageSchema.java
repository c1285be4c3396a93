package app.ui;

import java.io.IOException;

/** How one message class is read from the wire. */
public interface MessageSchema {
    void mergeFrom(Object message, CodedInputReader reader, ExtensionRegistryLite extensions) throws IOException;

    void makeImmutable(Object message);
}
