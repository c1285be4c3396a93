package app.ui;

import kotlin.jvm.functions.Function1;

/** What a glass surface shows through it: it draws the content behind the surface into the surface's draw scope. */
public interface Backdrop {
    boolean isEnabled();

    void drawBackdrop(DrawScope2 drawScope, Density3 density, Renderable renderable, Function1 layerContent);
}
