package app.ui;

/** The settings tab's parameters (TextSupportKt.ScreenHost): none beyond the page scale passed beside it. */
public final class ScreenParams {
    public static final ScreenParams INSTANCE = new ScreenParams();
}
