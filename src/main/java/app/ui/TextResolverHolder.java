package app.ui;

/** Holds the typeface resolver state of a paragraph being built (a TypefaceResolverState). */
public final class TextResolverHolder {
    public Object resolver;

    public TextResolverHolder(Object resolver) {
        this.resolver = resolver;
    }
}
