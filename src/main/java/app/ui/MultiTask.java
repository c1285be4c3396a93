package app.ui;

/** One of a few fixed task variants, told apart by kind. */
public final class MultiTask {
    public static final MultiTask VARIANT_5 = new MultiTask(5);

    public final int kind;

    public MultiTask(int kind) {
        this.kind = kind;
    }
}
