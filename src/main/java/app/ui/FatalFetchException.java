package app.ui;

import java.io.IOException;

/** A fetch failure that no retry can mend. */
public final class FatalFetchException extends IOException {
    public FatalFetchException(String message) {
        super(message);
    }
}
