/*
 * Measure result that returns the width, height, alignment-line map and rulers it was built with;
 * placeChildren does nothing.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class ViewSpec implements MeasureResult {
    public final int key;
    public final int string;
    public final Map callable;
    public final Function1 context;

    public ViewSpec(int i, int i2, Map obj, Function1 function1) {
        this.key = i;
        this.string = i2;
        this.callable = obj;
        this.context = function1;
    }

    @Override
    public final void placeChildren() {
    }

    @Override
    public final int getHeight() {
        // The height is whatever value was passed as the constructor's second argument.
        return this.string;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.callable;
    }

    @Override
    public final Function1 getRulers() {
        return this.context;
    }

    @Override
    public final int getWidth() {
        // The width is whatever value was passed as the constructor's first argument.
        return this.key;
    }
}
