/*
 * Finishes a service connection for a ServiceConnector. Under the connector's lock it clears the
 * connecting flag. If the client has no connection yet, it logs, stores the service, starts the
 * client's timer and sends queued work. Kind 0 stops there and logs on the info channel. Any other
 * kind logs on the debug channel and afterwards shuts down the client's executor.
 */
package app.ui;

import java.util.concurrent.ExecutorService;

public final class ServiceConnectionTask implements Runnable {
    public final int kind;
    public final RemoteService service;
    public final ServiceConnector connector;

    public ServiceConnectionTask(ServiceConnector connector, RemoteService service, int i) {
        this.kind = i;
        this.service = service;
        this.connector = connector;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ExecutorService executorService;
        switch (this.kind) {
            case 0: {
                ServiceConnector connector = this.connector;
                // Holding the connector's lock keeps the flag reset and the service hand-off
                // together for code synchronized on the same connector. A client that is already
                // connected is left unchanged.
                synchronized (connector) {
                    connector.connecting = false;
                    ServiceClient client = connector.client;
                    if (!client.isConnected()) {
                        EventLog log = ((ServiceHost) client.host).log;
                        ServiceHost.checkInitialized(log);
                        log.infoChannel.log("Connected to service");
                        RemoteService connected = this.service;
                        client.checkOnThread();
                        client.service = connected;
                        client.startTimer();
                        client.sendQueued();
                    }
                }
                return;
            }
            default: {
                ServiceConnector connector2 = this.connector;
                synchronized (connector2) {
                    connector2.connecting = false;
                    ServiceClient client2 = connector2.client;
                    if (!client2.isConnected()) {
                        EventLog log = ((ServiceHost) client2.host).log;
                        ServiceHost.checkInitialized(log);
                        log.debugChannel.log("Connected to remote service");
                        RemoteService connected = this.service;
                        client2.checkOnThread();
                        client2.service = connected;
                        client2.startTimer();
                        client2.sendQueued();
                    }
                }
                // The executor is shut down with shutdownNow after the lock is released, and the
                // field is set to null so a later run skips it. A null executor is skipped.
                ServiceClient target = this.connector.client;
                executorService = target.executor;
                if (executorService != null) {
                    executorService.shutdownNow();
                    target.executor = null;
                    return;
                }
                return;
            }
        }
    }
}
