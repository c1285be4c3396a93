/*
 * Parses a little-endian name table. It reads a count at byte 20 and skips that many 20-byte
 * records starting at byte 28. It then reads one length-prefixed string, followed by an entry
 * count and a start offset. From that offset, entries are read back to back: each is a
 * length-prefixed string plus four raw bytes, recorded with its index, text, offset, total size
 * and payload details. Failed bound checks and out-of-range reads surface as DecodeException.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class UAssetNameMapParser {
    private UAssetNameMapParser() {
    }

    public UAssetNameMapParser(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    public UAssetNameMapParser(int i) {
    }

    /**
     * IllegalArgumentException becomes the "Unsupported" DecodeException and
     * IndexOutOfBoundsException becomes the "Truncated" one. Any other throwable leaves unchanged
     * through sneakyThrow.
     */
    public final UAssetPackage parse(byte[] data) {
        try {
            Intrinsics.checkNotNullParameter(data, "data");
            try {
                if (data.length < 24) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                int nameCount = readIntLe(data, 20);
                // The count must be within 0..4096.
                if (nameCount < 0 || nameCount >= 4097) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // For example, a count of 3 puts the string at 3*20+28 = 88.
                int pos = (nameCount * 20) + 28;
                if (pos > data.length) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                FString fstring = readFString(data, pos);
                // If the string ends at E, the entry count is at E+4 and the start offset at E+8.
                // Both are read only after checking that E+12 bytes exist; for E = 100, data needs
                // at least 112 bytes.
                int pos2 = fstring.endOffset + 8;
                if (fstring.endOffset + 12 > data.length) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                int pos3 = fstring.endOffset + 4;
                int count = readIntLe(data, pos3);
                int pos4 = readIntLe(data, pos2);
                // The entry count must be within 1..2,000,000, and the start offset must fall
                // inside data.
                if (1 > count || count >= 2000001) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (pos4 < 0 || pos4 >= data.length) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                ArrayList arrayList = new ArrayList(count);
                int offset = pos4;
                for (int i = 0; i < count; i++) {
                    FString fstring2 = UAssetPackage.parser.readFString(data, offset);
                    // The four bytes after each string are copied raw. The recorded size spans
                    // from the entry offset to past those bytes, and the next entry starts right
                    // there.
                    int pos5 = fstring2.endOffset + 4;
                    if (pos5 > data.length) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    byte[] bytes = ArraysKt.copyOfRange(data, fstring2.endOffset, pos5);
                    arrayList.add(new UAssetName(i, fstring2.value, offset, pos5 - offset, fstring2.payloadStart, fstring2.payloadLength, bytes, fstring2.utf16));
                    offset = pos5;
                }
                return new UAssetPackage(arrayList);
            } catch (IllegalArgumentException e) {
                throw new DecodeException("Unsupported UAsset NameMap structure", e);
            } catch (IndexOutOfBoundsException e2) {
                throw new DecodeException("Truncated UAsset NameMap structure", e2);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * A non-negative prefix is a UTF-8 byte count. A negative prefix is a UTF-16LE count of 2-byte
     * units. In both cases the final unit is left out of the text but included in endOffset. For
     * example, prefix 5 gives text from 4 bytes and endOffset = offset+9; prefix -3 gives text
     * from 4 bytes and endOffset = offset+10.
     */
    private final FString readFString(byte[] data, int offset) {
        int payloadStart = offset + 4;
        if (payloadStart > data.length) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int rawLen = readIntLe(data, offset);
        if (rawLen >= 0) {
            if (rawLen > 1000000) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            int endOffset = payloadStart + rawLen;
            if (endOffset > data.length) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // A prefix of 0 yields an empty string with endOffset = offset+4.
            int logicalLen = Math.max(0, rawLen - 1);
            byte[] bytes = ArraysKt.copyOfRange(data, payloadStart, payloadStart + logicalLen);
            return new FString(new String(bytes, StandardCharsets.UTF_8), endOffset, payloadStart, logicalLen, false);
        }
        int charCount = -rawLen;
        // Negating Integer.MIN_VALUE stays negative, so the charCount < 0 check rejects it. The
        // 1,000,000 cap keeps charCount*2 from overflowing.
        if (charCount < 0 || charCount > 1000000) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int endOffset2 = payloadStart + (charCount * 2);
        if (endOffset2 > data.length) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int logicalLen2 = Math.max(0, (charCount - 1) * 2);
        byte[] bytes2 = ArraysKt.copyOfRange(data, payloadStart, payloadStart + logicalLen2);
        return new FString(new String(bytes2, StandardCharsets.UTF_16LE), endOffset2, payloadStart, logicalLen2, true);
    }

    public final int readIntLe(byte[] data, int offset) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Assembles a little-endian int; bytes 01 00 00 00 give 1. There is no bounds check here,
        // so an offset near the end throws ArrayIndexOutOfBoundsException, which parse reports as
        // truncated.
        return (data[offset] & 0xff) | ((data[offset + 1] & 0xff) << 8) | ((data[offset + 2] & 0xff) << 16) | ((data[offset + 3] & 0xff) << 24);
    }

    /**
     * The unchecked cast to T lets a checked throwable leave without being declared. The method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
