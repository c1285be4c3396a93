package app.ui;

import kotlin.jvm.functions.Function0;

/** Small card rows: a title line, a labelled item with its count, a row with a switch. */
public final class CardDefaults {
    private CardDefaults() {
    }

    /** The modifier made tappable: a tap runs onClick (LambdaRenderer's kind chips). */
    public static Combinable applyOffset(Combinable modifier, Function0 onClick) {
        return ClickModifiers.clickable(modifier, true, null, null, onClick, 0);
    }

    /** The title in the primary colour; a tap runs action. */
    public static void drawTitle(String text, Function0 action, TaskProvider composer, int changed) {
        ColorScheme scheme = (ColorScheme) ((ComposerImpl) composer).consume(AppColorsKt.LocalAppColors);
        SetBuilders.Text(text, ClickModifiers.clickable(Combinable.EMPTY, true, null, null, action, 12), scheme.primary(), TextUnits.sp(16), FontWeight.SemiBold, null, 0L, null, 0L, 2, true, 1, 1, null, null, composer, 0, 0, 0);
    }

    /** The label over the item's name, or "-" when there is none, and the count when above one. */
    public static void drawLabel(Combinable modifier, String label, HeaderItem item, int count, TaskProvider composer, int changed) {
        ColorScheme scheme = (ColorScheme) ((ComposerImpl) composer).consume(AppColorsKt.LocalAppColors);
        Surface.layout(modifier, ColumnLayout.columnMeasurePolicy(Arrangements.Top, Alignment2.Companion.getStart(), composer, 0), (cc, cch) -> {
            TaskProvider column = (TaskProvider) cc;
            SetBuilders.Text(label, null, scheme.mutedText(), TextUnits.sp(12), null, null, 0L, null, 0L, 2, true, 1, 1, null, null, column, 0, 0, 0);
            String name = item == null ? "-" : item.name;
            SetBuilders.Text(count > 1 ? name + " ×" + count : name, null, scheme.contentColor(), 0L, null, null, 0L, null, 0L, 2, true, 1, 1, null, null, column, 0, 0, 0);
            return UnitValue.INSTANCE;
        }, composer);
    }

    /** The text beside a switch showing checked; a tap on the row or the switch runs onToggle. */
    public static void ToggleRow(String text, boolean checked, Combinable modifier, Function0 onToggle, TaskProvider composer, int changed) {
        Combinable row = ClickModifiers.clickable(SizeModifiers.fillMaxWidth(modifier, 1.0F), true, null, null, onToggle, 12);
        Surface.layout(row, RowLayout.rowMeasurePolicy(Arrangements.Start, Alignment2.Companion.getCenterVertically(), composer, 0), (rc, rch) -> {
            TaskProvider r = (TaskProvider) rc;
            SetBuilders.Text(text, ComposeScope.weight(ComposeScope.INSTANCE, Combinable.EMPTY, 1f), 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, null, r, 0, 0, 0);
            Switches.Switch(checked, value -> onToggle.invoke(), Combinable.EMPTY, true, r, 0, 0);
            return UnitValue.INSTANCE;
        }, composer);
    }

    /** A preset's name over its description; a tap runs onClick (onLongClick is kept for a long press, as in ListItems.itemRow). */
    public static void PresetItem(BeautyPreset preset, Function0 onClick, Function0 onLongClick, TaskProvider composer, int changed) {
        ColorScheme scheme = (ColorScheme) ((ComposerImpl) composer).consume(AppColorsKt.LocalAppColors);
        Combinable row = ClickModifiers.clickable(SizeModifiers.fillMaxWidth(Combinable.EMPTY, 1.0F), true, null, null, onClick, 12);
        Surface.layout(row, ColumnLayout.columnMeasurePolicy(Arrangements.Top, Alignment2.Companion.getStart(), composer, 0), (cc, cch) -> {
            TaskProvider column = (TaskProvider) cc;
            SetBuilders.Text(preset.name, null, scheme.contentColor(), 0L, FontWeight.SemiBold, null, 0L, null, 0L, 2, true, 1, 1, null, null, column, 0, 0, 0);
            if (preset.description != null && preset.description.length() != 0) {
                SetBuilders.Text(preset.description, null, scheme.mutedText(), TextUnits.sp(12), null, null, 0L, null, 0L, 2, true, 2, 1, null, null, column, 0, 0, 0);
            }
            return UnitValue.INSTANCE;
        }, composer);
    }

    /** An item's name beside the other item's name; a tap runs action with the item (ArgBoundFunction case 2). */
    public static void showHeaderRow(HeaderItem item, HeaderItem other, int count, kotlin.jvm.functions.Function1 action, TaskProvider composer, int changed) {
        Combinable row = ClickModifiers.clickable(SizeModifiers.fillMaxWidth(Combinable.EMPTY, 1.0F), true, null, null, () -> action.invoke(item), 12);
        Surface.layout(row, RowLayout.rowMeasurePolicy(Arrangements.Start, Alignment2.Companion.getCenterVertically(), composer, 0), (rc, rch) -> {
            TaskProvider r = (TaskProvider) rc;
            drawLabel(ComposeScope.weight(ComposeScope.INSTANCE, Combinable.EMPTY, 1f), "", item, count, r, 0);
            drawLabel(ComposeScope.weight(ComposeScope.INSTANCE, Combinable.EMPTY, 1f), "", other, 1, r, 0);
            return UnitValue.INSTANCE;
        }, composer);
    }
}
