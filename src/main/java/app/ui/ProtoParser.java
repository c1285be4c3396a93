package app.ui;

import java.io.IOException;
import java.io.InputStream;

public final class ProtoParser implements MessageParser {

    public final MessageLite message;

    static {
        ExtensionRegistryLite defaultExtensions = ExtensionRegistryLite.DEFAULT;
        int version = BuildInfo.version;
    }

    public ProtoParser(MessageLite message) {
        this.message = message;
    }

    public final MessageLite parseFrom(InputStream stream, ExtensionRegistryLite extensions) throws ProtoParseException {
        CodedInput input = CodedInput.newInstance(stream, 4096);
        int sizeMarker = MessageLite.memoizedSizeDefault;
        MessageLite result = message.newMutableInstance();

        try {
            MessageSchema schema = SchemaRegistry.INSTANCE.schemaFor(result.getClass());
            CodedInputReader reader = input.reader;
            schema.mergeFrom(result, reader == null ? new CodedInputReader(input) : reader, extensions);
            schema.makeImmutable(result);
        } catch (ProtoParseException e) {
            if (e.unfinished) {
                throw new ProtoParseException(e.getMessage(), e);
            }

            throw e;
        } catch (MissingFieldsException e) {
            throw e.toException();
        } catch (IOException e) {
            if (e.getCause() instanceof ProtoParseException) {
                throw (ProtoParseException)e.getCause();
            }

            throw new ProtoParseException(e.getMessage(), e);
        } catch (RuntimeException e) {
            if (e.getCause() instanceof ProtoParseException) {
                throw (ProtoParseException)e.getCause();
            }

            throw e;
        }

        input.checkLastTagWas(0);
        if (MessageLite.isInitialized(result, true)) {
            return result;
        }

        throw new MissingFieldsException().toException();
    }
}
