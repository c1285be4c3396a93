package app.ui;

import kotlin.jvm.functions.Function3;

/** Called with (unit, offset, size) when a drag runs between two laid out sizes. */
public interface DragHandler extends Function3 {
}
