package app.ui;

import kotlin.jvm.functions.Function3;

/** Composable item contents of lists: b the row shown when a list has no items. */
public final class hz3 {
    public static final ComposableBlock b = new ComposableBlock(-1453401342, false,
            (Function3) (scope, composer, changed) -> {
                DownloadComposablesKt.LabeledText("Empty", null, () -> UnitValue.INSTANCE, (TaskProvider) composer, 0);
                return UnitValue.INSTANCE;
            });
}
