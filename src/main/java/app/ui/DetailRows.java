package app.ui;

import kotlin.jvm.functions.Function0;

/** The rows of a replacement pair's card: its summary and details text, and one full-width button per action. */
public final class DetailRows {
    private DetailRows() {
    }

    /** "source id -> target id" with the kind of the items. */
    public static String describeSummary(ItemKey entry) {
        return entry.first.id + " -> " + entry.second.id + (entry.first.kind != null ? " (" + entry.first.kind.label + ")" : "");
    }

    /** Each side's id, size, status and replacement, one line each. */
    public static String describeDetails(ItemKey entry) {
        return describeSide(entry.first, entry.firstStatus, entry.firstReplacement) + "\n" + describeSide(entry.second, entry.secondStatus, entry.secondReplacement);
    }

    private static String describeSide(HeaderItem item, SlotStatus status, HeaderItem replacement) {
        return item.name + " #" + item.id + " " + item.width + "x" + item.height + (status != null ? " " + status : "")
                + (replacement != null ? " <- " + replacement.name + " #" + replacement.id : "");
    }

    public static void ActionRow(String label, Function0 onClick, TaskProvider composer, int changed) {
        Buttons.actionButton(label, onClick, SizeModifiers.fillMaxWidth(Combinable.EMPTY, 1.0F), true, null, composer, changed, 0);
    }
}
