package app.ui;

/** A text style's paragraph part, as far as its text direction goes. */
public final class TextDirectionHolder {
    public final TextDirectionInfo info;

    public TextDirectionHolder(TextDirectionInfo info) {
        this.info = info;
    }
}
