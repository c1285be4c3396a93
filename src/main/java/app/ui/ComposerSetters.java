package app.ui;

import kotlin.jvm.functions.Function2;

import java.util.Objects;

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

    /** Sets an int property of the current node when inserting or when it changed. */
    public static void setInt(TaskProvider composer, int value, Function2 block) {
        set(value, composer, block);
    }

    /** Runs block(node, Unit) on the current node each time the node is emitted. */
    public static void applyAssertion(TaskProvider composer, Function2 block) {
        ((ComposerImpl) composer).apply(UnitValue.INSTANCE, block);
    }
}
