package app.ui;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

/** Sets a property of the current node: applies block(node, value) when inserting or when the value changed. */
public final class ComposerSetters {
    private ComposerSetters() {
    }

    public static void set(Object value, TaskProvider composer, Function2 block) {
        ComposerImpl c = (ComposerImpl) composer;
        Object old = c.rememberedValue();
        if (c.inserting || !Objects.equals(old, value)) {
            c.updateRememberedValue(value);
            c.apply(value, block);
        }
    }
}
