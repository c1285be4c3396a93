package app.ui;

import kotlin.jvm.functions.Function1;

/** Holds the draw block that Drawing.drawScaled runs (DispatchFunction2 kind 8). */
public class ScaledDrawer {
    public Function1 block;
}
