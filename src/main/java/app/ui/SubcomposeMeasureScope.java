package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function2;

/** The measure scope of a subcompose layout: composes content for a slot while measuring and gives its measurables. */
public interface SubcomposeMeasureScope extends MeasureScope {
    List subcompose(Object slotId, Function2 content);
}
