package app.ui;

/** Something that can be measured under constraints into a placeable. */
public interface Measurable {
    Measurable2 measure(long constraints);

    Object getParentData();

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
