package app.ui;

/** What a floating action button menu's column draws (LambdaWrapper kind 0): its items' alignment and the items. */
public final class FabMenuContent {
    public final HorizontalAligner size;
    public final ComposableBlock content;

    public FabMenuContent(HorizontalAligner size, ComposableBlock content) {
        this.size = size;
        this.content = content;
    }
}
