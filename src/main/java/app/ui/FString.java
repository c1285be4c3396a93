package app.ui;

/** A length-prefixed UAsset string as read from bytes: its text and where its parts lie. */
public final class FString {
    public final String value;
    public final int endOffset;
    public final int payloadStart;
    public final int payloadLength;
    public final boolean utf16;

    public FString(String value, int endOffset, int payloadStart, int payloadLength, boolean utf16) {
        this.value = value;
        this.endOffset = endOffset;
        this.payloadStart = payloadStart;
        this.payloadLength = payloadLength;
        this.utf16 = utf16;
    }
}
