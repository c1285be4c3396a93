/*
 * Relays task callbacks to the host's statusListener: onStart reports ConnectionOutcome.SUCCESS
 * and returns true, and onEvent passes each outcome on unchanged.
 */
package app.ui;

import android.os.Bundle;

public final class ActionDelegate extends ServiceTask {
    /**
     * The same host that is passed to the superclass, kept here to reach its statusListener.
     */
    public final ServiceClient owner;

    public ActionDelegate(ServiceClient host, int id, Bundle bundle) {
        super(host, id, bundle);
        this.owner = host;
    }

    @Override
    public final boolean onStart() {
        this.owner.statusListener.onReport(ConnectionOutcome.SUCCESS);
        return true;
    }

    @Override
    public final void onEvent(ConnectionOutcome event) {
        ServiceClient host = this.owner;
        host.getClass();
        host.statusListener.onReport(event);
        System.currentTimeMillis();
    }
}
