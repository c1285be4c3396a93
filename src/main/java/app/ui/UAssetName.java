package app.ui;

import java.util.Arrays;

/**
 * One entry of a UAsset name map: its index, text, and where it lies (offset and length cover the
 * length prefix, the string and the 4 hash bytes kept in trailer).
 */
public final class UAssetName {
    public final int index;
    public final String text;
    public final int offset;
    public final int length;
    public final int payloadStart;
    public final int payloadLength;
    public final byte[] trailer;
    public final boolean utf16;

    public UAssetName(int index, String text, int offset, int length, int payloadStart, int payloadLength, byte[] trailer, boolean utf16) {
        this.index = index;
        this.text = text;
        this.offset = offset;
        this.length = length;
        this.payloadStart = payloadStart;
        this.payloadLength = payloadLength;
        this.trailer = trailer;
        this.utf16 = utf16;
    }

    @Override
    public String toString() {
        return "UAssetName(index=" + index + ", text=" + text + ", offset=" + offset + ", length=" + length
                + ", trailer=" + Arrays.toString(trailer) + ", utf16=" + utf16 + ")";
    }
}
