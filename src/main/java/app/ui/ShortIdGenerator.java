/*
 * Builds a 22-character identifier from a random UUID. The UUID's 16 bytes go into a 17-byte
 * buffer, the first byte is copied to the spare last slot, and the first slot is then rebuilt
 * through the two mask constants. The buffer is encoded with Base64 and cut to 22 characters.
 */
package app.ui;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class ShortIdGenerator {
    public static final byte setBits = Byte.parseByte("", 2);
    public static final byte clearMask = Byte.parseByte("", 2);

    public static String newId() {
        UUID uuid = UUID.randomUUID();
        ByteBuffer buf = ByteBuffer.wrap(new byte[17]);
        buf.putLong(uuid.getMostSignificantBits());
        buf.putLong(uuid.getLeastSignificantBits());
        byte[] b = buf.array();
        b[16] = b[0]; // copy the first byte into the spare last position
        b[0] = (byte) ((b[16] & clearMask) | setBits);
        // Flag 11 is URL_SAFE (8), NO_WRAP (2) and NO_PADDING (1). This gives 23 characters for 17
        // bytes, with no '=' and no line breaks.
        byte[] encoded = Base64.encode(b, 11);
        // The 22 characters kept cover 132 of the 136 bits, so the low 4 bits of the copied last
        // byte are dropped.
        return new String(encoded, Charset.defaultCharset()).substring(0, 22);
    }
}
