package app.ui;

import com.google.android.gms.common.api.Status;

/**
 * Wraps a Status; all behaviour is inherited from BaseException.
 */
public final class StatusException extends BaseException {
    public StatusException(Status status) {
        super(status);
    }
}
