/*
 * Compose UI for a status-and-settings area, written as explicit composer calls. Each composable
 * opens a restart group, builds per-parameter change bits, then either emits its content or skips
 * to the group end, and registers a restart block so it can be re-run alone. State lives in the
 * composer's slot table: each rememberedValue call reads the next slot, and its value is rebuilt
 * when that slot is empty or when its keys changed. The order of remember calls must therefore be
 * identical on every pass, and conditional branches are wrapped in replace groups. Permission,
 * count and format state come from shared preferences, the patch cache and storage access, and
 * helper effect classes keep them current.
 */
package app.ui;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import kotlinx.coroutines.CoroutineScope;

/**
 * Every member is static; the class only groups the composables and the small helpers they share.
 */
public abstract class AppInfoKt {
    /**
     * Minimum width that Footer gives its card through sizeIn.
     */
    public static final float cardWidth;
    /**
     * Gap that DetailsCard uses both as column and row spacing and inside its width arithmetic, so
     * changing it changes the card sizes as well as the gaps.
     */
    public static final float padding;
    /**
     * Name of the fallback Format that ListContent shows when the patch cache holds no successful
     * result.
     */
    public static final String label;

    static {
        // Assigned once in the static initializer, so every composable reads the same constants.
        cardWidth = 300;
        padding = 12;
        label = AppUtils.xorToString(new byte[]{},
                new byte[]{});
    }

