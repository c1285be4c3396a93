package app.ui;

import android.os.Bundle;

public final class ActionDelegate extends ServiceTask {
    public final ServiceClient owner;

    public ActionDelegate(ServiceClient host, int id, Bundle bundle) {
        super(host, id, bundle);
        this.owner = host;
    }

    @Override
    public final boolean onStart() {
        this.owner.statusListener.onStatus(ConnectionStatus.SUCCESS);
        return true;
    }

    @Override
    public final void onEvent(ConnectionStatus event) {
        ServiceClient host = this.owner;
        host.getClass();
        host.statusListener.onStatus(event);
        System.currentTimeMillis();
    }
}
