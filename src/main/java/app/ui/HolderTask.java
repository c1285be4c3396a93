package app.ui;

/** Asks a connected client for data: the executor and the client come from their providers. */
public final class HolderTask {
    public final Provider executorProvider;
    public final Provider clientProvider;
    public Object result;

    public HolderTask(Provider executorProvider, Provider clientProvider) {
        this.executorProvider = executorProvider;
        this.clientProvider = clientProvider;
    }
}
