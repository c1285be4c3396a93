package app.ui;

/** A persisted installation: its id, registration status (1..5), tokens and their times, and the last error. */
public final class Installation {
    /** The fields that have a default: both token times. */
    public static final int DEFAULT = 3;
    public final String fid;
    public final int status;
    public final String authToken;
    public final String refreshToken;
    public final long expiresInSecs;
    public final long tokenCreationEpochInSecs;
    public final String fisError;

    public Installation(String fid, int status, String authToken, String refreshToken, long expiresInSecs, long tokenCreationEpochInSecs, String fisError) {
        this.fid = fid;
        this.status = status;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }
}
