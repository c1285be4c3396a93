package app.ui;

public final class UiHelpers {
    private UiHelpers() {
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    /** The modifier followed by one that draws the callback behind the content. */
    public static Combinable drawWith(Combinable modifier, DrawCallback onDraw) {
        return modifier.then(new DrawCallback.Element(onDraw));
    }

    /** Ends a transformed drawing: restores the canvas and gives the draw context back its size. */
    public static void restore(DrawContext drawContext, long size) {
        drawContext.getCanvas().restore();
        drawContext.setSize(size);
    }

    /** The modifier followed by one that runs the draw block behind the content. */
    public static Combinable drawBehind(Combinable modifier, kotlin.jvm.functions.Function1 onDraw) {
        return modifier.then(new DrawCallback.Element(onDraw));
    }

    /** The platform rectangle as the toolkit's bounds. */
    public static Bounds toRect(android.graphics.RectF rect) {
        return new Bounds(rect.left, rect.top, rect.right, rect.bottom);
    }

    /** A read-only copy of the map. */
    public static <K, V> java.util.Map<K, V> readOnlyCopy(java.util.Map<K, V> map) {
        return java.util.Collections.unmodifiableMap(new java.util.LinkedHashMap<>(map));
    }

    /** Appends value and the closing char, returning the text built. */
    public static String appendClosing(StringBuilder builder, int value, char closing) {
        return builder.append(value).append(closing).toString();
    }
}
