/*
 * One Function2 whose body is picked by kind, with first, second and changed captured when it is
 * built. invoke switches on kind and throws IllegalStateException for any kind it has no case for.
 * Kind 13 has two uses: with an ItemInfo it composes the notice, otherwise it saves a state map
 * and returns SaverFactory.saveMap's result.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Small two-argument functions that the first commit keeps under one class, kind selecting the body.
 * Kind 5: the default way a backdrop surface draws its backdrop: it runs the draw block in the draw scope.
 * Kind 13 made with an ItemInfo: the startup notice's body: its picture from the local path and its link, which opens
 * in the browser. Kind 14: runs ComponentsKt.TitleBar(first, second) again.
 */
public final class SwitchFunction implements Function2 {
    public final int kind;
    public final int changed;
    public final Object first;
    public final Object second;

    /**
     * For kinds that capture nothing: changed is 0 and both captures are null.
     */
    public SwitchFunction(int kind) {
        this(0, kind, null, null);
    }

    public SwitchFunction(int kind, Object first, Object second) {
        this(0, kind, first, second);
    }

    /**
     * changed is only read by kind 14, which hands it on to TitleBar.
     */
    public SwitchFunction(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            // Callers must pass the draw scope first and the draw block second, since the block is
            // called with arg1.
            case 5:
                ((Function1) arg2).invoke(arg1);
                return UnitValue.INSTANCE;
            case 13:
                // The instanceof test decides what the arguments are. With an ItemInfo, arg1 is
                // the composer. Otherwise arg1 is a save scope and arg2 a state map.
                if (first instanceof ItemInfo) {
                    noticeBody((ItemInfo) first, (TaskProvider) arg1);
                    return UnitValue.INSTANCE;
                }
                return SaverFactory.saveMap((SaveScope) arg1, (CachedStateMap) arg2);
            case 14:
                // Bit 1 is ORed into changed before the flags are updated for the re-call.
                com.lk.mhzs.ui.component.ComponentsKt.TitleBar((String) first, (Combinable) second, (TaskProvider) arg1, Bitmask.updateChangedFlags(changed | 1));
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("SwitchFunction kind " + kind + " has no body here");
        }
    }

    private static void noticeBody(ItemInfo item, TaskProvider composer) {
        // Both locals are read before the column lambda is built, so the click handler below keeps
        // this composition's context.
        android.content.Context context = (android.content.Context) ((ComposerImpl) composer).consume(AndroidCompositionLocals.LocalContext);
        ColorScheme scheme = (ColorScheme) ((ComposerImpl) composer).consume(AppColorsKt.LocalAppColors);
        Surface.layout(SizeModifiers.fillMaxSize(Combinable.EMPTY), ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(8f), Alignment2.Companion.getStart(), composer, 0), (cc, cch) -> {
            TaskProvider column = (TaskProvider) cc;
            // A null or empty path skips the picture, and so does a file that
            // BitmapFactory.decodeFile cannot decode, since it then returns null.
            android.graphics.Bitmap picture = item.path == null || item.path.isEmpty() ? null : android.graphics.BitmapFactory.decodeFile(item.path);
            if (picture != null) {
                // Weight 1 gives the picture the column's remaining height, across the full width.
                Combinable area = ComposeScope.weight(ComposeScope.INSTANCE, SizeModifiers.fillMaxWidth(Combinable.EMPTY, 1f), 1f);
                BoxLayout.drawBox(UiHelpers.drawWith(area, new DrawCallback(24, new android.graphics.drawable.BitmapDrawable(context.getResources(), picture))), column, 0);
            }
            // With no url no link text is emitted, so the notice may show only the picture or
            // nothing at all.
            if (item.url != null && !item.url.isEmpty()) {
                SetBuilders.Text(item.url, ClickModifiers.clickable(Combinable.EMPTY, true, null, null, () -> {
                    AppInfoKt.openUrl(context, item.url, item.url);
                    return UnitValue.INSTANCE;
                }, 12), scheme.primary(), 0L, null, null, 0L, null, 0L, 2, true, 2, 1, null, null, column, 0, 0, 0);
            }
            return UnitValue.INSTANCE;
        }, composer);
    }
}
