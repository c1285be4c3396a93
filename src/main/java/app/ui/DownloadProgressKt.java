package app.ui;

import android.content.Context;
import android.provider.Settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.List;

/** The floating window's overlay permission check, the resource lists and the small list composables beside them. */
public final class DownloadProgressKt {
    /** The small gap between rows, in dp. */
    public static final float smallSpacing = 8f;
    /** The text size of the resource page's lines, in sp. */
    public static final float BaseSize = 14f;

    private DownloadProgressKt() {
    }

    /** Whether the app may draw over other apps (the floating window needs it). */
    public static boolean hasOverlayPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * The online list of lookup (ComposableLambda4 case 20 restarts it): its launched effect loads the list (BackgroundJob
     * case 2, CoroutineTask 12: the cached list at once, then the loaded one; a failure writes the log's load row), a row
     * an item; a tap on a row hands (lookup, item) to onItem.
     */
    public static void RenderSummary(ItemLookup lookup, Function2 onItem, TaskProvider composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(-1783412512);
        if (c.shouldExecute(changed & 1, true)) {
            Context context = (Context) c.consume(AndroidCompositionLocals.LocalContext);
            CoroutineScope scope = Effects.rememberCoroutineScope(c);
            Object slot = c.rememberedValue();
            if (slot == TaskProvider.Companion.getEmpty()) {
                slot = new MutableState2[]{new MutableState2(Boolean.FALSE), new MutableState2(PatchCache.getCachedList(lookup))};
                c.updateRememberedValue(slot);
            }
            MutableState2 loading = ((MutableState2[]) slot)[0];
            MutableState2 entries = ((MutableState2[]) slot)[1];
            Effects.LaunchedEffect(lookup, new BackgroundJob(scope, lookup, loading, entries, context, null, 2), c, 0);
            Surface.layout(SizeModifiers.fillMaxWidth(Combinable.EMPTY, 1.0F), ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(smallSpacing), Alignment2.Companion.getStart(), c, 0), (cc, cch) -> {
                line(lookup.name() + ((Boolean) loading.getValue() ? " …" : ""), null, (TaskProvider) cc);
                for (Object item : (List) entries.getValue()) {
                    DeleteDialogs.fileItem((FileReplacementItem) item, true, () -> onItem.invoke(lookup, item), (TaskProvider) cc, 0);
                }
                return UnitValue.INSTANCE;
            }, c);
        } else {
            c.skipToGroupEnd();
        }
        RecomposeScopeImpl restart = c.endRestartGroup();
        if (restart != null) {
            restart.block = new ComposableLambda4(20, lookup, onItem);
        }
    }

