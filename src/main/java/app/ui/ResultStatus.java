/*
 * Four result statuses, each with a fixed integer code, 0 to 3.
 */
package app.ui;

public enum ResultStatus {
    UNKNOWN(0),
    SUCCESS(1),
    FAILURE(2),
    BACKOFF(3);

    public final int code;

    private ResultStatus(int i) {
        this.code = i;
    }
}
