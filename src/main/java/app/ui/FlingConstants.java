package app.ui;

/** Constants of the platform's fling curve. */
public final class FlingConstants {
    /** ln(0.78) / ln(0.9). */
    public static final float DECELERATION_RATE = (float) (Math.log(0.78) / Math.log(0.9));

    private FlingConstants() {
    }
}