    /**
     * Card showing whether a preference flag is on and the overlay permission is granted, with an
     * icon tinted by that state and by the theme mode. The enabled state is seeded once from
     * preferences; two effects built from PreferenceStateEffect keep it current afterwards. A tap
     * runs PermissionCardClick with the context and the same state.
     */
    public static final void PermissionCard(Combinable modifier, TaskProvider composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group key must be unique to this call site; endRestartGroup at the bottom closes it,
        // so every path in between has to keep groups balanced.
        composerImpl.startRestartGroup(-738590755);
        AppUtils.xorToString(new byte[]{},
                new byte[]{});
        // The modifier owns bits 1 to 3 of the flags: 4 means changed and 2 means unchanged.
        // OR-ing in the caller's flags keeps its force bit 0.
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        int highlighted = 1;
        // dirty & 3 equals 2 only when the modifier is unchanged and the force bit is clear; in
        // that case the composer may skip the whole body.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            CompositionLocal localContext = AndroidCompositionLocals.LocalContext;
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            Context context = (Context) composerImpl.consume(localContext);
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            // Preferences are keyed on the context: a new context reopens the file, and otherwise
            // the remembered instance is reused.
            boolean contextChanged = composerImpl.changed(context);
            Object cachedPreferences = composerImpl.rememberedValue();
            ComposerCompanion companion = TaskProvider.Companion;
            if (contextChanged || cachedPreferences == companion.getEmpty()) {
                cachedPreferences = context.getSharedPreferences(SettingsStore.PREFS_NAME, 0);
                composerImpl.updateRememberedValue(cachedPreferences);
            }
            SharedPreferences preferences = (SharedPreferences) cachedPreferences;
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            // This slot has no key, so the initial value is computed only on the first
            // composition. It is true only when the stored flag is true and hasOverlayPermission
            // also returns true. Later changes must come from the effects below.
            Object cachedState = composerImpl.rememberedValue();
            if (cachedState == companion.getEmpty()) {
                cachedState = StateFactory.mutableStateOf(preferences.getBoolean(AppUtils.xorToString(new byte[]{},
                        new byte[]{}), false) && DownloadProgressKt.hasOverlayPermission(context));
                composerImpl.updateRememberedValue(cachedState);
            }
            MutableState2 enabledState = (MutableState2) cachedState;
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            // The listener object is rebuilt when either the preferences or the context instance
            // changes. It shares the same MutableState2 so its updates reach this card.
            boolean listenerChanged = composerImpl.changedInstance(preferences) | composerImpl.changedInstance(context);
            Object cachedListener = composerImpl.rememberedValue();
            if (listenerChanged || cachedListener == companion.getEmpty()) {
                cachedListener = new PreferenceStateEffect(preferences, context, enabledState, 0);
                composerImpl.updateRememberedValue(cachedListener);
            }
            // Keyed on the preferences object: when that object changes, the old effect is
            // disposed and the current listener block runs again.
            Effects.DisposableEffect(preferences, (Function1) cachedListener, composerImpl);
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            // Built from the same class as the listener but with a different final argument. It is
            // rebuilt under the same keys.
            boolean refreshChanged = composerImpl.changedInstance(preferences) | composerImpl.changedInstance(context);
            Object cachedRefresh = composerImpl.rememberedValue();
            if (refreshChanged || cachedRefresh == companion.getEmpty()) {
                cachedRefresh = new PreferenceStateEffect(preferences, context, enabledState, 1);
                composerImpl.updateRememberedValue(cachedRefresh);
            }
            // A null key means the effect starts once, when the card enters composition. A later
            // rebuild of the remembered block does not restart an effect that is already running.
            Effects.LaunchedEffect(null, (Function2) cachedRefresh, composerImpl, 6);
            // highlighted starts at 1 and is cleared unless the state is enabled and the theme
            // mode maps to switch case 1, 2 or 3.
            if (readState(enabledState)) {
                composerImpl.startReplaceGroup(-1116075605);
                AppUtils.xorToString(new byte[]{},
                        new byte[]{});
                ThemeMode themeMode = (ThemeMode) composerImpl.consume(ThemeModeKt.LocalThemeMode);
                int modeIndex;
                // A null theme mode becomes -1. Ordinals without a case in the switch map read as
                // 0. Both values fall through to "not highlighted".
                if (themeMode == null) {
                    modeIndex = -1;
                } else {
                    modeIndex = ThemeModeWhenMappings.$SwitchMap$app$ui$ThemeMode[themeMode.ordinal()];
                }
                // Example: enabled with a mode mapped to 2 keeps highlighted at 1. The same state
                // with a null mode gives -1, so highlighted becomes 0.
                if (modeIndex != 1 && modeIndex != 2 && modeIndex != 3) {
                    highlighted = 0;
                }
                composerImpl.end(false);
            } else {
                // The empty replace group keeps the slot layout the same as the enabled branch, so
                // remembered values after this point stay aligned.
                composerImpl.startReplaceGroup(-238604150);
                composerImpl.end(false);
                highlighted = 0;
            }
            // Tint priority: a highlighted card uses the theme primary colour at 0.8 alpha.
            // Otherwise an enabled card and a disabled card each get their own fixed ARGB colour.
            long iconTint;
            if (highlighted != 0) {
                composerImpl.startReplaceGroup(-1116074385);
                AppUtils.xorToString(new byte[]{},
                        new byte[]{});
                iconTint = ColorDefaults.withAlpha(0.8F, ((ColorScheme) composerImpl.consume(AppColorsKt.LocalAppColors)).primary());
                composerImpl.end(false);
            } else if ((Boolean) enabledState.getValue()) {
                composerImpl.startReplaceGroup(-1116073170);
                composerImpl.end(false);
                iconTint = ColorDefaults.fromArgb(4281782631L);
            } else {
                composerImpl.startReplaceGroup(-1116072082);
                composerImpl.end(false);
                iconTint = ColorDefaults.fromArgb(4293216333L);
            }
            float defaultElevation = CardStyles.defaultElevation;
            // Card colours come from the theme's card colour, read through LocalAppColors at
            // composition time.
            CardColors cardColors = CardStyles.colors(0, 2, ((ColorScheme) composerImpl.consume(AppColorsKt.LocalAppColors)).cardColor(), composerImpl);
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            // The click handler captures the context and the enabled state. It is rebuilt only
            // when the context instance changes.
            boolean clickChanged = composerImpl.changedInstance(context);
            Object cachedClick = composerImpl.rememberedValue();
            if (clickChanged || cachedClick == companion.getEmpty()) {
                cachedClick = new PermissionCardClick(context, enabledState, 0);
                composerImpl.updateRememberedValue(cachedClick);
            }
            Function0 onClick = (Function0) cachedClick;
            // The content lambda is remembered under its own key. Passing a new
            // PermissionCardContent updates the captured tint and state without creating a new
            // group.
            ComposableBlock content = ComposableLambdas.rememberComposableLambda(589002834, new PermissionCardContent(iconTint, enabledState), composerImpl);
            // dirty & 0xe forwards the modifier's change bits so the card can skip when the
            // modifier is stable. The card is always enabled here.
            Cards.clickableCard(modifier, 0.0F, null, cardColors, PressEffect.Tilt, true, onClick, content, composerImpl, dirty & 0xe | 0x6036000, 134);
        } else {
            // Skipping reuses everything that was emitted last time, including the remembered
            // slots read above.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body read observable state. Otherwise
        // the block re-invokes this function with the original modifier and changed flags.
        RecomposeScopeImpl recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ModifierRestartScope(modifier, changed, 1);
        }
    }

    /**
     * Casts the state value to Boolean and unboxes it, so a null value would throw a
     * NullPointerException.
     */
    public static final boolean readState(MutableState2 itemSource) {
        return (Boolean) itemSource.getValue();
    }

    /**
     * Content block for a box-scoped card. It draws a large status icon, offset toward the bottom
     * end, behind a padded column that holds a title and a status line. Both the icon and the
     * status text depend on enabledState.
     */
    public static final void DetailsLayout(long iconTint, MutableState2 enabledState, ComposeScope boxScope, TaskProvider composer, int changed) {
        Intrinsics.checkNotNullParameter(boxScope,
                AppUtils.xorToString(new byte[]{},
                new byte[]{}));
        AppUtils.xorToString(new byte[]{},
                new byte[]{});
        // The body runs unless bit 4 is set and the force bit 0 is clear, which is the pattern the
        // composer treats as skippable.
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            // Each layout node below repeats the same sequence: build a measure policy, take the
            // key hash, local map and materialized modifier, then create or reuse a node and set
            // those values on it.
            ModifierCompanion base = Combinable.EMPTY;
            Combinable boxModifier = SizeModifiers.fillMaxSize(base);
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            AlignmentCompanion alignments = Alignment2.Companion;
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(alignments.getTopStart(), false);
            int boxHash = ValueUtils.keyHash(new byte[]{}, new byte[]{}, composer);
            CompositionLocals boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Combinable boxMaterialized = ModifierResolver.materialize(composer, boxModifier);
            LayoutNodeCompanion nodeFactory = LayoutNodeCompanion.instance;
            Function0 boxConstructor = nodeFactory.getConstructor();
            // startNode returns true while inserting, so a new node is created. On recomposition
            // the existing node is reused and only its properties are set again.
            if (ComposeInline.startNode(new byte[]{},
                    new byte[]{}, composerImpl)) {
                composerImpl.createNode(boxConstructor);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, composition locals and modifier are set in this fixed order. The
            // key-hash setter is applied with the modifier.
            ComposerSetters.set(boxPolicy, composer, nodeFactory.getSetMeasurePolicy());
            ComposerSetters.set(boxLocals, composer, nodeFactory.getSetResolvedCompositionLocals());
            ComposerSetters.set(boxMaterialized, composer, ComposeNodeKt.setCompositeKeyHash(nodeFactory, composer, boxHash, composer));
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            // The icon box fills the card but is shifted by 34 and 44, so its bottom-end aligned
            // icon overhangs the lower right corner.
            Combinable iconBoxModifier = LayoutEffects.offset(SizeModifiers.fillMaxSize(base), 34, 44);
            Alignment2 bottomEnd = alignments.getBottomEnd();
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            MeasurePolicy iconBoxPolicy = BoxLayout.boxMeasurePolicy(bottomEnd, false);
            int iconBoxHash = ValueUtils.keyHash(new byte[]{},
                    new byte[]{}, composer);
            CompositionLocals iconBoxLocals = composerImpl.getCurrentCompositionLocalMap();
            Combinable iconBoxMaterialized = ModifierResolver.materialize(composer, iconBoxModifier);
            Function0 iconBoxConstructor = nodeFactory.getConstructor();
            if (ComposeInline.startNode(new byte[]{},
                    new byte[]{}, composerImpl)) {
                composerImpl.createNode(iconBoxConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(iconBoxPolicy, composer, nodeFactory.getSetMeasurePolicy());
            ComposerSetters.set(iconBoxLocals, composer, nodeFactory.getSetResolvedCompositionLocals());
            ComposerSetters.set(iconBoxMaterialized, composer, ComposeNodeKt.setCompositeKeyHash(nodeFactory, composer, iconBoxHash, composer));
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            // A fixed 164 size makes the icon larger than most of the card content. The offset
            // above decides how much of it shows.
            Combinable iconModifier = SizeModifiers.size(base, 164);
            // The icon and its content description are chosen from the same state, so they always
            // describe the same case.
            IconComposable.Icon(readState(enabledState) ? StatusIcons.enabledIcon() : StatusIcons.disabledIcon(),
                    readState(enabledState)
                    ? AppUtils.xorToString(new byte[]{},
                    new byte[]{})
                    : AppUtils.xorToString(new byte[]{},
                    new byte[]{}), iconModifier, iconTint, composer, 384, 0);
            // Closes the icon box before the text column opens. Both boxes are then siblings
            // inside the outer box, and the column is drawn on top.
            composerImpl.endNode();
            Combinable textAreaModifier = SizeModifiers.fillMaxSize(base);
            float edgePadding = 12;
            // The text column is padded away from the card edges, with 12 on two of its sides.
            Combinable paddedModifier = BoxModifiers.padding(textAreaModifier, 16, 18, edgePadding, edgePadding);
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.Top, alignments.getStart(), composer, 0);
            int columnHash = ValueUtils.keyHash(new byte[]{}, new byte[]{}, composer);
            CompositionLocals columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Combinable columnMaterialized = ModifierResolver.materialize(composer, paddedModifier);
            Function0 columnConstructor = nodeFactory.getConstructor();
            if (ComposeInline.startNode(new byte[]{}, new byte[]{}, composerImpl)) {
                composerImpl.createNode(columnConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(columnPolicy, composer, nodeFactory.getSetMeasurePolicy());
            ComposerSetters.set(columnLocals, composer, nodeFactory.getSetResolvedCompositionLocals());
            ComposerSetters.set(columnMaterialized, composer, ComposeNodeKt.setCompositeKeyHash(nodeFactory, composer, columnHash, composer));
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            Combinable titleModifier = SizeModifiers.fillWidth(base);
            long titleSize = TextUnits.sp(20);
            FontWeight.Companion weights = FontWeight.Companion;
            FontWeight semiBold = weights.getSemiBold();
            CompositionLocal localColors = AppColorsKt.LocalAppColors;
            ComposerImpl textComposer = (ComposerImpl) composer;
            long textColor = ((ColorScheme) textComposer.consume(localColors)).contentColor();
            // Semibold 20sp title in the theme content colour, filling the width.
            SetBuilders.Text(AppUtils.xorToString(new byte[]{},
                    new byte[]{}), titleModifier, textColor, titleSize, semiBold, null, 0L, null, 0L, 0,
                    false, 0, 0, null, null, composer, 1597494, 0, 262056);
            // A 2-high spacer node separates the title from the status line.
            ProgramUtils.emitLayoutNode(composer, SizeModifiers.height(base, 2));
            Combinable statusModifier = SizeModifiers.fillWidth(base);
            // The status text follows the same boolean as the icon, so both switch together.
            String statusText = readState(enabledState)
                    ? AppUtils.xorToString(new byte[]{},
                    new byte[]{})
                    : AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            long statusSize = TextUnits.sp(20);
            FontWeight statusWeight = weights.getSemiBold();
            SetBuilders.Text(statusText, statusModifier, ((ColorScheme) textComposer.consume(localColors)).contentColor(), statusSize, statusWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                    1597488, 0, 262056);
            // Two endNode calls close the text column and then the outer box. Returning here skips
            // the skipToGroupEnd path.
            composerImpl.endNode();
            composerImpl.endNode();
            return;
        }
        composerImpl.skipToGroupEnd();
    }

    /**
     * Recomputes the same expression that PermissionCard uses for its initial state: the
     * preference flag AND the overlay permission. Both places must change together or the card
     * will disagree with itself after an update.
     */
    public static final void updateStatus(SharedPreferences sharedPreferences, Context context, MutableState2 itemSource) {
        itemSource.setValue(sharedPreferences.getBoolean(AppUtils.xorToString(new byte[]{},
                new byte[]{}), false) && DownloadProgressKt.hasOverlayPermission(context));
    }

    /**
     * Screen built on a Scaffold whose top bar is Indicator and whose body is ListScreenBody. It
     * seeds a format state from the patch cache's latest result and a count state from the primary
     * cached list. ListScreenEffect, launched once, loads fresh values into those states.
     */
    public static final void ListContent(ItemList itemList, ScreenAction action, float space, TaskProvider composer, int changed) {
        Intrinsics.checkNotNullParameter(itemList, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(154161488);
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        int dirty;
        // When the caller already supplies bits for the action (mask 0x30), they are trusted.
        // Otherwise changed() picks 32 for different or 16 for same.
        if ((changed & 0x30) == 0) {
            dirty = (composerImpl.changed(action) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        // The space parameter owns bits 7 to 9; 256 marks it changed and 128 unchanged.
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(space) ? 256 : 128;
        }
        // 0x91 covers the force bit and the "same" bits of action and space. The body is skipped
        // only when both are unchanged and nothing is forced.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x91) != 144)) {
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            Object cachedFormat = composerImpl.rememberedValue();
            ComposerCompanion companion = TaskProvider.Companion;
            // The format slot is seeded once. Later updates go through the state object, not
            // through this initializer.
            if (cachedFormat == companion.getEmpty()) {
                PatchCache.INSTANCE.getClass();
                ResultBox latestResult = PatchCache.latestResult;
                Format cachedValue;
                if (latestResult != null) {
                    Object value = latestResult.value;
                    // A Failure result counts as no value. Together with a missing latestResult,
                    // it falls back to a Format named by label with an empty second field.
                    cachedValue = (Format) (value instanceof Failure ? null : value);
                } else {
                    cachedValue = null;
                }
                cachedFormat = StateFactory.mutableStateOf(cachedValue == null
                        ? new Format(AppUtils.xorToString(new byte[]{},
                        new byte[]{}), "") : cachedValue);
                composerImpl.updateRememberedValue(cachedFormat);
            }
            MutableState2 formatState = (MutableState2) cachedFormat;
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            Object cachedCount = composerImpl.rememberedValue();
            // The count is the size of the primary cached list at first composition. It is not
            // re-read on recomposition.
            if (cachedCount == companion.getEmpty()) {
                PatchCache patchCache = PatchCache.INSTANCE;
                ItemLookup lookup = ItemLookup.PRIMARY;
                patchCache.getClass();
                cachedCount = StateFactory.mutableStateOf(PatchCache.getCachedList(lookup).size());
                composerImpl.updateRememberedValue(cachedCount);
            }
            MutableState2 countState = (MutableState2) cachedCount;
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            Object cachedScope = composerImpl.rememberedValue();
            // The scope stays bound to this composition, so coroutines launched in it are
            // cancelled when the screen leaves.
            if (cachedScope == companion.getEmpty()) {
                cachedScope = Effects.rememberCoroutineScope(composerImpl);
                composerImpl.updateRememberedValue(cachedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) cachedScope;
            ScrollingState scrollBehavior = ComposeUiUtilsKt.rememberFlingBehavior(composerImpl);
            CompositionLocal localEffects = ThemeLocals.LocalEffectsEnabled;
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            // The effects flag decides both the blur style here and how Indicator draws its bar.
            boolean effectsEnabled = (Boolean) composerImpl.consume(localEffects);
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            Object cachedHolder = composerImpl.rememberedValue();
            // A single holder is shared by the top bar and the body, so both read the same colour
            // scheme instance.
            if (cachedHolder == companion.getEmpty()) {
                cachedHolder = new ColorSchemeHolder();
                composerImpl.updateRememberedValue(cachedHolder);
            }
            ColorSchemeHolder holder = (ColorSchemeHolder) cachedHolder;
            BlurStyle blurStyle;
            // With effects on, the blur uses the background colour plus an 80% alpha background
            // brush. With effects off, the shared default style is used.
            if (effectsEnabled) {
                composerImpl.startReplaceGroup(1305536639);
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                CompositionLocal localColors;
                blurStyle = new BlurStyle(((ColorScheme) composerImpl.consume(localColors = AppColorsKt.LocalAppColors)).backgroundColor(), new SolidBrush(ColorDefaults.withAlpha(0.8F, ((ColorScheme) composerImpl.consume(localColors)).backgroundColor())), 0.0F, 28);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1305685005);
                composerImpl.end(false);
                BlurStyle.Companion blurCompanion = BlurStyle.Companion;
                blurStyle = BlurStyle.DEFAULT;
            }
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            boolean scopeChanged = composerImpl.changedInstance(coroutineScope);
            Object cachedLoader = composerImpl.rememberedValue();
            // The loader captures the scope and both states. It is rebuilt when the scope instance
            // changes.
            if (scopeChanged || cachedLoader == companion.getEmpty()) {
                cachedLoader = new ListScreenEffect(coroutineScope, formatState, countState, 9);
                composerImpl.updateRememberedValue(cachedLoader);
            }
            // A constant null key runs the loader once per entry into composition.
            Effects.LaunchedEffect(null, (Function2) cachedLoader, composerImpl, 6);
            ComposableBlock topBar = ComposableLambdas.rememberComposableLambda(934843668, new IndicatorContent(scrollBehavior, holder, blurStyle, effectsEnabled), composerImpl);
            ComposableBlock emptySlot = ScaffoldKt.emptyContent;
            int defaultFlags = ScaffoldKt.FabEnd;
            Cursor2 topInsets = SystemInsets.top(composerImpl);
            Cursor2 bottomInsets = SystemInsets.bottom(composerImpl);
            // The scaffold insets combine the system top and bottom insets.
            MaxMeasurablePair unionInsets = new MaxMeasurablePair(topInsets, bottomInsets);
            // The body lambda receives the same scroll behaviour, effects flag, holder and states
            // as the top bar, so scrolling and blur stay consistent between them.
            ScaffoldKt.Scaffold(null, topBar, null, null, 0, null, 0, null, emptySlot, 0L, new OnlyInsets(unionInsets, OnlyInsets.defaultSides),
                    ComposableLambdas.rememberComposableLambda(-296311800, new ListScreenBody(scrollBehavior, action, space, effectsEnabled, holder, countState, formatState), composerImpl), composerImpl, 100663344, 765);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block re-invokes the function with the same list, action, space and
            // original flags.
            recomposeScope.block = new ListScreenRestart(itemList, action, space, changed, 1);
        }
    }

    /**
     * Full-width tilt-pressed card showing a title and a value. It is disabled when onClick is
     * null.
     */
    public static final void ClickableRow(Combinable modifier, String title, String value, Function0 onClick, TaskProvider composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-749043654);
        AppUtils.xorToString(new byte[]{},
                new byte[]{});
        // Bits 1 to 3 hold the modifier; value (bits 7 to 9) and onClick (bits 10 to 12) are
        // checked only when the caller left their bits unset.
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(value) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        int unchanged = 0;
        // 0x493 covers the force bit and each parameter's "same" bit. The value 1170 means every
        // one of them is unchanged, so the body is skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Combinable rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            float horizontal = 16;
            float vertical = 10;
            Padding contentPadding = new Padding(horizontal, vertical, horizontal, vertical);
            // A null handler disables the card but still goes through the click wrapper below.
            boolean enabled = onClick != null;
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            // dirty & 0x1c00 isolates onClick's bits. 2048 means "different", which forces a new
            // wrapper. Example: DetailsCard passes 3120 for a null handler, its bits read 0xC00,
            // so the first wrapper is kept.
            int clickChanged = (dirty & 0x1c00) == 2048 ? 1 : unchanged;
            Object cachedClick = composerImpl.rememberedValue();
            if (clickChanged != 0 || cachedClick == TaskProvider.Companion.getEmpty()) {
                // The wrapper is rebuilt only when onClick is reported as changed or the slot is
                // new.
                cachedClick = new ClickAction(onClick, 4);
                composerImpl.updateRememberedValue(cachedClick);
            }
            Function0 clickAction = (Function0) cachedClick;
            // The title and value are captured in the content lambda. The remembered lambda is
            // updated in place when they change.
            ComposableBlock content = ComposableLambdas.rememberComposableLambda(-868416785, new LabelPairContent(3, title, value), composerImpl);
            // The padding is 16 horizontal and 10 vertical.
            Cards.clickableCard(rowModifier, 0.0F, contentPadding, null, PressEffect.Tilt, enabled, clickAction, content, composerImpl, 100688256, 138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ClickableRowRestart(modifier, title, value, onClick, changed);
        }
    }

    /**
     * Renders text through an Android View. The view is created by a factory keyed on the colour
     * and is updated with the text and colour.
     */
    public static final void HeaderText(String text, long color, TaskProvider composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(234472380);
        AppUtils.xorToString(new byte[]{},
                new byte[]{});
        // The text owns bits 1 to 3 (4 or 2) and the colour owns bits 4 to 6 (32 or 16).
        int dirty = (composerImpl.changed(text) ? 4 : 2) | changed | (composerImpl.changed(color) ? 32 : 16);
        boolean textChangedFlag = true;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Converting the colour to a packed ARGB int lets it be compared cheaply as a key and
            // passed to the view.
            int argb = ColorDefaults.toArgb(color);
            Combinable viewModifier = SizeModifiers.fillMaxWidth(Combinable.EMPTY, 1.0F);
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            // The factory depends only on the colour, so a colour change recreates it. A change of
            // text alone leaves it in place.
            boolean argbChanged = composerImpl.changed(argb);
            Object cachedFactory = composerImpl.rememberedValue();
            ComposerCompanion companion = TaskProvider.Companion;
            if (argbChanged || cachedFactory == companion.getEmpty()) {
                cachedFactory = new ColorViewFactory(argb, 0);
                composerImpl.updateRememberedValue(cachedFactory);
            }
            Function1 factory = (Function1) cachedFactory;
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            // (dirty & 0xe) equal to 4 means the text is different. Together with an ARGB change,
            // this decides whether the update lambda is rebuilt.
            boolean updateChanged = composerImpl.changed(argb) | ((dirty & 0xe) != 4 ? false : textChangedFlag);
            Object cachedUpdate = composerImpl.rememberedValue();
            if (updateChanged || cachedUpdate == companion.getEmpty()) {
                cachedUpdate = new ColorViewUpdate(text, argb, 0);
                composerImpl.updateRememberedValue(cachedUpdate);
            }
            // The factory builds the view once, and the update lambda applies the text and colour
            // on each update pass.
            ViewInterop.AndroidView(factory, viewModifier, (Function1) cachedUpdate, composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new HeaderTextRestart(changed, color, text);
        }
    }

    /**
     * Card filling the width, with cardWidth as its minimum width, that shows the given format
     * through FooterContent.
     */
    public static final void Footer(Format format, TaskProvider composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-475987784);
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        // The format is the only parameter; bit 2 marks it changed and bit 1 marks it unchanged.
        int dirty = (composerImpl.changed(format) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Cards.cardBox(SizeModifiers.sizeIn(SizeModifiers.fillMaxWidth(Combinable.EMPTY, 1.0F), cardWidth, 0.0F, 2), ComposableLambdas.rememberComposableLambda(-1121513111, new FooterContent(6, format), composerImpl), composerImpl, 24582);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block keeps the original flags and the format.
            recomposeScope.block = new FooterRestart(changed, 9, format);
        }
    }

    /**
     * Row of two equally weighted ClickableRows spaced 12 apart. Each opens a link through
     * OpenLinkAction with the current context.
     */
    public static final void AboutScreen(TaskProvider composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-600208737);
        AppUtils.xorToString(new byte[]{},
                new byte[]{});
        // There are no parameters, so the body can be skipped only when the caller passes 0 flags.
        if (composerImpl.shouldExecute(changed & 1, changed != 0)) {
            CompositionLocal localContext = AndroidCompositionLocals.LocalContext;
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            Context context = (Context) composerImpl.consume(localContext);
            ModifierCompanion base = Combinable.EMPTY;
            float fullWeight = 1.0F;
            Combinable rowModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            SpacedArrangement spacing = Arrangements.spacedBy(12);
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(spacing, Alignment2.Companion.getTop(), composerImpl, 6);
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            // The node's key hash comes directly from the composer's compound key rather than a
            // helper.
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositeEffect locals = composerImpl.getCurrentCompositionLocalMap();
            Combinable rowMaterialized = ModifierResolver.materialize(composerImpl, rowModifier);
            LayoutNodeCompanion nodeFactory = LayoutNodeCompanion.instance;
            Function0 constructor = nodeFactory.getConstructor();
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            // The row is a reusable node; it is created while inserting and reused otherwise.
            // end(true) at the bottom closes it.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(rowPolicy, composerImpl, nodeFactory.getSetMeasurePolicy());
            ComposerSetters.set(locals, composerImpl, nodeFactory.getSetResolvedCompositionLocals());
            ComposerSetters.set(rowMaterialized, composerImpl, ComposeNodeKt.setCompositeKeyHash(nodeFactory, composerImpl, keyHash, composerImpl));
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            // A weight must be greater than zero; 1.0 always passes. The value is also capped at
            // Float.MAX_VALUE.
            if (!(1.0F > 0.0)) {
                Intrinsics.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The fill flag true makes each row take its whole weighted share. Two weights of 1
            // split the row in half.
            ModifierElement firstWeight = new ModifierElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            String firstTitle = AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            String firstValue = AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            boolean firstChanged = composerImpl.changedInstance(context);
            Object cachedFirst = composerImpl.rememberedValue();
            ComposerCompanion companion = TaskProvider.Companion;
            // Each action is keyed on the context. The final 0 or 1 is what distinguishes the two
            // link actions.
            if (firstChanged || cachedFirst == companion.getEmpty()) {
                cachedFirst = new OpenLinkAction(context, 0);
                composerImpl.updateRememberedValue(cachedFirst);
            }
            // 432 = 48 + 384 marks title and value as static. ClickableRow then skips its
            // changed(value) check, and only onClick is compared.
            ClickableRow(firstWeight, firstTitle, firstValue, (Function0) cachedFirst, composerImpl, 432);
            if (!(1.0F > 0.0)) {
                Intrinsics.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            ModifierElement secondWeight = new ModifierElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : fullWeight, true);
            String secondTitle = AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            String secondValue = AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            boolean secondChanged = composerImpl.changedInstance(context);
            Object cachedSecond = composerImpl.rememberedValue();
            if (secondChanged || cachedSecond == companion.getEmpty()) {
                cachedSecond = new OpenLinkAction(context, 1);
                composerImpl.updateRememberedValue(cachedSecond);
            }
            ClickableRow(secondWeight, secondTitle, secondValue, (Function0) cachedSecond, composerImpl, 432);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ComposerRestart(changed, 8);
        }
    }

    /**
     * Settings view: it gathers the app version, a storage access state and a saved count, and
     * registers an activity-result launcher for a document permission request. It starts a status
     * effect and derives the icon tint, texts, sizes and clickability from the PermissionState.
     * All of this goes to SettingsContent inside a BoxWithConstraints.
     */
    public static final void SettingsScreen(ScreenAction action, int count, TaskProvider composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1368142597);
        AppUtils.xorToString(new byte[]{},
                new byte[]{});
        // The action owns bits 1 to 3 and the count owns bits 4 to 6. The 0x13 mask below skips
        // only when both are unchanged and nothing is forced.
        int dirty = changed | (composerImpl.changed(action) ? 4 : 2) | (composerImpl.changed(count) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            CompositionLocal localContext = AndroidCompositionLocals.LocalContext;
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            Context context = (Context) composerImpl.consume(localContext);
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            boolean contextChanged = composerImpl.changed(context);
            Object cachedVersion = composerImpl.rememberedValue();
            ComposerCompanion companion = TaskProvider.Companion;
            // The version string is recomputed only when the context changes. Any failure becomes
            // the fallback text instead of propagating.
            if (contextChanged || cachedVersion == companion.getEmpty()) {
                Object versionResult;
                try {
                    // API 33 and newer use the PackageInfoFlags overload of getPackageInfo; older
                    // versions use the int-flags overload.
                    String versionName = (Build.VERSION.SDK_INT >= 33
                            ? context.getPackageManager().getPackageInfo(context.getPackageName(), android.content.pm.PackageManager.PackageInfoFlags.of(0))
                            : context.getPackageManager().getPackageInfo(context.getPackageName(), 0)).versionName;
                    if (versionName != null) {
                        // A null versionName skips this replace, which ignores case, and uses a
                        // literal instead.
                        versionResult = StringUtils.replace(versionName,
                                AppUtils.xorToString(new byte[]{}, new byte[]{}),
                                AppUtils.xorToString(new byte[]{}, new byte[]{}), true);
                    } else {
                        versionResult = AppUtils.xorToString(new byte[]{}, new byte[]{});
                    }
                } catch (Throwable e) {
                    // Catching Throwable and wrapping it in a Failure lets the check below treat a
                    // missing package and any other error the same way.
                    versionResult = ResultKt.createFailure(e);
                }
                String fallback = AppUtils.xorToString(new byte[]{}, new byte[]{});
                cachedVersion = (String) (versionResult instanceof Failure ? fallback : versionResult);
                composerImpl.updateRememberedValue(cachedVersion);
            }
            String version = (String) cachedVersion;
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            Object cachedStatus = composerImpl.rememberedValue();
            // The access state is read once from the context. The status effect and the result
            // callbacks update it afterwards.
            if (cachedStatus == companion.getEmpty()) {
                StorageAccess.INSTANCE.getClass();
                cachedStatus = StateFactory.mutableStateOf(StorageAccess.getAccessState(context));
                composerImpl.updateRememberedValue(cachedStatus);
            }
            MutableState2 statusState = (MutableState2) cachedStatus;
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            Object cachedCount = composerImpl.rememberedValue();
            if (cachedCount == companion.getEmpty()) {
                // readSavedCount clamps a stored negative value to 0 before it reaches the state.
                cachedCount = StateFactory.mutableStateOf(readSavedCount(context));
                composerImpl.updateRememberedValue(cachedCount);
            }
            MutableState2 countState = (MutableState2) cachedCount;
            ResultContract contract = new ResultContract(21);
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            boolean resultChanged = composerImpl.changedInstance(context);
            Object cachedResult = composerImpl.rememberedValue();
            if (resultChanged || cachedResult == companion.getEmpty()) {
                // The result callback updates statusState. It is keyed on the context so it always
                // writes with the current one.
                cachedResult = new DocumentPermissionAction(context, statusState, 1);
                composerImpl.updateRememberedValue(cachedResult);
            }
            Function1 onResult = (Function1) cachedResult;
            // rememberUpdatedState lets the registration read the newest contract and callback
            // without re-registering when only the lambda instance changes.
            StateFactory.rememberUpdatedState(contract, composerImpl);
            MutableState2 currentOnResult = StateFactory.rememberUpdatedState(onResult, composerImpl);
            Object[] noInputs = new Object[0];
            Object cachedKeyFactory = composerImpl.rememberedValue();
            if (cachedKeyFactory == companion.getEmpty()) {
                // rememberSaveable keeps the generated launcher key across recreation, so a
                // pending result can be delivered back to the same registration.
                cachedKeyFactory = new KeyFactory(2);
                composerImpl.updateRememberedValue(cachedKeyFactory);
            }
            String launcherKey = (String) StateFactory.rememberSaveable(noInputs, (Function0) cachedKeyFactory, composerImpl, 48);
            ActivityResultRegistryOwner registryOwner = (ActivityResultRegistryOwner) composerImpl.consume(ResultRegistryLocals.LocalRegistryOwner);
            // With no owner provided through the local, the code walks the context's wrappers. It
            // stops at the first wrapper that is an owner; a non-wrapper context yields null.
            if (registryOwner == null) {
                composerImpl.startReplaceGroup(1213380307);
                Context current = (Context) composerImpl.consume(AndroidCompositionLocals.LocalContext);
                // Unwrap context wrappers until a registry owner is found
                while (true) {
                    if (current instanceof ContextWrapper) {
                        if (!(current instanceof ActivityResultRegistryOwner)) {
                            current = ((ContextWrapper) current).getBaseContext();
                            continue;
                        }
                    } else {
                        current = null;
                    }
                    registryOwner = (ActivityResultRegistryOwner) current;
                    break;
                }
            } else {
                composerImpl.startReplaceGroup(1213379439);
            }
            composerImpl.end(false);
            if (registryOwner == null) {
                // Without a registry owner the launcher cannot be registered, so composition fails
                // here instead of producing a launcher that does nothing.
                throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
            }
            ResultRegistry registry = ((Host) registryOwner).resultRegistry;
            Object cachedHolder = composerImpl.rememberedValue();
            if (cachedHolder == companion.getEmpty()) {
                // The holder and launcher are remembered without keys. The launcher is handed out
                // once, while the holder is what the registration refills.
                cachedHolder = new LauncherHolder();
                composerImpl.updateRememberedValue(cachedHolder);
            }
            LauncherHolder launcherHolder = (LauncherHolder) cachedHolder;
            Object cachedLauncher = composerImpl.rememberedValue();
            if (cachedLauncher == companion.getEmpty()) {
                cachedLauncher = new ManagedLauncher(launcherHolder);
                composerImpl.updateRememberedValue(cachedLauncher);
            }
            ManagedLauncher launcher = (ManagedLauncher) cachedLauncher;
            // The registration lambda is rebuilt when any of its inputs change: holder, registry,
            // key, contract or the updated-callback state.
            boolean registrationChanged = composerImpl.changedInstance(launcherHolder) | composerImpl.changedInstance(registry) | composerImpl.changed(launcherKey) | composerImpl.changedInstance(contract) | composerImpl.changed(currentOnResult);
            Object cachedRegistration = composerImpl.rememberedValue();
            if (registrationChanged || cachedRegistration == companion.getEmpty()) {
                cachedRegistration = new StateLambda(launcherHolder, registry, launcherKey, contract, currentOnResult, 0);
                composerImpl.updateRememberedValue(cachedRegistration);
            }
            Function1 registration = (Function1) cachedRegistration;
            // Registry, key and contract changes are chained so that any one of them rebuilds the
            // effect object.
            boolean registryChanged = composerImpl.changed(registry);
            boolean keyChanged = composerImpl.changed(launcherKey) | registryChanged;
            boolean contractChanged = composerImpl.changed(contract) | keyChanged;
            Object cachedEffect = composerImpl.rememberedValue();
            if (contractChanged || cachedEffect == companion.getEmpty()) {
                cachedEffect = new RegistrationEffect(registration);
                composerImpl.updateRememberedValue(cachedEffect);
            }
            RegistrationEffect registrationEffect = (RegistrationEffect) cachedEffect;
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            boolean statusChanged = composerImpl.changedInstance(context);
            Object cachedStatusEffect = composerImpl.rememberedValue();
            if (statusChanged || cachedStatusEffect == companion.getEmpty()) {
                // The status effect shares both statusState and countState. It is launched once
                // because its key is null.
                cachedStatusEffect = new StatusEffect(context, statusState, countState, 0);
                composerImpl.updateRememberedValue(cachedStatusEffect);
            }
            Effects.LaunchedEffect(null, (Function2) cachedStatusEffect, composerImpl, 6);
            // While the state is not ready, a DisposableEffect keyed on Unit runs the refresh
            // action. When the state becomes ready, the group is swapped for an empty one, which
            // disposes that effect.
            if (!((PermissionState) statusState.getValue()).ready) {
                composerImpl.startReplaceGroup(904652341);
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                AppUtils.xorToString(new byte[]{},
                        new byte[]{});
                boolean refreshChanged = composerImpl.changedInstance(context);
                Object cachedRefresh = composerImpl.rememberedValue();
                if (refreshChanged || cachedRefresh == companion.getEmpty()) {
                    cachedRefresh = new DocumentPermissionAction(context, statusState, 0);
                    composerImpl.updateRememberedValue(cachedRefresh);
                }
                Function1 refresh = (Function1) cachedRefresh;
                Effects.DisposableEffect(UnitValue.INSTANCE, refresh, composerImpl);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(905223175);
                composerImpl.end(false);
            }
            int highlighted;
            // The highlight applies only to an active state whose theme mode maps to case 1, 2 or
            // 3. A null mode reads as -1 and an unmapped mode reads as 0.
            if (((PermissionState) statusState.getValue()).active) {
                composerImpl.startReplaceGroup(-524970679);
                AppUtils.xorToString(new byte[]{},
                        new byte[]{});
                ThemeMode themeMode = (ThemeMode) composerImpl.consume(ThemeModeKt.LocalThemeMode);
                int modeIndex;
                if (themeMode == null) {
                    modeIndex = -1;
                } else {
                    modeIndex = ThemeModeWhenMappings.$SwitchMap$app$ui$ThemeMode[themeMode.ordinal()];
                }
                highlighted = modeIndex != 1 && modeIndex != 2 && modeIndex != 3 ? 0 : 1;
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(905779372);
                composerImpl.end(false);
                highlighted = 0;
            }
            // Tint priority matches PermissionCard: a highlighted state uses primary at 0.8 alpha,
            // an active one gets one fixed colour, and any other gets a second.
            long iconTint;
            if (highlighted != 0) {
                composerImpl.startReplaceGroup(-524969459);
                AppUtils.xorToString(new byte[]{},
                        new byte[]{});
                iconTint = ColorDefaults.withAlpha(0.8F, ((ColorScheme) composerImpl.consume(AppColorsKt.LocalAppColors)).primary());
                composerImpl.end(false);
            } else if (((PermissionState) statusState.getValue()).active) {
                composerImpl.startReplaceGroup(-524967732);
                composerImpl.end(false);
                iconTint = ColorDefaults.fromArgb(4281782631L);
            } else {
                composerImpl.startReplaceGroup(-524966644);
                composerImpl.end(false);
                iconTint = ColorDefaults.fromArgb(4293216333L);
            }
            // Title priority: active wins. Next comes not ready with attention, then not ready,
            // and ready-but-inactive gets the last text.
            String title = ((PermissionState) statusState.getValue()).active
                    ? AppUtils.xorToString(new byte[]{},
                    new byte[]{})
                    : !((PermissionState) statusState.getValue()).ready && ((PermissionState) statusState.getValue()).attention
                    ? AppUtils.xorToString(new byte[]{}, new byte[]{})
                    : !((PermissionState) statusState.getValue()).ready
                    ? AppUtils.xorToString(new byte[]{},
                    new byte[]{})
                    : AppUtils.xorToString(new byte[]{}, new byte[]{});
            // The detail adds one more case than the title: active and ready is checked before
            // active alone.
            String detail = ((PermissionState) statusState.getValue()).active && ((PermissionState) statusState.getValue()).ready
                    ? AppUtils.xorToString(new byte[]{},
                    new byte[]{})
                    : ((PermissionState) statusState.getValue()).active
                    ? AppUtils.xorToString(new byte[]{},
                    new byte[]{})
                    : !((PermissionState) statusState.getValue()).ready && ((PermissionState) statusState.getValue()).attention
                    ? AppUtils.xorToString(new byte[]{}, new byte[]{})
                    : !((PermissionState) statusState.getValue()).ready
                    ? AppUtils.xorToString(new byte[]{}, new byte[]{})
                    : AppUtils.xorToString(new byte[]{}, new byte[]{});
            // An active state uses 20sp for both lines. Otherwise the title is 18sp and the detail
            // 12sp.
            long titleSize = ((PermissionState) statusState.getValue()).active ? TextUnits.sp(20) : TextUnits.sp(18);
            long detailSize = ((PermissionState) statusState.getValue()).active ? TextUnits.sp(20) : TextUnits.sp(12);
            // The card is clickable when attention is set, or when the state is neither ready nor
            // active. Example: ready=false, active=false, attention=false gives true.
            boolean clickable = ((PermissionState) statusState.getValue()).attention || !((PermissionState) statusState.getValue()).ready && !((PermissionState) statusState.getValue()).active;
            SubcomposeLayouts.BoxWithConstraints(SizeModifiers.fillMaxWidth(Combinable.EMPTY, 1.0F), null,
                    ComposableLambdas.rememberComposableLambda(-1855012891, new SettingsContent(clickable, context, launcher, statusState, iconTint, title, titleSize, detail, detailSize, version, count, action, countState), composerImpl), composerImpl, 3078);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new SettingsRestart(action, count, changed);
        }
    }

    /**
     * Body of the settings box. It uses the measured width to size a status card and a row below
     * it. The row holds a column of two ClickableRows and PermissionCard, with heights derived
     * from the width and the padding.
     */
    public static final void DetailsCard(boolean clickable, Context context, ManagedLauncher launcher, MutableState2 statusState, long iconTint, String title, long titleSize, String detail,
            long detailSize, String version, int count, ScreenAction action, MutableState2 countState, BoxWithConstraintsScopeImpl constraints, TaskProvider composer, int changed) {
        Intrinsics.checkNotNullParameter(constraints,
                AppUtils.xorToString(new byte[]{}, new byte[]{}));
        AppUtils.xorToString(new byte[]{},
                new byte[]{});
        // Bits 1 to 3 describe the constraints scope and are filled in only when the caller left
        // them unset.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(constraints) ? 4 : 2;
        }
        boolean shouldRun = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            // halfWidth is half of the width left after one gap, and quarterWidth is half of
            // halfWidth after another gap. Example: 360 wide with padding 12 gives 174 and 81, and
            // 81 + 12 + 81 fills 174.
            float maxWidth = constraints.getMaxWidthDp();
            float spacing = AppInfoKt.padding;
            float halfWidth = (maxWidth - spacing) * 0.5F;
            float quarterWidth = (halfWidth - spacing) * 0.5F;
            // The offset and size are fixed values that are passed to SectionCardContent for the
            // overhanging icon.
            float iconOffsetX = 38;
            float iconOffsetY = 45;
            float iconSize = 170;
            ModifierCompanion base = Combinable.EMPTY;
            Combinable columnModifier = SizeModifiers.fillWidth(base);
            SpacedArrangement columnSpacing = Arrangements.spacedBy(spacing);
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            AlignmentCompanion alignments = Alignment2.Companion;
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(columnSpacing, alignments.getStart(), composer, 6);
            int columnHash = ValueUtils.keyHash(new byte[]{},
                    new byte[]{}, composer);
            CompositionLocals columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Combinable columnMaterialized = ModifierResolver.materialize(composer, columnModifier);
            LayoutNodeCompanion nodeFactory = LayoutNodeCompanion.instance;
            Function0 columnConstructor = nodeFactory.getConstructor();
            if (ComposeInline.startNode(new byte[]{},
                    new byte[]{}, composerImpl)) {
                composerImpl.createNode(columnConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(columnPolicy, composer, nodeFactory.getSetMeasurePolicy());
            ComposerSetters.set(columnLocals, composer, nodeFactory.getSetResolvedCompositionLocals());
            ComposerSetters.set(columnMaterialized, composer, ComposeNodeKt.setCompositeKeyHash(nodeFactory, composer, columnHash, composer));
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            // The top card is as tall as halfWidth, which keeps it square-ish at any width.
            Combinable cardModifier = SizeModifiers.height(SizeModifiers.fillWidth(base), halfWidth);
            float defaultElevation = CardStyles.defaultElevation;
            CompositionLocal localColors = AppColorsKt.LocalAppColors;
            CardColors cardColors = CardStyles.colors(0, 2, ((ColorScheme) ((ComposerImpl) composer).consume(localColors)).cardColor(), composer);
            Function0 onClick;
            // A LaunchAction is built only when the card is clickable. The replace groups keep
            // slots aligned between the two branches.
            if (clickable) {
                composerImpl.startReplaceGroup(-1998109612);
                AppUtils.xorToString(new byte[]{},
                        new byte[]{});
                AppUtils.xorToString(new byte[]{},
                        new byte[]{});
                boolean clickChanged = composerImpl.changedInstance(context) | composerImpl.changedInstance(launcher);
                Object cachedClick = composerImpl.rememberedValue();
                if (clickChanged || cachedClick == TaskProvider.Companion.getEmpty()) {
                    // The launch action receives the launcher and statusState, so the permission
                    // request can reach the state that drives the texts.
                    cachedClick = new LaunchAction(context, launcher, statusState, 6);
                    composerImpl.updateRememberedValue(cachedClick);
                }
                onClick = (Function0) cachedClick;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1998041753);
                composerImpl.endReplaceGroup();
                onClick = null;
            }
            ComposableBlock cardContent = ComposableLambdas.rememberComposableLambda(-1704596838, new SectionCardContent(iconOffsetX, iconOffsetY, iconSize, iconTint, statusState, title, titleSize, detail, detailSize, version), composer);
            // The clickable flag is passed as the card's enabled flag, alongside a possibly null
            // handler.
            Cards.clickableCard(cardModifier, 0.0F, null, cardColors, PressEffect.Tilt, clickable, onClick, cardContent, composer, 100687872, 134);
            Combinable rowModifier = SizeModifiers.height(SizeModifiers.fillWidth(base), halfWidth);
            SpacedArrangement rowSpacing = Arrangements.spacedBy(spacing);
            VerticalBias centerVertically = alignments.getCenterVertically();
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            // The row centres its children vertically and spaces them by the same padding as the
            // column.
            RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(rowSpacing, centerVertically, composer, 54);
            int rowHash = ValueUtils.keyHash(new byte[]{}, new byte[]{}, composer);
            CompositionLocals rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Combinable rowMaterialized = ModifierResolver.materialize(composer, rowModifier);
            Function0 rowConstructor = nodeFactory.getConstructor();
            if (ComposeInline.startNode(new byte[]{},
                    new byte[]{}, composerImpl)) {
                composerImpl.createNode(rowConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(rowPolicy, composer, nodeFactory.getSetMeasurePolicy());
            ComposerSetters.set(rowLocals, composer, nodeFactory.getSetResolvedCompositionLocals());
            ComposerSetters.set(rowMaterialized, composer, ComposeNodeKt.setCompositeKeyHash(nodeFactory, composer, rowHash, composer));
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            ComposeScope rowScope = ComposeScope.INSTANCE;
            // The inner column takes weight 1 of the row and the same height as the row.
            Combinable innerColumnModifier = SizeModifiers.height(ComposeScope.weight(rowScope, base, 1.0F), halfWidth);
            SpacedArrangement innerSpacing = Arrangements.spacedBy(spacing);
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            ColumnPolicy innerColumnPolicy = ColumnLayout.columnMeasurePolicy(innerSpacing, alignments.getStart(), composer, 6);
            int innerColumnHash = ValueUtils.keyHash(new byte[]{},
                    new byte[]{}, composer);
            CompositionLocals innerColumnLocals = composerImpl.getCurrentCompositionLocalMap();
            Combinable innerColumnMaterialized = ModifierResolver.materialize(composer, innerColumnModifier);
            Function0 innerColumnConstructor = nodeFactory.getConstructor();
            if (ComposeInline.startNode(new byte[]{}, new byte[]{}, composerImpl)) {
                composerImpl.createNode(innerColumnConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(innerColumnPolicy, composer, nodeFactory.getSetMeasurePolicy());
            ComposerSetters.set(innerColumnLocals, composer, nodeFactory.getSetResolvedCompositionLocals());
            ComposerSetters.set(innerColumnMaterialized, composer, ComposeNodeKt.setCompositeKeyHash(nodeFactory, composer, innerColumnHash, composer));
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            // The first row shows the live count from countState and has no handler, so it is
            // disabled. 3120 marks its title and onClick as static.
            ClickableRow(SizeModifiers.height(SizeModifiers.fillWidth(base), quarterWidth),
                    AppUtils.xorToString(new byte[]{},
                    new byte[]{}), getCount(countState) + "", null, composer, 3120);
            // The second row shows the count parameter, with a negative value shown as 0, and uses
            // the action's own click handler.
            ClickableRow(SizeModifiers.height(SizeModifiers.fillWidth(base), quarterWidth),
                    AppUtils.xorToString(new byte[]{},
                    new byte[]{}), formatCount(count), action.getOnClick(), composer, 48);
            // Closes the inner column so that PermissionCard becomes its sibling in the row.
            composerImpl.endNode();
            // PermissionCard takes the other weighted half of the row at the same height. It is
            // passed 0 flags, so its modifier is compared.
            PermissionCard(SizeModifiers.height(ComposeScope.weight(rowScope, base, 1.0F), halfWidth), composer, 0);
            // These close the row and then the outer column.
            composerImpl.endNode();
            composerImpl.endNode();
            return;
        }
        composerImpl.skipToGroupEnd();
    }

    /**
     * Card content that draws a status icon with a caller-given offset, size and tint behind a
     * padded text column. The column shows the title and the detail, then the version when the
     * state is active or the state's own detail note when it is not.
     */
    public static final void SectionContent(float offsetX, float offsetY, float iconSize, long iconTint, MutableState2 statusState, String title, long titleSize, String detail, long detailSize,
            String version, ComposeScope boxScope, TaskProvider composer, int changed) {
        Intrinsics.checkNotNullParameter(boxScope,
                AppUtils.xorToString(new byte[]{},
                new byte[]{}));
        AppUtils.xorToString(new byte[]{},
                new byte[]{});
        // The body runs unless bit 4 is set and the force bit is clear.
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            ModifierCompanion base = Combinable.EMPTY;
            Combinable boxModifier = SizeModifiers.fillMaxSize(base);
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            AlignmentCompanion alignments = Alignment2.Companion;
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(alignments.getTopStart(), false);
            int boxHash = ValueUtils.keyHash(new byte[]{},
                    new byte[]{}, composer);
            CompositionLocals boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Combinable boxMaterialized = ModifierResolver.materialize(composer, boxModifier);
            LayoutNodeCompanion nodeFactory = LayoutNodeCompanion.instance;
            Function0 boxConstructor = nodeFactory.getConstructor();
            if (ComposeInline.startNode(new byte[]{},
                    new byte[]{}, composerImpl)) {
                composerImpl.createNode(boxConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(boxPolicy, composer, nodeFactory.getSetMeasurePolicy());
            ComposerSetters.set(boxLocals, composer, nodeFactory.getSetResolvedCompositionLocals());
            ComposerSetters.set(boxMaterialized, composer, ComposeNodeKt.setCompositeKeyHash(nodeFactory, composer, boxHash, composer));
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            // Unlike DetailsLayout, the offset and icon size here come from the caller, so
            // DetailsCard controls the overhang.
            Combinable iconBoxModifier = LayoutEffects.offset(SizeModifiers.fillMaxSize(base), offsetX, offsetY);
            Alignment2 bottomEnd = alignments.getBottomEnd();
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            MeasurePolicy iconBoxPolicy = BoxLayout.boxMeasurePolicy(bottomEnd, false);
            int iconBoxHash = ValueUtils.keyHash(new byte[]{},
                    new byte[]{}, composer);
            CompositionLocals iconBoxLocals = composerImpl.getCurrentCompositionLocalMap();
            Combinable iconBoxMaterialized = ModifierResolver.materialize(composer, iconBoxModifier);
            Function0 iconBoxConstructor = nodeFactory.getConstructor();
            if (ComposeInline.startNode(new byte[]{},
                    new byte[]{}, composerImpl)) {
                composerImpl.createNode(iconBoxConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(iconBoxPolicy, composer, nodeFactory.getSetMeasurePolicy());
            ComposerSetters.set(iconBoxLocals, composer, nodeFactory.getSetResolvedCompositionLocals());
            ComposerSetters.set(iconBoxMaterialized, composer, ComposeNodeKt.setCompositeKeyHash(nodeFactory, composer, iconBoxHash, composer));
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            Combinable iconModifier = SizeModifiers.size(base, iconSize);
            // The icon has no content description; the texts next to it carry the meaning.
            IconComposable.Icon(getState(statusState).isActive() ? StatusIcons.activeIcon() : StatusIcons.inactiveIcon(), null, iconModifier, iconTint, composer, 432, 0);
            composerImpl.endNode();
            Combinable textAreaModifier = SizeModifiers.fillMaxSize(base);
            float edgePadding = 12;
            Combinable paddedModifier = BoxModifiers.padding(textAreaModifier, 16, 18, edgePadding, edgePadding);
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.Top, alignments.getStart(), composer, 0);
            int columnHash = ValueUtils.keyHash(new byte[]{}, new byte[]{}, composer);
            CompositionLocals columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Combinable columnMaterialized = ModifierResolver.materialize(composer, paddedModifier);
            Function0 columnConstructor = nodeFactory.getConstructor();
            if (ComposeInline.startNode(new byte[]{}, new byte[]{}, composerImpl)) {
                composerImpl.createNode(columnConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(columnPolicy, composer, nodeFactory.getSetMeasurePolicy());
            ComposerSetters.set(columnLocals, composer, nodeFactory.getSetResolvedCompositionLocals());
            ComposerSetters.set(columnMaterialized, composer, ComposeNodeKt.setCompositeKeyHash(nodeFactory, composer, columnHash, composer));
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            Combinable titleModifier = SizeModifiers.fillWidth(base);
            FontWeight.Companion weights = FontWeight.Companion;
            FontWeight semiBold = weights.getSemiBold();
            CompositionLocal localColors = AppColorsKt.LocalAppColors;
            ComposerImpl textComposer = (ComposerImpl) composer;
            // Title and detail both use caller-given sizes, so SettingsScreen's active and
            // inactive sizing applies here.
            SetBuilders.Text(title, titleModifier, ((ColorScheme) textComposer.consume(localColors)).contentColor(), titleSize, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                    1572912, 0, 262056);
            // A 2-high spacer node between the title and the detail.
            ProgramUtils.emitLayoutNode(composer, SizeModifiers.height(base, 2));
            Combinable detailModifier = SizeModifiers.fillWidth(base);
            FontWeight detailWeight = weights.getSemiBold();
            SetBuilders.Text(detail, detailModifier, ((ColorScheme) textComposer.consume(localColors)).contentColor(), detailSize, detailWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                    1572912, 0, 262056);
            // The version line appears only for an active state, after an 8-high spacer. Each
            // branch opens its own replace group.
            if (getState(statusState).isActive()) {
                composerImpl.startReplaceGroup(-1444158696);
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                ProgramUtils.emitLayoutNode(composer, SizeModifiers.height(base, 8));
                Combinable versionModifier = SizeModifiers.fillWidth(base);
                // Concatenating with an empty prefix produces the version as plain text.
                String versionText = TextConcat.concat("", version);
                long versionSize = TextUnits.sp(14);
                FontWeight medium = weights.getMedium();
                SetBuilders.Text(versionText, versionModifier, ((ColorScheme) textComposer.consume(localColors)).contentColor(), versionSize, medium, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                        1597488, 0, 262056);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1443716636);
                composerImpl.endReplaceGroup();
            }
            // The note uses the muted text colour at 12sp and follows a 6-high spacer. This
            // condition is the inverse of the one above, so exactly one extra block appears.
            if (!getState(statusState).isActive()) {
                composerImpl.startReplaceGroup(-1443648405);
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                ProgramUtils.emitLayoutNode(composer, SizeModifiers.height(base, 6));
                Combinable noteModifier = SizeModifiers.fillWidth(base);
                String noteText = getState(statusState).getDetail();
                long noteSize = TextUnits.sp(12);
                SetBuilders.Text(noteText, noteModifier, ((ColorScheme) textComposer.consume(localColors)).mutedText(), noteSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                        24624, 0, 262120);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1443255356);
                composerImpl.endReplaceGroup();
            }
            // These close the text column and then the outer box.
            composerImpl.endNode();
            composerImpl.endNode();
            return;
        }
        composerImpl.skipToGroupEnd();
    }

    /**
     * Casts the state value to PermissionState without checking for null.
     */
    public static final PermissionState getState(MutableState2 state) {
        return (PermissionState) state.getValue();
    }

    /**
     * Reads the state as a Number and converts it to int, so any boxed numeric type is accepted.
     */
    public static final int getCount(MutableState2 count) {
        return ((Number) count.getValue()).intValue();
    }

    /**
     * Top app bar with a title and RouteLinks as its actions, tied to the scroll behaviour. With
     * effects on, it is blurred over a transparent container; otherwise it has a solid background.
     */
    public static final void Indicator(ScrollingState scrollBehavior, ColorSchemeHolder holder, BlurStyle blurStyle, boolean effectsEnabled, TaskProvider composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(689481547);
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        // Change bits are computed for scrollBehavior (4 or 2), blurStyle (256 or 128) and
        // effectsEnabled (2048 or 1024) and combined with the caller's flags.
        int dirty = changed | (composerImpl.changed(scrollBehavior) ? 4 : 2) | (composerImpl.changed(blurStyle) ? 256 : 128) | (composerImpl.changed(effectsEnabled) ? 2048 : 1024);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Combinable barModifier;
            // The blur modifier needs both the shared holder and the style. Without effects the
            // bar gets an empty modifier.
            if (effectsEnabled) {
                ModifierCompanion base = Combinable.EMPTY;
                barModifier = BlurModifiers.blurEffect(holder, blurStyle);
            } else {
                barModifier = Combinable.EMPTY;
            }
            long containerColor;
            // A transparent container lets the blur show through; the solid background colour is
            // used only when effects are off.
            if (effectsEnabled) {
                composerImpl.startReplaceGroup(1166813622);
                composerImpl.end(false);
                containerColor = ColorDefaults.TRANSPARENT;
            } else {
                composerImpl.startReplaceGroup(1166814546);
                AppUtils.xorToString(new byte[]{},
                        new byte[]{});
                containerColor = ((ColorScheme) composerImpl.consume(AppColorsKt.LocalAppColors)).backgroundColor();
                composerImpl.end(false);
            }
            // Shifting dirty left by 24 and masking with 0xe000000 moves the scrollBehavior bits
            // (1 to 3) to bits 25 to 27, the slot where the app bar expects them. The 6 adds the
            // title's flags.
            ComposeUiUtilsKt.LargeTopAppBar(AppUtils.xorToString(new byte[]{},
                    new byte[]{}), barModifier, containerColor, 0L, null, 0L, null, ComposableLambdas.rememberComposableLambda(689481548, (Function3) AppInfoKt::RouteLinks, composerImpl), scrollBehavior, false, 0.0F,
                    composerImpl, dirty << 24 & 0xe000000 | 6, 1656);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new IndicatorContent(scrollBehavior, holder, blurStyle, effectsEnabled, changed);
        }
    }

    /** The top bar's actions: a link to each page of the navigation routes; a tap puts its route on the back stack. */
    private static Object RouteLinks(Object scope, Object composer, Object changed) {
        // Every link appends to this list from the sync state, so pressing a link adds one entry
        // per tap.
        NullableList backStack = ((SyncState) ((ComposerImpl) composer).consume(SyncLocals.LocalSyncState)).loadFailureSnapshots;
        long color = ((ColorScheme) ((ComposerImpl) composer).consume(AppColorsKt.LocalAppColors)).primary();
        Surface.layout(Combinable.EMPTY, RowLayout.rowMeasurePolicy(Arrangements.Start, Alignment2.Companion.getCenterVertically(), (TaskProvider) composer, 0), (row, rowChanged) -> {
            // labels and routes are parallel arrays. The loop is bounded by routes, so a new route
            // needs a label at the same index.
            String[] labels = {"About", "Log", "Workbench", "Settings"};
            Object[] routes = {DetailRoute.INSTANCE, PreviewRoute.INSTANCE, EditRoute.INSTANCE, SettingsRoute.INSTANCE};
            for (int i = 0; i < routes.length; i++) {
                // Each click lambda captures its own route, because a fresh local is taken on each
                // pass of the loop.
                Object route = routes[i];
                SetBuilders.Text(labels[i], ClickModifiers.clickable(BoxModifiers.padding(Combinable.EMPTY, 8f), true, null, null, () -> backStack.add(route), 12),
                        color, 0L, null, null, 0L, null, 0L, 1, true, 1, 1, null, null, (TaskProvider) row, 0, 0, 0);
            }
            return UnitValue.INSTANCE;
        }, (TaskProvider) composer);
        return UnitValue.INSTANCE;
    }

    /**
     * Negative counts are shown as 0: -3 gives "0" and 7 gives "7".
     */
    public static final String formatCount(int count) {
        return (count < 0 ? 0 : count) + "";
    }

    /**
     * Starts an activity for the given URL. If building or starting the intent throws, the error
     * text is shown as a short toast instead of crashing.
     */
    public static final void openUrl(Context context, String url, String error) {
        Object result;
        try {
            Intent intent = new Intent(AppUtils.xorToString(new byte[]{},
                    new byte[]{}), Uri.parse(url));
            // Adds a launch flag to the intent before it is started from the given context.
            intent.addFlags(268435456);
            context.startActivity(intent);
            result = UnitValue.INSTANCE;
        } catch (Throwable e) {
            // The exception is kept as a Failure so that one check below handles every error the
            // same way.
            result = ResultKt.createFailure(e);
        }
        if (ResultBox.exceptionOrNull(result) != null) {
            // A duration of 0 selects the short toast length.
            Toast.makeText(context, error, 0).show();
        }
    }

    /**
     * Reads a saved int from private shared preferences, using 0 when the key is absent.
     */
    public static final int readSavedCount(Context context) {
        int count = context.getSharedPreferences(AppUtils.xorToString(new byte[]{},
                new byte[]{}), 0)
                .getInt(AppUtils.xorToString(new byte[]{},
                new byte[]{}), 0);
        // Negative stored values are clamped to 0, so SettingsScreen's count state is never
        // negative at start.
        if (count < 0) {
            return 0;
        }
        return count;
    }
}
