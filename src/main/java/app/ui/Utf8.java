/*
 * Converts between Java strings and UTF-8 bytes within fixed buffer ranges. decodeUtf8 turns a
 * byte range into a String and throws ProtoParseException on truncated, overlong, surrogate or
 * out-of-range sequences; encodeUtf8 writes a String into a byte range and returns the end
 * position, throwing UnpairedSurrogateException or ArrayIndexOutOfBoundsException. encodedLength
 * returns the byte count encodeUtf8 would write for the same string, so a caller can size the
 * buffer first. Each of the three copies a leading ASCII run one-to-one before switching to
 * per-character handling, and incompleteStateFor packs the bytes of a sequence cut off at the end
 * of a range.
 */
package app.ui;

public abstract class Utf8 {
    public static final PakUtil lock;

    static {
        if (BuildFlags.unsafeAvailable && BuildFlags.directAccessAvailable) {
            Class cls = ClassRef.value;
        }
        lock = new PakUtil(19);
    }

    /** A UTF-8 continuation byte is 10xxxxxx: as a signed byte, -128..-65. */
    public static boolean isNotContinuationByte(byte b) {
        // True for ASCII (0..127) and lead bytes 0xC0..0xFF (-64..-1); false only for continuation
        // bytes.
        return b > -65;
    }

    // Packs the bytes of an unfinished multi-byte sequence into one int, or returns -1 if they are malformed.
    public static int incompleteStateFor(byte[] bytes, int index, int limit) {
        // The lead byte sits just before index and remaining counts the bytes after it up to
        // limit; only 0, 1 or 2 are allowed, anything else is an AssertionError.
        byte first = bytes[index - 1];
        int remaining = limit - index;
        if (remaining != 0) {
            if (remaining != 1) {
                if (remaining != 2) {
                    throw new AssertionError();
                }
                byte second = bytes[index];
                byte third = bytes[index + 1];
                // Each trailing byte must be a continuation byte (at most -65) and the lead at
                // most 0xF4, otherwise -1; the bytes are XORed together at shifts 0, 8 and 16.
                return first <= -12 && second <= -65 && third <= -65 ? third << 16 ^ (second << 8 ^ first) : -1;
            }
            byte second = bytes[index];
            return first <= -12 && second <= -65 ? second << 8 ^ first : -1;
        }
        // A lone lead above -12 (0xF4) cannot start a valid sequence; otherwise the byte itself is
        // the state, e.g. -16 (0xF0) returns -16.
        if (first > -12) {
            return -1;
        }
        return first;
    }

