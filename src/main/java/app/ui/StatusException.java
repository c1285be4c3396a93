package app.ui;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/**
 * Wraps a Status; all behaviour is inherited from ApiException.
 */
public final class StatusException extends ApiException {
    public StatusException(Status status) {
        super(status);
    }
}
