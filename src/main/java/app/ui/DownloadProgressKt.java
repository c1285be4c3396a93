package app.ui;

import android.content.Context;
import android.provider.Settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

/** The floating window's overlay permission check and the small list and summary composables beside it. */
public final class DownloadProgressKt {
    /** The small gap between rows, in dp. */
    public static final float smallSpacing = 8f;

    private DownloadProgressKt() {
    }

    /** Whether the app may draw over other apps (the floating window needs it). */
    public static boolean hasOverlayPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /** The kind of list the summary is about, then its content. */
    public static void RenderSummary(ItemLookup lookup, Function2 content, TaskProvider composer, int changed) {
        Surface.layout(Combinable.EMPTY, ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(8f), Alignment2.Companion.getStart(), composer, 0), (c, ch) -> {
            SetBuilders.Text(lookup.name(), null, 0L, 0L, FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, null, null, (TaskProvider) c, 0, 0, 0);
            content.invoke(c, 0);
            return UnitValue.INSTANCE;
        }, composer);
    }

    /** One entry's line of text, as a row of a list. */
    public static void showDownloadItem(String item, TaskProvider composer, int changed) {
        SetBuilders.Text(item, null, 0L, 0L, null, null, 0L, null, 0L, 2, true, 1, 1, null, null, composer, 0, 0, 0);
    }

    /** One line of text an entry, in a column. */
    public static void showDownloadList(List entries, Combinable modifier, TaskProvider composer, int changed) {
        Surface.layout(modifier, ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(4f), Alignment2.Companion.getStart(), composer, 0), (c, ch) -> {
            for (Object entry : entries) {
                SetBuilders.Text(String.valueOf(entry), null, 0L, 0L, null, null, 0L, null, 0L, 2, true, 1, 1, null, null, (TaskProvider) c, 0, 0, 0);
            }
            return UnitValue.INSTANCE;
        }, composer);
    }

    /**
     * A settings panel of two actions: the title line runs onTitle, the body line runs onContent; chip and label are
     * told each time the panel is shown (true) so that their owners can refresh.
     */
    public static void renderSettingsPanel(Function0 onTitle, Function0 onContent, Function1 chip, Function1 label, TaskProvider composer, int changed) {
        Surface.layout(Combinable.EMPTY, ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(8f), Alignment2.Companion.getStart(), composer, 0), (c, ch) -> {
            TaskProvider column = (TaskProvider) c;
            SetBuilders.Text(String.valueOf(chip.invoke(Boolean.TRUE)), ClickModifiers.clickable(Combinable.EMPTY, true, null, null, onTitle, 12), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, column, 0, 0, 0);
            SetBuilders.Text(String.valueOf(label.invoke(Boolean.TRUE)), ClickModifiers.clickable(Combinable.EMPTY, true, null, null, onContent, 12), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, column, 0, 0, 0);
            return UnitValue.INSTANCE;
        }, composer);
    }

    /**
     * Stand-in (ArgBoundFunction case 11): the first commit calls a row of icons over the backdrop but leaves out what it
     * draws; here it is a plain full-width box, and a tap runs onClick.
     */
    public static void drawIconRow(int flags, Function1 onIcon, Function0 onClick, LayerBackdrop backdrop, TaskProvider composer, int changed) {
        Layouts.box(ClickModifiers.clickable(SizeModifiers.fillMaxWidth(Combinable.EMPTY, 1.0F), true, null, null, onClick, 12), composer, 0);
    }

    /**
     * Stand-in (ComposableLambda case 2): the first commit calls a showcase row but leaves out what it draws; here it is
     * a plain full-width box, and a tap runs itemContent.
     */
    public static void ShowcaseRow(int key, Function1 column, Function0 footerContent, Function0 itemContent, Function2 count, Function1 itemKey, Function1 content, TaskProvider composer, int changed) {
        Layouts.box(ClickModifiers.clickable(SizeModifiers.fillMaxWidth(Combinable.EMPTY, 1.0F), true, null, null, itemContent, 12), composer, 0);
    }
}
