package app.ui;

/** The process-wide emoji registry that EmojiSpan reaches before it draws a glyph; made on first use. */
public final class EmojiRegistry {
    private static volatile EmojiRegistry instance;

    public static EmojiRegistry get() {
        EmojiRegistry current = instance;
        if (current == null) {
            synchronized (EmojiRegistry.class) {
                if (instance == null) {
                    instance = new EmojiRegistry();
                }
                current = instance;
            }
        }
        return current;
    }
}
