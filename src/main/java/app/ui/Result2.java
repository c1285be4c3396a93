package app.ui;

/** A value carried from a source to a placement (DownloadTask's transfer mode): its start value, then the step, then the end. */
public final class Result2 {
    /** The zero vector of one value (VectorUtils.getZeroVector). */
    public static final FloatVector zeroVector = new FloatVector1D(0.0f);

    public Object startValue;

    public final void perform(Runnable step, Runnable end) {
        try {
            step.run();
        } finally {
            end.run();
        }
    }
}
