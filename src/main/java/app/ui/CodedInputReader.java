package app.ui;

import java.io.IOException;

/** Walks the fields of one message on a CodedInput. */
public final class CodedInputReader {
    public final CodedInput input;
    public int lastTag;

    public CodedInputReader(CodedInput input) {
        this.input = input;
        input.reader = this;
    }

    /** The next field's number, or Integer.MAX_VALUE at the end of the input or of a group. */
    public int nextFieldNumber() throws IOException {
        this.lastTag = this.input.readTag();
        if (this.lastTag == 0 || (this.lastTag & 7) == 4) {
            return Integer.MAX_VALUE;
        }
        return this.lastTag >>> 3;
    }

    public void requireWireType(int wireType) throws ProtoParseException {
        if ((this.lastTag & 7) != wireType) {
            throw ProtoParseException.invalidWireType();
        }
    }

    public ByteCountable readBytes() throws IOException {
        requireWireType(2);
        return this.input.readBytes();
    }
}