    public static String decodeUtf8(byte[] bytes, int index, int size) throws ProtoParseException {
        lock.getClass();
        // OR of the three values is negative if any one is, so one test covers a negative index, a
        // negative size and a range past the end; e.g. length 10, index 8, size 4 gives 10-8-4 =
        // -2 and throws.
        if ((index | size | ((bytes.length - index) - size)) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d",
                    Integer.valueOf(bytes.length), Integer.valueOf(index), Integer.valueOf(size)));
        }
        int limit = index + size;
        // size chars always suffice: each byte yields at most one char, and a four-byte sequence
        // yields only two.
        char[] cArr = new char[size];
        int count = 0;
        // leading ASCII bytes map directly to chars
        while (index < limit) {
            byte b = bytes[index];
            if (b < 0) {
                break;
            }
            index++;
            cArr[count] = (char) b;
            count++;
        }
        while (index < limit) {
            int next = index + 1;
            byte first = bytes[index];
            if (first >= 0) {
                int written = count + 1;
                cArr[count] = (char) first;
                while (next < limit) {
                    byte b = bytes[next];
                    if (b < 0) {
                        break;
                    }
                    next++;
                    cArr[written] = (char) b;
                    written++;
                }
                count = written;
                index = next;
                continue;
            }
            // Leads 0x80..0xDF take the two-byte path; the first < -62 test below rejects
            // continuation bytes used as leads and the overlong leads 0xC0 and 0xC1.
            if (first < -32) {
                if (next >= limit) {
                    throw ProtoParseException.invalidUtf8();
                }
                index += 2;
                byte second = bytes[next];
                if (first < -62 || Utf8.isNotContinuationByte(second)) {
                    throw ProtoParseException.invalidUtf8();
                }
                // E.g. C3 A9: (0xA9 & 0x3f) = 0x29 and (0xC3 & 0x1f) << 6 = 0xC0 combine to 0xE9,
                // é.
                cArr[count] = (char) (second & 0x3f | (first & 0x1f) << 6);
                count++;
                continue;
            }
            if (first < -16) {
                // Leads 0xE0..0xEF need two more bytes before limit.
                if (next >= limit - 1) {
                    throw ProtoParseException.invalidUtf8();
                }
                byte second = bytes[next];
                byte third = bytes[index + 2];
                index += 3;
                // Also rejects overlong forms (0xE0 followed by less than 0xA0) and directly
                // encoded surrogates (0xED followed by 0xA0 or more, i.e. U+D800..U+DFFF).
                if (Utf8.isNotContinuationByte(second) || first == -32 && second < -96
                        || first == -19 && second >= -96 || Utf8.isNotContinuationByte(third)) {
                    throw ProtoParseException.invalidUtf8();
                }
                cArr[count] = (char) ((second & 0x3f) << 6 | (first & 0xf) << 12 | third & 0x3f);
                count++;
                continue;
            }
            // Any remaining lead (0xF0..0xFF) needs three more bytes before limit.
            if (next >= limit - 2) {
                throw ProtoParseException.invalidUtf8();
            }
            byte second = bytes[next];
            byte third = bytes[index + 2];
            byte fourth = bytes[index + 3];
            index += 4;
            // The shifted sum is nonzero for 0xF0 followed by less than 0x90 (overlong), for 0xF4
            // followed by 0x90 or more (past U+10FFFF) and for every lead above 0xF4.
            if (Utf8.isNotContinuationByte(second) || (((second + 112) + (first << 28)) >> 30) != 0
                    || Utf8.isNotContinuationByte(third) || Utf8.isNotContinuationByte(fourth)) {
                throw ProtoParseException.invalidUtf8();
            }
            int codePoint = (second & 0x3f) << 12 | (first & 7) << 18 | (third & 0x3f) << 6 | fourth & 0x3f;
            // split the supplementary code point into a surrogate pair
            cArr[count] = (char) ((codePoint >>> 10) + 55232);
            cArr[count + 1] = (char) ((codePoint & 0x3ff) + 56320);
            count += 2;
        }
        return new String(cArr, 0, count);
    }

    /**
     * Writes into out from offset up to offset + length and returns the index just past the last
     * byte written.
     */
    public static int encodeUtf8(byte[] out, int offset, int length, String in) {
        lock.getClass();
        int utf16Length = in.length();
        int limit = length + offset;
        int index;
        // leading ASCII chars map directly to bytes
        for (index = 0; index < utf16Length; index++) {
            int pos = index + offset;
            if (pos >= limit) {
                break;
            }
            char c = in.charAt(index);
            if (c >= '\u0080') {
                break;
            }
            out[pos] = (byte) c;
        }
        if (index == utf16Length) {
            return offset + utf16Length;
        }
        int position = offset + index;
        for (; index < utf16Length; index++) {
            char c = in.charAt(index);
            // An ASCII char with no room left falls through the later tests and ends in
            // ArrayIndexOutOfBoundsException.
            if (c < '\u0080' && position < limit) {
                out[position] = (byte) c;
                position++;
            } else if (c < '\u0800' && position <= limit - 2) {
                // The byte cast keeps the low eight bits, so 0x3c0 acts as the lead 0xC0 and 0x1e0
                // below as 0xE0; e.g. é (0xE9) becomes C3 A9.
                out[position] = (byte) ((c >>> 6) | 0x3c0);
                out[position + 1] = (byte) ((c & 0x3f) | 0x80);
                position += 2;
            } else {
                // Reached for any surrogate and for any char needing three bytes when fewer than
                // three remain; a pair is written only when four bytes of room are left.
                if (c >= '\ud800' && '\udfff' >= c || position > limit - 3) {
                    if (position <= limit - 4) {
                        int next = index + 1;
                        if (next != in.length()) {
                            char low = in.charAt(next);
                            if (Character.isSurrogatePair(c, low)) {
                                int codePoint = Character.toCodePoint(c, low);
                                out[position] = (byte) ((codePoint >>> 18) | 0xf0);
                                out[position + 1] = (byte) (((codePoint >>> 12) & 0x3f) | 0x80);
                                out[position + 2] = (byte) (((codePoint >>> 6) & 0x3f) | 0x80);
                                out[position + 3] = (byte) ((codePoint & 0x3f) | 0x80);
                                position += 4;
                                index = next;
                                continue;
                            }
                            index = next;
                        }
                        // Reached when a surrogate has no valid partner following it.
                        throw new UnpairedSurrogateException(index - 1, utf16Length);
                    }
                    // Without room, a bad surrogate is still reported as
                    // UnpairedSurrogateException ahead of the bounds error.
                    if ('\ud800' <= c && c <= '\udfff') {
                        int next = index + 1;
                        if (next == in.length() || !Character.isSurrogatePair(c, in.charAt(next))) {
                            throw new UnpairedSurrogateException(index, utf16Length);
                        }
                    }
                    throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + position);
                }
                // Three-byte form for chars from U+0800 up that are not surrogates.
                out[position] = (byte) ((c >>> 12) | 0x1e0);
                out[position + 1] = (byte) (((c >>> 6) & 0x3f) | 0x80);
                out[position + 2] = (byte) ((c & 0x3f) | 0x80);
                position += 3;
            }
        }
        return position;
    }

    /**
     * Starts from one byte per UTF-16 char and adds the extra bytes: one for U+0080..U+07FF, two
     * for higher chars, so a surrogate pair's two chars plus two extra make four.
     */
    public static int encodedLength(String sequence) {
        int length = sequence.length();
        int extra = 0;
        int index = 0;
        while (index < length && sequence.charAt(index) < '\u0080') {
            index++;
        }
        int utf8Length = length;
        while (index < length) {
            char c = sequence.charAt(index);
            if (c < '\u0800') {
                // (127 - c) >>> 31 is 1 exactly when c > 127, so ASCII adds nothing.
                utf8Length += (127 - c) >>> 31;
                index++;
                continue;
            }
            // The first char at or above 0x800 hands counting to this inner loop, which runs to
            // the end of the string; the outer loop then stops.
            int fullLength = sequence.length();
            for (; index < fullLength; index++) {
                char current = sequence.charAt(index);
                if (current < '\u0800') {
                    extra += (127 - current) >>> 31;
                } else {
                    extra += 2;
                    if ('\ud800' <= current && current <= '\udfff') {
                        // codePointAt returns 0x10000 or more only for a valid high-low pair, so a
                        // smaller value here means a lone surrogate; for a pair the low half is
                        // skipped.
                        if (Character.codePointAt(sequence, index) < 65536) {
                            throw new UnpairedSurrogateException(index, fullLength);
                        }
                        index++;
                    }
                }
            }
            utf8Length += extra;
            break;
        }
        // Only int overflow can make the total smaller than the char count; adding 2^32 in the
        // message shows the true length.
        if (utf8Length < length) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (utf8Length + 4294967296L));
        }
        return utf8Length;
    }
}
