package app.ui;

/** The parent that JournalStore.editKey edits a key under; each thread has one in Registry.registry (ThreadLocalFactory kind 5). */
public final class ParentNode {
    public boolean attached;
    public Object owner;
}
