package app.ui;

import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * A settings row that picks one of several options (DispatchFunction rows): its title and summary, then one
 * label per option; the others take a click, which hands the option's index to onSelect, and the selected one stays plain.
 */
public final class OptionGroup {
    private OptionGroup() {
    }

    public static void render(List options, int selected, String title, Object icon, Object subtitle, String summary,
            Object trailing, Object modifier, OptionDecoration decoration, Object colors, boolean compact,
            boolean dividers, boolean disabled, Function1 onSelect, TaskProvider composer, int changed, int defaults) {
        Surface.layout(Combinable.EMPTY, ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(4f), Alignment2.Companion.getStart(), composer, 0), (c, ch) -> {
            DownloadComposablesKt.LabeledText(title, summary, null, (TaskProvider) c, 0);
            for (int index = 0; index < options.size(); index++) {
                int option = index;
                DownloadComposablesKt.StatusLabel(String.valueOf(options.get(index)), Combinable.EMPTY, index != selected,
                        () -> onSelect.invoke(option), (TaskProvider) c, 0, 0);
            }
            return UnitValue.INSTANCE;
        }, composer);
    }
}
