package app.ui;

/** Something with a label to show (LambdaWrapper kind 6 reads it in the composition). */
public final class Labeled {
    public final String label;

    public Labeled(String label) {
        this.label = label;
    }
}
