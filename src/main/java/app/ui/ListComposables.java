package app.ui;

import kotlin.jvm.functions.Function3;

/** Composable item contents of lists: the row shown when a list has no items. */
public final class ListComposables {
    public static final ComposableBlock emptyRow = new ComposableBlock(-1453401342, false,
            (Function3) (scope, composer, changed) -> {
                DownloadComposablesKt.LabeledText("Empty", null, () -> UnitValue.INSTANCE, (TaskProvider) composer, 0);
                return UnitValue.INSTANCE;
            });
}
