package app.ui;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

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
            copyFields(this.instance, copy);
            this.instance = copy;
        }
    }

    public final MessageLite build() {
        this.instance.markImmutable();
        return this.instance;
    }

    /** Copies the fields of one message, its unknown fields too, into another of the same class. */
    private static void copyFields(MessageLite from, MessageLite to) {
        to.unknownFields = from.unknownFields;
        try {
            for (Field field : from.getClass().getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                field.set(to, field.get(from));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
