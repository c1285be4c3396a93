package app.ui;

import android.os.Bundle;

/** A service's answer to a client's connection request: onStart handles a success, onEvent any other outcome. */
public abstract class ServiceTask {
    public final ServiceClient client;
    public final int statusCode;
    public final Bundle resolution;

    public ServiceTask(ServiceClient client, int statusCode, Bundle resolution) {
        this.client = client;
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    public abstract boolean onStart();

    public abstract void onEvent(ConnectionOutcome event);
}
