package app.ui;

/** A client that runs tasks on its service. */
public abstract class ClientTask extends ServiceClient {
}
