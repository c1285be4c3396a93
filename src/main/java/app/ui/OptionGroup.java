package app.ui;

import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * A settings row that picks one of several options (DispatchFunction rows): its title and summary, then one
 * label per option, the selected one marked; a click on an option hands its index to onSelect.
 */
public final class OptionGroup {
    private OptionGroup() {
    }

    public static void render(List options, int selected, String title, Object icon, Object subtitle, String summary,
            Object trailing, Object modifier, OptionDecoration decoration, Object colors, boolean compact,
            boolean dividers, boolean disabled, Function1 onSelect, TaskProvider composer, int changed, int defaults) {
        DownloadComposablesKt.LabeledText(title, summary, null, composer, 0);
        for (int index = 0; index < options.size(); index++) {
            int option = index;
            DownloadComposablesKt.StatusLabel(String.valueOf(options.get(index)), Combinable.EMPTY, index == selected,
                    () -> onSelect.invoke(option), composer, 0, 0);
        }
    }
}
