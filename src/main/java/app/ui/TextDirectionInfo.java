package app.ui;

/** The paragraph style, which may name a text direction. */
public final class TextDirectionInfo {
    public final TextDirectionDetail detail;

    public TextDirectionInfo(TextDirectionDetail detail) {
        this.detail = detail;
    }
}
