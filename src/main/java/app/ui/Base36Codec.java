/*
 * Maps digits 0–35 to characters and computes a scaled count by damping an input and then folding
 * it down in steps of 35.
 */
package app.ui;

public abstract class Base36Codec {
    public static final okio.ByteString EMPTY = okio.ByteString.Companion.encodeUtf8("");

    /**
     * Example with byteLength 100, totalLength 1 and flag false: scaled is 50 and estimate is 100,
     * so no folding happens and the result is 3600/138 = 26. A totalLength of 0 makes the integer
     * division throw.
     */
    public static int computeCodeLength(int byteLength, int totalLength, boolean flag) {
        int scaled;
        if (flag) {
            scaled = byteLength / 700;
        } else {
            scaled = byteLength / 2;
        }
        int estimate = (scaled / totalLength) + scaled;
        int extra = 0;
        while (estimate > 455) {
            estimate /= 35;
            extra += 36;
        }
        int numerator = estimate * 36;
        int denominator = estimate + 38;
        return (numerator / denominator) + extra;
    }

    /**
     * Digits 0–25 map to 'a'–'z' and 26–35 map to '0'–'9'; any other value throws.
     */
    public static int digitToChar(int digit) {
        if (digit < 26) {
            return digit + 97;
        }
        if (digit < 36) {
            return digit + 22;
        }
        throw new IllegalStateException(("unexpected digit: " + digit).toString());
    }
}
