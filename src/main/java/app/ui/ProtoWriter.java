/*
 * Encodes protobuf wire-format values into a byte buffer that goes to the stream when it is full.
 * Every write ends in writeRawByte, which flushes only when the buffer has no room, so the caller
 * must call flushBuffer after the last write or the tail stays in the buffer. The static size
 * methods give the byte counts those writes produce.
 */
package app.ui;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** Writes the protobuf wire format to a stream through a buffer. */
public final class ProtoWriter {
    public final OutputStream out;
    public final byte[] buffer;
    public int position;
    public Object adapter;

    public ProtoWriter(OutputStream out, int bufferSize) {
        this.out = out;
        this.buffer = new byte[Math.max(bufferSize, 20)];
    }

    public static int varint32Size(int value) {
        // Negative ints cost 10 bytes because writeInt32NoTag sign-extends them to 64 bits.
        return value < 0 ? 10 : varint64Size(value);
    }

    public static int varint64Size(long value) {
        int size = 1;
        // One byte per 7 bits: 300 needs 2 bytes, and 127 needs 1.
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    /** A length-delimited field's size: its tag, the length's varint and the body, added to size. */
    public static int lengthDelimited(int length, int bodyLength, int tagSize, int size) {
        // Example: a 1-byte tag, length 300 (2 varint bytes), a body of 300 and size 0 give 303.
        return tagSize + varint32Size(length) + bodyLength + size;
    }

    public void flushBuffer() throws IOException {
        this.out.write(this.buffer, 0, this.position);
        this.position = 0;
    }

    public void writeRawByte(byte value) throws IOException {
        if (this.position == this.buffer.length) {
            flushBuffer();
        }
        this.buffer[this.position++] = value;
    }

    public void writeRawBytes(byte[] value, int offset, int length) throws IOException {
        for (int i = 0; i < length; i++) {
            writeRawByte(value[offset + i]);
        }
    }

    public void writeUInt64NoTag(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            // Low 7 bits go first, with the high bit marking that more bytes follow: 300 is
            // written as 0xAC 0x02.
            writeRawByte((byte) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeRawByte((byte) value);
    }

    public void writeUInt32NoTag(int value) throws IOException {
        // Masked to unsigned, so -1 takes 5 bytes here but 10 through writeInt32NoTag.
        writeUInt64NoTag(value & 0xFFFFFFFFL);
    }

    public void writeInt32NoTag(int value) throws IOException {
        writeUInt64NoTag(value);
    }

    public void writeFixed32NoTag(int value) throws IOException {
        // Little-endian: the lowest byte is written first.
        for (int i = 0; i < 4; i++) {
            writeRawByte((byte) (value >> (8 * i)));
        }
    }

    public void writeFixed64NoTag(long value) throws IOException {
        for (int i = 0; i < 8; i++) {
            writeRawByte((byte) (value >> (8 * i)));
        }
    }

    public void writeBytesNoTag(ByteSequence value) throws IOException {
        int size = value.size();
        writeUInt32NoTag(size);
        for (int i = 0; i < size; i++) {
            writeRawByte(value.byteAt(i));
        }
    }

    public void writeStringNoTag(String value) throws IOException {
        // The length prefix is the UTF-8 byte count, not the character count.
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeUInt32NoTag(bytes.length);
        writeRawBytes(bytes, 0, bytes.length);
    }

    public void writeTag(int fieldNumber, int wireType) throws IOException {
        // The field number goes in the high bits and the wire type in the low 3: field 1 with type
        // 2 gives 0x0A.
        writeUInt32NoTag(fieldNumber << 3 | wireType);
    }

    public void writeUInt64(Long value, int fieldNumber) throws IOException {
        writeTag(fieldNumber, 0);
        // Unboxes value, so a null value throws NullPointerException.
        writeUInt64NoTag(value);
    }

    public void writeFixed64(Long value, int fieldNumber) throws IOException {
        writeTag(fieldNumber, 1);
        writeFixed64NoTag(value);
    }

    public void writeFixed32(int fieldNumber, Integer value) throws IOException {
        writeTag(fieldNumber, 5);
        writeFixed32NoTag(value);
    }

    public void writeBytes(int fieldNumber, ByteCountable value) throws IOException {
        writeTag(fieldNumber, 2);
        writeBytesNoTag(value);
    }
}
