package app.ui;

/** A text direction: 1 left to right, 2 right to left, other values content-dependent. */
public final class TextDirectionDetail {
    public final int direction;

    public TextDirectionDetail(int direction) {
        this.direction = direction;
    }
}