    /**
     * The resources page (the home tab's list count opens it): the online list (RenderSummary of ItemLookup.PRIMARY) and a
     * page of the community list (CoroutineLambda mode 1; "<" and ">" switch pages). A tap on a row downloads and unpacks
     * its item (Community.download): from the online list with its progress line (BackgroundJob case 1), from the community
     * list through its request (RequestAction, SuspendTask case 1); the progress, then the folder or the failure, show below.
     * The page scrolls where the screen is shorter than it.
     */
    public static void ResourcesScreen(TaskProvider composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(-1783412513);
        if (c.shouldExecute(changed & 1, true)) {
            Context context = (Context) c.consume(AndroidCompositionLocals.LocalContext);
            ColorScheme colors = (ColorScheme) c.consume(AppColorsKt.LocalAppColors);
            CoroutineScope scope = Effects.rememberCoroutineScope(c);
            Object slot = c.rememberedValue();
            if (slot == TaskProvider.Companion.getEmpty()) {
                slot = new MutableState2[]{new MutableState2(1), new MutableState2(null), new MutableState2(null), new MutableState2(null), new MutableState2(null)};
                c.updateRememberedValue(slot);
            }
            MutableState2[] states = (MutableState2[]) slot;
            MutableState2 page = states[0], pages = states[1], busy = states[2], outcome = states[3], progress = states[4];
            int shownPage = (Integer) page.getValue();
            Effects.LaunchedEffect(shownPage, Community.pageLoader(shownPage, ItemLookup.PRIMARY.name(), pages), c, 0);
            SettingsSnapshot shown = (SettingsSnapshot) StateFactory.collectAsState(SettingsStore.state.flow, c).getValue();
            Function2 onItem = (lookup, picked) -> {
                if (busy.getValue() == null) {
                    FileReplacementItem item = (FileReplacementItem) picked;
                    busy.setValue(new CommunityRequest(item));   // the community rows read the loading request
                    Ref.IntRef counter = new Ref.IntRef();
                    counter.element = -1;
                    Community.download(scope, context, item, (percent, continuation) ->
                            BuildersKt.launch(scope, null, new BackgroundJob(percent + "%", counter, context, item, progress, null, 1), 3), outcome, busy);
                }
                return UnitValue.INSTANCE;
            };
            Surface.surface(BoxModifiers.padding(SizeModifiers.fillMaxWidth(Combinable.EMPTY, 1.0F), 16f), RoundedCornerShape.of(16f), colors.surfaceColor(), true, null, Alignment2.Companion.getTopStart(), (sc, sch) -> {
                Surface.layout(BoxModifiers.padding(ScrollModifiers.verticalScroll(SizeModifiers.fillMaxWidth(Combinable.EMPTY, 1.0F), ScrollModifiers.rememberScrollState((TaskProvider) sc), true), 16f),
                        ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(smallSpacing), Alignment2.Companion.getStart(), (TaskProvider) sc, 0), (cc, cch) -> {
                    TaskProvider column = (TaskProvider) cc;
                    RenderSummary(ItemLookup.PRIMARY, onItem, column, 0);
                    line("Community", null, column);
                    Object loaded = pages.getValue();
                    if (loaded instanceof PageResult) {
                        List items = ((PageResult) loaded).items;
                        ListLayouts.lazyColumn(SizeModifiers.heightIn(Combinable.EMPTY, 0f, 320f, 1), null, null, false, Arrangements.spacedBy(smallSpacing), null, null, false, null, listScope -> {
                            ((LazyListScope) listScope).items(items.size(), null, null, new ComposableBlock(802480019, true, new ComposeItemLambda(items, scope, context, busy, outcome)));
                            return UnitValue.INSTANCE;
                        }, column, 6, 510);
                    } else if (loaded != null) {
                        line(ResultBox.exceptionOrNull(loaded).getMessage(), null, column);
                    }
                    Surface.layout(Combinable.EMPTY, RowLayout.rowMeasurePolicy(Arrangements.spacedBy(16f), Alignment2.Companion.getTop(), column, 0), (rc, rch) -> {
                        line("<", shownPage > 1 ? () -> page.setValue(shownPage - 1) : null, (TaskProvider) rc);
                        line("Page " + shownPage, null, (TaskProvider) rc);
                        line(">", () -> page.setValue(shownPage + 1), (TaskProvider) rc);
                        return UnitValue.INSTANCE;
                    }, column);
                    ParsedLine progressLine = (ParsedLine) progress.getValue();
                    if (busy.getValue() != null) {
                        line(progressLine != null ? progressLine.line : shown.text != null ? shown.text + "%" : "…", null, column);
                    }
                    Object done = outcome.getValue();
                    if (done != null) {
                        Throwable error = ResultBox.exceptionOrNull(done);
                        line(error != null ? String.valueOf(error.getMessage()) : ((File) done).getPath(), null, column);
                    }
                    return UnitValue.INSTANCE;
                }, (TaskProvider) sc);
                return UnitValue.INSTANCE;
            }, c);
        } else {
            c.skipToGroupEnd();
        }
        RecomposeScopeImpl restart = c.endRestartGroup();
        if (restart != null) {
            restart.block = (Function2) (rc, rch) -> {
                ResourcesScreen((TaskProvider) rc, changed | 1);
                return UnitValue.INSTANCE;
            };
        }
    }

    /** A line of the resource page at BaseSize; a tap runs onClick when there is one. */
    private static void line(String text, Runnable onClick, TaskProvider composer) {
        Combinable modifier = onClick == null ? Combinable.EMPTY : BoxModifiers.padding(ClickModifiers.clickable(Combinable.EMPTY, true, null, null, () -> {
            onClick.run();
            return UnitValue.INSTANCE;
        }, 12), 4f);
        SetBuilders.Text(text, modifier, 0L, TextUnits.sp(BaseSize), null, null, 0L, null, 0L, 2, true, 2, 1, null, null, composer, 0, 0, 0);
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
