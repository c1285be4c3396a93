package app.ui;

/** A client connected to its service. */
public abstract class ClientConnection extends ServiceClient {
}
