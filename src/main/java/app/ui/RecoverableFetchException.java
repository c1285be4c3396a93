package app.ui;

import java.io.IOException;

/** A fetch failure that the fallback fetch may mend. */
public final class RecoverableFetchException extends IOException {
    public RecoverableFetchException(String message) {
        super(message);
    }
}
