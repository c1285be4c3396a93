package app.ui;

import java.util.Set;

/** A client of a bound remote service: asks for the service with its scopes, or reports a failed connection. */
public abstract class ServiceClient {
    public interface FailureListener {
        void onConnectionFailed(ConnectionOutcome result);
    }

    public FailureListener failureListener;
    /** Told how a connection request went. */
    public ReportCallbacks statusListener;

    public abstract void requestRemoteService(Object accountAccessor, Set scopes);

    public abstract Set scopes();

    /** The connected service's interface. */
    public abstract Object getProxy();
}
