package app.ui;

/** Builder of a MessageLite: edits a private copy and hands it out on build(). */
public abstract class MessageBuilderBase {
    public final MessageLite defaultInstance;
    public MessageLite instance;

    public MessageBuilderBase(MessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance.newMutableInstance();
    }

    public final void copyOnWrite() {
        if (!this.instance.isMutable) {
            MessageLite copy = this.defaultInstance.newMutableInstance();
            MessageFields.copy(this.instance, copy);
            this.instance = copy;
        }
    }

    public final MessageLite build() {
        this.instance.markImmutable();
        return this.instance;
    }
}
