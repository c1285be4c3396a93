package app.ui;

import kotlin.jvm.functions.Function2;

/** The steps every layout emitted by composition takes after creating or reusing its node. */
public final class ComposeNodeKt {
    private ComposeNodeKt() {
    }

    /** Ends a transform begun with a canvas save (ArcSpinnerDraw): restores the canvas and the draw size. */
    public static void restore(DrawContext context, long size) {
        context.getCanvas().restore();
        context.setSize(size);
    }

    /** Sets the node's measure policy and the composition locals where it stands. */
    public static void initNode(LayoutNodeCompanion companion, TaskProvider composer, Object measurePolicy, TaskProvider composer2, Object locals) {
        ComposerSetters.set(measurePolicy, composer, companion.getSetMeasurePolicy());
        ComposerSetters.set(locals, composer, companion.getSetResolvedCompositionLocals());
    }

    /** Sets the node's composite key hash when it changed, and gives the setter of its modifier. */
    public static Function2 setCompositeKeyHash(LayoutNodeCompanion companion, TaskProvider composer, int hash, TaskProvider composer2) {
        ComposerImpl c = (ComposerImpl) composer;
        Object old = c.rememberedValue();
        if (c.inserting || !(old instanceof Integer && (Integer) old == hash)) {
            c.updateRememberedValue(hash);
            c.apply(hash, companion.getSetCompositeKeyHash());
        }
        return companion.getSetModifier();
    }

    /** A data class's hash step: the float's hash added to the hash so far, times the multiplier. */
    public static int hashWithFloat(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    /** Appends a float and a closing character, and gives the text. */
    public static String appendFloat(StringBuilder builder, float value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Appends an int and a closing character, and gives the text. */
    public static String finishWithInt(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** The codes 1..count of an enum kept as ints (its values()). */
    public static int[] newArray(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }

    /** The ordinal (0 up) of a status numbered from 1. */
    public static int ordinalOf(int status) {
        return status - 1;
    }

    /** The statuses numbered 1..count, by ordinal. */
    public static int[] valuesOf(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** Folds a float into a running hash: (hash of value + hash) * multiplier. */
    public static int combineFloat(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    /** Appends the value and the closing character, and gives the builder's text. */
    public static String appendAndClose(StringBuilder builder, float value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
