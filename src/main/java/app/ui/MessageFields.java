package app.ui;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Copies the instance fields of one message into another of the same class. */
final class MessageFields {
    static void copy(MessageLite from, MessageLite to) {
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
