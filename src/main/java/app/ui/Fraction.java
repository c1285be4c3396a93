package app.ui;

public final class Fraction {
    public long startTime;
    public long startValue;
    public long endTime;
    public long endValue;
    public int easing;

    // Weights the second value by three quarters and the first by one quarter.
    public static long scaleOffset(long aNum, long bScale) {
        if (bScale == 0) {
            return aNum;
        }
        return ((bScale / 4) * 3) + (aNum / 4);
    }
}
