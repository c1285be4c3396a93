/*
 * Defines five composable blocks, one per route, each built by route(kind) as a lambda that the
 * composer calls with its changed flags. The lambda skips its group when shouldExecute declines;
 * otherwise it renders the screen for its kind. Kinds 0, 2 and 4 read the collected MainViewModel
 * state through uiState, which throws unless a ViewModelStoreOwner is available to the
 * composition.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The screens of the navigation routes (LambdaWrapper.renderNavigation): EntryRoute the tab screen,
 * DetailRoute the about page, EditRoute the workbench, PreviewRoute the activity log, SettingsRoute the settings.
 */
public final class RouteScreens {
    public static final ComposableBlock entryScreen = new ComposableBlock(1383710512, false, route(0));
    public static final ComposableBlock detailScreen = new ComposableBlock(1383710513, false, route(1));
    public static final ComposableBlock editScreen = new ComposableBlock(1383710514, false, route(2));
    public static final ComposableBlock previewScreen = new ComposableBlock(1383710515, false, route(3));
    public static final ComposableBlock settingsScreen = new ComposableBlock(1383710516, false, route(4));

    private RouteScreens() {
    }

    private static Function3 route(int kind) {
        return (key, composerArg, changedArg) -> {
            TaskProvider composer = (TaskProvider) composerArg;
            ComposerImpl c = (ComposerImpl) composer;
            int changed = (Integer) changedArg;
            // shouldExecute receives bit 0 of changed and whether the 0x11 bits are anything other
            // than exactly 16. When it declines, skipToGroupEnd skips the group and nothing below
            // runs.
            if (!c.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                c.skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
            switch (kind) {
                case 0: {
                    MutableState2 state = uiState(composer);
                    Object read = c.rememberedValue();
                    // The getter is rebuilt only when the state object changes or nothing is
                    // stored yet (the empty marker), so MainScreen receives the same Function0
                    // across recompositions.
                    if (c.changed(state) || read == TaskProvider.Companion.getEmpty()) {
                        // Passing a getter instead of the value leaves the state read to
                        // MainScreen.
                        read = (Function0) state::getValue;
                        c.updateRememberedValue(read);
                    }
                    MainScreen.render((Function0) read, composer, 0);
                    break;
                }
                case 1:
                    AppInfoKt.AboutScreen(composer, 0);
                    break;
                case 2:
                    // Kind 2 builds a new ItemList and a do-nothing action on each execution, and
                    // reads the current scale from the state.
                    ComposerHashing.ItemsContent(new ItemList(), new ScreenAction(() -> UnitValue.INSTANCE), ((MainUiState) uiState(composer).getValue()).scale, composer, 0);
                    break;
                case 3:
                    DownloadComposablesKt.ShowDownloadList(SizeModifiers.fillMaxSize(Combinable.EMPTY), composer, 0);
                    break;
                default:
                    TextSupportKt.ScreenHost(ScreenParams.INSTANCE, ((MainUiState) uiState(composer).getValue()).scale, composer, 0);
                    break;
            }
            return UnitValue.INSTANCE;
        };
    }

    /** The activity's MainViewModel state (page scale and bar settings), collected. */
    private static MutableState2 uiState(TaskProvider composer) {
        // A null from tryGet means no owner is provided, which is treated as a fatal setup error.
        Describable owner = ViewModelOwners.tryGet(composer);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // An owner that does not supply default extras gets EmptyExtras.
        ExtrasBundle extras = owner instanceof ExtrasProvider ? ((ExtrasProvider) owner).getDefaultExtras() : EmptyExtras.INSTANCE;
        MainViewModel model = (MainViewModel) ViewModels.obtain(ClassReflector.getKotlinClass(MainViewModel.class), owner, extras, composer);
        return StateFactory.collectAsState(model.uiState, composer);
    }
}
