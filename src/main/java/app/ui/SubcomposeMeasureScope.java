package app.ui;

import kotlin.jvm.functions.Function2;

import java.util.List;

/** The measure scope of a subcompose layout: composes content for a slot while measuring and gives its measurables. */
public interface SubcomposeMeasureScope extends MeasureScope {
    List subcompose(Object slotId, Function2 content);
}
