package app.ui;

/** The measured size of a list that has laid out nothing yet (ScrollDefaults.EmptyState): size by size pixels. */
public final class ScrollStateStub {
    public final int width;
    public final int height;

    public ScrollStateStub(int size) {
        this.width = size;
        this.height = size;
    }
}
