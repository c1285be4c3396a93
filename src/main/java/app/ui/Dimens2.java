package app.ui;

/**
 * Fixed float sizes, set once when the class loads.
 */
public abstract class Dimens2 {
    public static final float large;
    public static final float small;
    public static final float minimumGap;

    static {
        large = (float) 40.0;
        small = (float) 4.0;
        // minimumGap takes the value of small, so it is 4.
        minimumGap = small;
    }
}
