package app.ui;

/** Three values that ComposableBlocks kind 0 hands to the items its content builds (ItemsBuilder.show). */
public final class ContentSpec {
    public final Object first;
    public final Object second;
    public final Object third;

    public ContentSpec(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
