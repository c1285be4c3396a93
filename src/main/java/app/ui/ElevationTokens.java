package app.ui;

/** Elevation levels in dp. */
public final class ElevationTokens {
    public static final float level0 = 0.0f;

    private ElevationTokens() {
    }
}
