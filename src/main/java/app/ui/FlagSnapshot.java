package app.ui;

/** A set of flags as fetched: the token of the fetch (empty where none was made) and the flags' bytes. */
public final class FlagSnapshot {
    public final String token;
    public final ByteCountable payload;

    public FlagSnapshot(String token, ByteCountable payload) {
        this.token = token;
        this.payload = payload;
    }

    public static FlagSnapshot empty() {
        return new FlagSnapshot("", ByteCountable.EMPTY);
    }
}
