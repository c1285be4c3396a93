/*
 * Decodes protobuf wire values from a byte stream. readTag reads the next tag and keeps it in
 * lastTag, which checkLastTagWas later compares. Varints are little-endian groups of seven bits
 * whose top bit says another byte follows; fixed-width values are little-endian bytes. A stream
 * that ends inside a value throws ProtoParseException; only readTag treats an end before its first
 * byte as the end of the input and returns 0.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;

/** Reads the protobuf wire format (varints, fixed-width values, length-prefixed bytes) from a stream. */
public final class CodedInput {
    public final InputStream stream;
    public CodedInputReader reader;
    public int lastTag;

    public CodedInput(InputStream stream) {
        this.stream = stream;
    }

    public static CodedInput newInstance(InputStream stream, int bufferSize) {
        // Reads below go one byte at a time, so an unbuffered stream gets wrapped.
        return new CodedInput(stream instanceof java.io.BufferedInputStream ? stream : new java.io.BufferedInputStream(stream, bufferSize));
    }

    /** Reads the rest of a varint whose first byte is given. */
    public static int readRawVarint32(int firstByte, InputStream input) throws IOException {
        int result = firstByte & 0x7F;
        int shift = 7;
        // Example: bytes 0xAC 0x02 give 0x2C = 44, then 2 << 7 = 256, for 300; 0x02 has no
        // continuation bit, so the loop stops.
        while ((firstByte & 0x80) != 0) {
            if (shift >= 64) {
                throw new ProtoParseException("CodedInputStream encountered a malformed varint.");
            }
            firstByte = input.read();
            if (firstByte == -1) {
                throw new ProtoParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
            }
            // Bytes after the fifth are still consumed, up to ten in all, but their bits are
            // dropped, so a 64-bit varint yields only its low 32 bits.
            if (shift < 32) {
                result |= (firstByte & 0x7F) << shift;
            }
            shift += 7;
        }
        return result;
    }

    private int readByte() throws IOException {
        int b = this.stream.read();
        if (b == -1) {
            throw new ProtoParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        return b;
    }

    /** The next tag, or 0 at the end of the input. */
    public int readTag() throws IOException {
        int first = this.stream.read();
        if (first == -1) {
            this.lastTag = 0;
            return 0;
        }
        this.lastTag = readRawVarint32(first, this.stream);
        // The field number sits above the three wire-type bits, and number 0 is rejected.
        if ((this.lastTag >>> 3) == 0) {
            throw new ProtoParseException("Protocol message contained an invalid tag (zero).");
        }
        return this.lastTag;
    }

    public long readVarint64() throws IOException {
        long result = 0;
        // At most ten bytes are read; if the tenth still has its top bit set, the loop ends and
        // the method throws.
        for (int shift = 0; shift < 64; shift += 7) {
            int b = readByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new ProtoParseException("CodedInputStream encountered a malformed varint.");
    }

    public int readFixed32() throws IOException {
        int result = 0;
        for (int i = 0; i < 4; i++) {
            // Example: bytes 01 02 03 04 give 0x04030201.
            result |= readByte() << (8 * i);
        }
        return result;
    }

    public long readFixed64() throws IOException {
        long result = 0;
        for (int i = 0; i < 8; i++) {
            result |= (long) readByte() << (8 * i);
        }
        return result;
    }

    public ByteCountable readBytes() throws IOException {
        // The cast keeps only the low 32 bits, and a length whose bit 31 is set reads as negative
        // and is rejected.
        int length = (int) readVarint64();
        if (length < 0) {
            throw new ProtoParseException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (int i = 0; i < length; i++) {
            out.write(readByte());
        }
        byte[] bytes = out.toByteArray();
        // A zero length returns the shared EMPTY value instead of the fresh array.
        return length == 0 ? ByteCountable.EMPTY : new ByteCountable(bytes);
    }

    public void checkLastTagWas(int value) throws ProtoParseException {
        if (this.lastTag != value) {
            throw new ProtoParseException("Protocol message end-group tag did not match expected tag.");
        }
    }
}
