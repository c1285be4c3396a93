package app.ui;

/** A connection to a service: send runs a request on it and gives the task that completes with the answer. */
public abstract class ConnectionSpec {
    public abstract Event send(int method, RequestBuilder request);
}
