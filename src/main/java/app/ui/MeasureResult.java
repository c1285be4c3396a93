package app.ui;

import kotlin.jvm.functions.Function1;

import java.util.Map;

/** What measuring gives: the size, alignment lines, and the step that places the children. */
public interface MeasureResult {
    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    default Function1 getRulers() {
        return null;
    }

    void placeChildren();
}
