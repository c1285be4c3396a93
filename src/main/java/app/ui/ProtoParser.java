package app.ui;

import java.io.IOException;
import java.io.InputStream;

public final class ProtoParser implements MessageParser {

    public final ProtoMessage message;

    static {
        ExtensionTable defaultExtensions = ExtensionTable.DEFAULT;
        int version = BuildInfo.version;
    }

    public ProtoParser(ProtoMessage message) {
        this.message = message;
    }

    public final ProtoMessage parseFrom(InputStream stream, ExtensionTable extensions) throws ProtoParseException {
        CodedInput input = CodedInput.newInstance(stream, 4096);
        int sizeMarker = ProtoMessage.memoizedSizeDefault;
        ProtoMessage result = message.newInstance();

        try {
            ProtoSchema schema = SchemaRegistry.INSTANCE.schemaFor(result.getClass());
            CodedInputReader reader = input.reader;
            schema.mergeFrom(result, reader == null ? new CodedInputReader(input) : reader, extensions);
            schema.makeImmutable(result);
        } catch (ProtoParseException e) {
            if (e.unfinished) {
                throw new ProtoParseException(e.getMessage(), e);
            }

            throw e;
        } catch (UninitializedMessage e) {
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
        if (ProtoMessage.isInitialized(result, true)) {
            return result;
        }

        throw new UninitializedMessage().toException();
    }
}
