package app.ui;

/** Text field cursor defaults: the cursor width (a, in dp). */
public final class ze3 {
    public static final float a = 2.0F;
}
