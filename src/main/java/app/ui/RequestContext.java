package app.ui;

/** What requests are made in. */
public class RequestContext {
}
