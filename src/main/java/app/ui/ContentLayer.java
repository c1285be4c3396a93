package app.ui;

/** One layer of content: its block composes it, around the layer inside it where there is one (ContentBlockLambda). */
public final class ContentLayer {
    public final ContentLayer inner;
    public final ComposableBlock content;

    public ContentLayer(ContentLayer inner, ComposableBlock content) {
        this.inner = inner;
        this.content = content;
    }

    public void render(TaskProvider composer, int changed) {
        content.invoke(this, composer, changed);
    }
}
