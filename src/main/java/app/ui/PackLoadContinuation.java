/*
 * Runs one of eight small coroutine bodies, chosen by stateIndex, against one captured argument
 * whose type depends on that index. invoke builds a fresh instance through create and immediately
 * runs its invokeSuspend with the unit value, so each call works on a copy carrying the same index
 * and argument. The bodies load remote settings, set a state flag, sync pager pages, open a text
 * classification session, refresh the cached download state and start a pack job, trigger a
 * settings refresh, or read a lazily built list.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;

import java.io.File;
import java.util.List;

public final class PackLoadContinuation extends LambdaBase implements Function2 {
    public final int stateIndex;
    public final Object arg;

    /**
     * The index must match the runtime type of obj, because create casts arg by index and throws
     * ClassCastException on a mismatch; for example index 3 needs a PagerState.
     */
    public PackLoadContinuation(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.stateIndex = i;
        this.arg = obj;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int state = this.stateIndex;
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        // Cases 0, 4 and the default return whatever invokeSuspend returns, such as the session in
        // case 4 or the list in the default case, while cases 1, 2, 3, 5 and 6 discard it and
        // return unit.
        switch (state) {
            case 0:
                return ((PackLoadContinuation) create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
            case 1:
                PackLoadContinuation continuation2 = (PackLoadContinuation) create(scope, continuation);
                UnitValue unit = UnitValue.INSTANCE;
                continuation2.invokeSuspend(unit);
                return unit;
            case 2:
                PackLoadContinuation continuation3 = (PackLoadContinuation) create(scope, continuation);
                UnitValue unit2 = UnitValue.INSTANCE;
                continuation3.invokeSuspend(unit2);
                return unit2;
            case 3:
                PackLoadContinuation continuation4 = (PackLoadContinuation) create(scope, continuation);
                UnitValue unit3 = UnitValue.INSTANCE;
                continuation4.invokeSuspend(unit3);
                return unit3;
            case 4:
                return ((PackLoadContinuation) create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
            case 5:
                PackLoadContinuation continuation5 = (PackLoadContinuation) create(scope, continuation);
                UnitValue unit5 = UnitValue.INSTANCE;
                continuation5.invokeSuspend(unit5);
                return unit5;
            case 6:
                PackLoadContinuation continuation6 = (PackLoadContinuation) create(scope, continuation);
                UnitValue unit6 = UnitValue.INSTANCE;
                continuation6.invokeSuspend(unit6);
                return unit6;
            default:
                return ((PackLoadContinuation) create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any index outside 0 to 6 yields a copy with index 7, which still reaches the default
        // branch, so a copy always runs the same body as its source.
        switch (this.stateIndex) {
            case 0:
                return new PackLoadContinuation((Settings2) this.arg, continuation, 0);
            case 1:
                return new PackLoadContinuation((StateViewModel) this.arg, continuation, 1);
            case 2:
                return new PackLoadContinuation((MutableState2) this.arg, continuation, 2);
            case 3:
                return new PackLoadContinuation((PagerState) this.arg, continuation, 3);
            case 4:
                return new PackLoadContinuation((ScopeHolder) this.arg, continuation, 4);
            case 5:
                return new PackLoadContinuation((Context) this.arg, continuation, 5);
            case 6:
                return new PackLoadContinuation((SettingsScreenActions) this.arg, continuation, 6);
            default:
                return new PackLoadContinuation((PakManager) this.arg, continuation, 7);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int state = this.stateIndex;
        UnitValue unit = UnitValue.INSTANCE;
        Object target = this.arg;
        switch (state) {
            case 0:
                // Every branch first calls throwOnFailure, which rethrows the exception when
                // result holds a failed Result, so no body runs after a failure.
                ResultKt.throwOnFailure(result);
                return ((Settings2) target).loadRemote();
            case 1:
                {
                    ResultKt.throwOnFailure(result);
                    ((StateViewModel) target).getClass();
                    // Beyond the failure check, this branch only calls getClass on the view model,
                    // which throws NullPointerException when it is null.
                    return unit;
                }
            case 2:
                {
                    ResultKt.throwOnFailure(result);
                    MutableState2 mutableState = (MutableState2) target;
                    float spacing = DownloadProgressKt.smallSpacing;
                    // The state is set to true whatever its previous value was.
                    mutableState.setValue(Boolean.TRUE);
                    return unit;
                }
            case 3:
                {
                    ResultKt.throwOnFailure(result);
                    PagerState pagerState = (PagerState) target;
                    PageRef currentPage = pagerState.currentPage;
                    PagerModel pager = pagerState.pager;
                    // Sync the current page with the pager unless it is scrolling.
                    if (!(Boolean) pagerState.isScrolling.getValue()
                            && currentPage.getPage() != ((PageRef) pager.state.value).getPage()) {
                        // Example: not scrolling, currentPage on page 2 and the pager state on
                        // page 4, so currentPage becomes 4; while scrolling nothing is written.
                        currentPage.setPage(((PageRef) pager.state.value).getPage());
                    }
                    return unit;
                }
            case 4:
                {
                    ResultKt.throwOnFailure(result);
                    ScopeHolder holder = (ScopeHolder) target;
                    Context context = holder.context;
                    WidgetType widgetType = holder.widgetType;
                    TextClassificationManager systemService = context.getSystemService(TextClassificationManager.class);
                    // Ordinal 0 maps to edittext and 1 to textview; any other ordinal throws
                    // NoWhenBranchMatchedException before a session is created.
                    int ordinal = widgetType.ordinal();
                    String widget;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        widget = "textview";
                    } else {
                        widget = "edittext";
                    }
                    String packageName = context.getPackageName();
                    // The new session is stored in holder.session and is also the returned value,
                    // which invoke passes on for this index.
                    return holder.session = systemService.createTextClassificationSession(
                            new TextClassificationContext.Builder(packageName, widget).build());
                }
            case 5:
                {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope loaderScope = CachedConfigLoader.scope;
                    Context context = (Context) target;
                    Intrinsics.checkNotNullParameter(context,
                            AppUtils.xorToString(new byte[]{},
                            new byte[]{}));
                    // The application context is used from here on, and checkNotNull throws if it
                    // is null.
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNull(applicationContext);
                    Settings2 settings = new Settings2(applicationContext);
                    // A null cached config keeps the stored remoteConfig and status in the loop
                    // below.
                    RemoteConfig config = settings.loadCached();
                    kotlinx.coroutines.flow.MutableStateFlow loaderState = CachedConfigLoader.cacheStore;
                    Object expected;
                    DownloadState current;
                    RemoteConfig nextConfig;
                    boolean packReady;
                    String name;
                    // Retry until the state is swapped without a concurrent change.
                    do {
                        Object value;
                        // The file checks and the name are recomputed on every pass, so a retry
                        // after a concurrent change starts from the latest state.
                        expected = value = loaderState.getValue();
                        current = (DownloadState) value;
                        nextConfig = config == null ? current.remoteConfig : config;
                        Context appContext = applicationContext.getApplicationContext();
                        appContext.getSharedPreferences("hd_image_settings", 0);
                        // External storage is preferred, and getFilesDir is the fallback when
                        // getExternalFilesDir returns null.
                        File externalFilesDir = appContext.getExternalFilesDir(null);
                        if (externalFilesDir == null) {
                            externalFilesDir = appContext.getFilesDir();
                        }
                        File packsDir = new File(externalFilesDir, "hd_packs");
                        File activeDir = new File(packsDir, "active");
                        // packReady is true only when both active/hd_pack.json and
                        // active/item_images.tsv exist as regular files under hd_packs.
                        if (new File(activeDir, "hd_pack.json").isFile()) {
                            File activeDir2 = new File(packsDir, "active");
                            if (new File(activeDir2, "item_images.tsv").isFile()) {
                                packReady = true;
                            } else {
                                packReady = false;
                            }
                        } else {
                            packReady = false;
                        }
                        // With a config the name comes from its displayName; without one the
                        // current status is kept.
                        if (config == null || (name = Intrinsics.stringPlus("", config.displayName)) == null) {
                            name = current.status;
                        }
                    } while (!loaderState.compareAndSet(expected,
                            DownloadState.copy(current, nextConfig, false, null, name, packReady, 6)));
                    // The pack job starts only after the state swap succeeds, and it runs on
                    // CachedConfigLoader.scope rather than the caller's scope.
                    BuildersKt.launch(CachedConfigLoader.scope, null,
                            new HdPackCoroutine(settings, applicationContext, 18), 3);
                    return unit;
                }
            case 6:
                {
                    ResultKt.throwOnFailure(result);
                    ((SettingsScreenActions) target).onRefreshReferenceSettings.invoke();
                    return unit;
                }
            default:
                ResultKt.throwOnFailure(result);
                // Reading listener as a Lazy builds its value on first access only, and later
                // calls return that same list.
                return (List) ((kotlin.Lazy) ((PakManager) target).listener).getValue();
        }
    }
}
