package app.ui;

/** A client on its connection; wrap turns a task into a future. */
public final class ClientProvider {
    public final ConnectionSpec connection;

    public ClientProvider(ConnectionSpec connection) {
        this.connection = connection;
    }

    public static ListNode wrap(Event task) {
        ListNode future = new ListNode();
        task.addOnCompleteListener(new TaggedHolder(0, future));
        return future;
    }
}
