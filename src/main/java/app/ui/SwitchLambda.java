/*
 * Dispatches one two-argument invoke to one of twenty-three bodies, chosen by the id given at
 * construction: cases 0 through 21 plus a default, with 17, 18 and 20 handed to private helpers.
 * Each body casts the three captured objects to the types it expects. It then treats the two
 * invoke arguments either as a composer plus a changed-flags integer, or as plain callback values
 * such as strings, longs, a float or item objects. Composable bodies either skip their group after
 * checking the flags, emit a layout node or card, or re-invoke a composable with flags from
 * Bitmask.updateChangedFlags. Every body returns UnitValue.INSTANCE unless it throws.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;

import com.lk.mhzs.ui.MainActivity;
import com.lk.mhzs.ui.component.ComponentsKt;

import java.util.ArrayList;

/**
 * Shared body for several composable and callback lambdas. {@link #id} selects the body,
 * the three captured values are read according to that body.
 */
public final class SwitchLambda implements Function2 {
    /**
     * Selects the body that invoke runs. Values 0 to 21 have their own case, and any other value,
     * negative ones included, runs the default body. Because the field is final, one instance
     * always runs the same body.
     */
    public final int id;
    /**
     * First captured value; its type depends on id, for example a SyncState for case 0, a
     * LifecycleOwner for case 1 or a Ref.IntRef for case 15. A mismatch with the chosen id shows
     * up as a ClassCastException inside invoke, not at construction.
     */
    public final Object capture0;
    /**
     * Second captured value, cast per case. The third constructor fills it from its third
     * parameter rather than its second.
     */
    public final Object capture1;
    /**
     * Third captured value, cast per case; often the MutableState2 that a body reads, sets or
     * clears.
     */
    public final Object capture2;

    /**
     * Stores the captures in argument order. No type checks happen here, so the caller must pass
     * values that match the body chosen by id.
     */
    public SwitchLambda(Object capture0, Object capture1, Object capture2, int id) {
        this.id = id;
        this.capture0 = capture0;
        this.capture1 = capture1;
        this.capture2 = capture2;
    }

    /**
     * Body for id 17: emits a full-size box layout node aligned top-start and places the backdrop
     * layer at the bottom center of that box. p1 must be a ComposerImpl passed as a TaskProvider,
     * and p2 must be the changed-flags Integer.
     */
    private final Object renderBackdrop(Object p1, Object p2) {
        ColorSchemeHolder holder = (ColorSchemeHolder) capture0;
        ColorSchemeSpec options = (ColorSchemeSpec) capture1;
        LayerBackdrop backdrop = (LayerBackdrop) capture2;
        TaskProvider provider = (TaskProvider) p1;
        int changed = (Integer) p2;
        AppUtils.xorToString(new byte[]{},
                new byte[]{});
        // The low two bits of changed equal 2 only when the caller reports nothing changed. For
        // example, changed 2 gives dirty false and force 0, while changed 3 gives dirty true and
        // force 1. shouldExecute weighs both to decide whether the body runs or the group is
        // skipped.
        boolean dirty = (changed & 3) != 2;
        int force = changed & 1;
        ComposerImpl composer = (ComposerImpl) provider;
        if (composer.shouldExecute(force, dirty)) {
            // companion is kept in a local because it is used again further down for the
            // bottom-center align call.
            ModifierCompanion companion = Combinable.EMPTY;
            Combinable modifier = SizeModifiers.fillMaxSize(companion);
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            AlignmentCompanion alignments = Alignment2.Companion;
            // The false argument goes straight to boxMeasurePolicy; case 2 passes true to the same
            // call.
            MeasurePolicy policy = BoxLayout.boxMeasurePolicy(alignments.getTopStart(), false);
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            // Hash of the composer's current compound key; it is stored on the node by
            // setCompositeKeyHash below.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositeEffect locals = composer.getCurrentCompositionLocalMap();
            Combinable materialized = ModifierResolver.materialize(provider, modifier);
            LayoutNodeCompanion factory = LayoutNodeCompanion.instance;
            Function0 constructor = factory.getConstructor();
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            // Opens a reusable node group. createNode builds a new node while the composer is
            // inserting, and useNode reuses the existing one otherwise. The group must be closed
            // by the end(true) further down.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Attaches the measure policy and the composition locals to the node before the key
            // hash and the materialized modifier are set.
            ComposeNodeKt.initNode(factory, provider, policy, provider, locals);
            ComposerSetters.set(materialized, provider, ComposeNodeKt.setCompositeKeyHash(factory, provider, hashCode, provider));
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            BoxScope scope = BoxScope.INSTANCE;
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            // Passes the holder, options and backdrop captures through with a modifier aligned to
            // bottom center in the box scope; 6 is a flags value handed on unchanged.
            SharedStatics.backdropLayer(holder, options, backdrop, scope.align(companion, alignments.getBottomCenter()), provider, 6);
            // Closes the node group opened by startReusableNode; leaving it out would leave the
            // composer's groups unbalanced.
            composer.end(true);
        } else {
            // On the skip path the composer keeps what this group emitted on its previous run.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Body for id 18: applies the app theme with the captured palette, motion style and content,
     * substituting defaults for captures that are null.
     */
    private final Object renderTheme(Object p1, Object p2) {
        ColorScheme palette = (ColorScheme) capture0;
        MotionStyle motion = (MotionStyle) capture1;
        ComposableBlock content = (ComposableBlock) capture2;
        TaskProvider provider = (TaskProvider) p1;
        int changed = (Integer) p2;
        boolean dirty = (changed & 3) != 2;
        int force = changed & 1;
        ComposerImpl composer = (ComposerImpl) provider;
        if (composer.shouldExecute(force, dirty)) {
            // A null palette is replaced by one built through ColorPalettes.create. Only a few of
            // its slots receive ThemeColors constants, and the trailing two integers are passed as
            // given.
            if (palette == null) {
                CompositionLocal defaults = ColorPalettes.factory;
                palette = ColorPalettes.create(0L, 0L, 0L, ThemeColors.ON_PRIMARY_CONTAINER, 0L, 0L, 0L, 0L,
                        ThemeColors.ON_SECONDARY_CONTAINER, 0L, 0L, 0L, ThemeColors.ON_TERTIARY_CONTAINER, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, ThemeColors.ERROR, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -33558793, 65535);
            }
            // A null motion capture falls back to MotionStyles.DEFAULT.
            if (motion == null) {
                motion = MotionStyles.DEFAULT;
            }
            // New ShapeStyle and TypeStyle objects are built on every executed pass and handed to
            // AppTheme.apply together with flags 0.
            AppTheme.apply(palette, motion, new ShapeStyle(), new TypeStyle(), content, provider, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Body for id 20: a scroll-step callback. p1 is the total delta as a Float, capture0 holds how
     * much has been applied so far, and only the remainder is dispatched. Example: with a delta of
     * 30 and 10 already consumed, 20 is dispatched; if the target reports 15 applied, consumed
     * becomes 25.
     */
    private final Object applyScroll(Object p1, Object p2) {
        FloatHolder consumed = (FloatHolder) capture0;
        SessionHolder logic = (SessionHolder) capture1;
        SessionKey2 key = (SessionKey2) capture2;
        float delta = (Float) p1;
        // reverseIfNeeded is applied both on the way in and on the way out, so the consumed total
        // stays in the caller's direction.
        long offset = logic.toOffset(logic.reverseIfNeeded(delta - consumed.value));
        SessionHolder target = key.holder;
        // Dispatches to the holder stored on the key, using that holder's own source; the 1 is
        // passed as given.
        float applied = logic.reverseIfNeeded(logic.toFloat(target.dispatchScroll(target.source, offset, 1)));
        // Accumulating here is what keeps the next call from re-dispatching distance that was
        // already applied.
        consumed.value += applied;
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The captures are copied into locals once; each case then casts only the ones it needs.
        int caseId = id;
        // fallback stays false, and cases 4 and 9 use it as the else value of their dirty test.
        // That gives the same result as the direct comparison used in the other cases.
        boolean fallback = false;
        UnitValue unit = UnitValue.INSTANCE;
        Object captured2 = capture2;
        Object captured1 = capture1;
        Object captured0 = capture0;
        switch (caseId) {
            // Case 0 renders the main screen: a full-size box whose content depends on the display
            // mode, followed in the same box by either the intro icon or the item content.
            case 0:
                {
                    SyncState screen = (SyncState) captured0;
                    DisplayMode mode = (DisplayMode) captured1;
                    MutableState2 introVisible = (MutableState2) captured2;
                    TaskProvider provider = (TaskProvider) p1;
                    int changed = (Integer) p2;
                    int activityFlag = MainActivity.$stable;
                    AppUtils.xorToString(new byte[]{},
                            new byte[]{});
                    boolean dirty = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl composer = (ComposerImpl) provider;
                    if (composer.shouldExecute(force, dirty)) {
                        // The screen content is wrapped once as a remembered composable lambda,
                        // and both mode branches below share it.
                        ComposableBlock content = ComposableLambdas.rememberComposableLambda(-738336777, new LambdaWrapper(16, screen), provider);
                        ModifierCompanion companion = Combinable.EMPTY;
                        Combinable fill = SizeModifiers.fillMaxSize(Combinable.EMPTY);
                        companion.then(fill);
                        AppUtils.xorToString(new byte[]{}, new byte[]{});
                        MeasurePolicy policy = BoxLayout.boxMeasurePolicy(Alignment2.Companion.getTopStart(), false);
                        AppUtils.xorToString(new byte[]{}, new byte[]{});
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositeEffect locals = composer.getCurrentCompositionLocalMap();
                        // materialize resolves the fill modifier against the composer before it is
                        // set on the node.
                        Combinable materialized = ModifierResolver.materialize(provider, fill);
                        LayoutNodeCompanion factory = LayoutNodeCompanion.instance;
                        Function0 constructor = factory.getConstructor();
                        AppUtils.xorToString(new byte[]{}, new byte[]{});
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeKt.initNode(factory, provider, policy, provider, locals);
                        ComposerSetters.set(materialized, provider, ComposeNodeKt.setCompositeKeyHash(factory, provider, hashCode, provider));
                        AppUtils.xorToString(new byte[]{},
                                new byte[]{});
                        AppUtils.xorToString(new byte[]{}, new byte[]{});
                        // Ordinal 0 shows the content inside a Scaffold and ordinal 1 inside
                        // AnimatedItem. Any other ordinal opens and closes an empty replace group,
                        // then throws ArgumentError before the box node group is closed.
                        int ordinal = mode.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                composer.startReplaceGroup(1658980733);
                                composer.end(false);
                                throw new ArgumentError(false);
                            }
                            composer.startReplaceGroup(1658983427);
                            AppUtils.xorToString(new byte[]{}, new byte[]{});
                            // Here the content is wrapped in ContentLambda variant 0; the Scaffold
                            // branch uses variant 1. The trailing integers are flags and defaults
                            // passed as given.
                            ItemSurfacesKt.AnimatedItem(null, null, null, null, null, 0, 0L, 0L, null,
                                    ComposableLambdas.rememberComposableLambda(1704977987, new ContentLambda(content, 0), provider), provider,
                                    805306368, 511);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1658985667);
                            AppUtils.xorToString(new byte[]{}, new byte[]{});
                            ScaffoldKt.Scaffold(null, null, null, null, 0, null, 0, null, null, 0L, null,
                                    ComposableLambdas.rememberComposableLambda(-1202035343, new ContentLambda(content, 1), provider), provider, 0, 2047);
                            composer.end(false);
                        }
                        // Each branch below gets its own replace group with a distinct key, so
                        // flipping introVisible swaps the emitted content instead of reusing the
                        // other branch's slots.
                        if ((Boolean) introVisible.getValue()) {
                            composer.startReplaceGroup(-110954037);
                            AppUtils.xorToString(new byte[]{},
                                    new byte[]{});
                            AppUtils.xorToString(new byte[]{}, new byte[]{});
                            // The ActionLambda is rebuilt when introVisible differs from the
                            // previous pass or when nothing has been stored yet (the Empty
                            // sentinel). Otherwise the stored callback is reused, so IntroIcon
                            // keeps receiving the same instance.
                            boolean stateChanged = composer.changed(introVisible);
                            Object onDone = composer.rememberedValue();
                            if (stateChanged || onDone == TaskProvider.Companion.getEmpty()) {
                                onDone = new ActionLambda(29, introVisible);
                                composer.updateRememberedValue(onDone);
                            }
                            IntroAnimations.IntroIcon((Function0) onDone, null, provider, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-110718034);
                            AppUtils.xorToString(new byte[]{},
                                    new byte[]{});
                            ComponentsKt.ItemContent(provider, 0);
                            composer.end(false);
                        }
                        // Closes the box node group opened by startReusableNode above.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Cases 1, 5, 6, 7, 8, 11, 13, 14, 21 and the default re-invoke a composable with the
            // captured arguments. They do not read p2; the flags come from
            // Bitmask.updateChangedFlags with a fixed constant per case.
            case 1:
                {
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) captured0;
                    Function1 onChange = (Function1) captured1;
                    Function0 onDispose = (Function0) captured2;
                    TaskProvider provider = (TaskProvider) p1;
                    // Forwards the lifecycle owner and both callbacks unchanged.
                    SharedStatics.effectOnChange(lifecycleOwner, onChange, onDispose, provider, Bitmask.updateChangedFlags(1));
                    return unit;
                }
            // Case 2 wraps content in a box node whose modifier reports global positioning to a
            // callback bound to state.
            case 2:
                {
                    Combinable modifier = (Combinable) captured0;
                    MutableState2 state = (MutableState2) captured2;
                    ComposableBlock content = (ComposableBlock) captured1;
                    TaskProvider provider = (TaskProvider) p1;
                    int changed = (Integer) p2;
                    boolean dirty = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl composer = (ComposerImpl) provider;
                    if (composer.shouldExecute(force, dirty)) {
                        // Unlike case 0, this remembered callback has no key check, so the first
                        // ActionHandler2 stored for this slot is reused on later passes even if
                        // state is a different object.
                        Object callback = composer.rememberedValue();
                        if (callback == TaskProvider.Companion.getEmpty()) {
                            callback = new ActionHandler2(0, state);
                            composer.updateRememberedValue(callback);
                        }
                        Combinable observed = PositionModifiers.onGloballyPositioned(modifier, (Function1) callback);
                        // The measure policy gets true here, where cases 0 and 17 pass false.
                        MeasurePolicy policy = BoxLayout.boxMeasurePolicy(Alignment2.Companion.getTopStart(), true);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositeEffect locals = composer.getCurrentCompositionLocalMap();
                        Combinable materialized = ModifierResolver.materialize(provider, observed);
                        LayoutNodeCompanion factory = LayoutNodeCompanion.instance;
                        Function0 constructor = factory.getConstructor();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeKt.initNode(factory, provider, policy, provider, locals);
                        ComposerSetters.set(materialized, provider, ComposeNodeKt.setCompositeKeyHash(factory, provider, hashCode, provider));
                        // The children are emitted between node setup and end(true), so they
                        // become children of this box.
                        content.invoke(provider, 0);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 3 is a selection callback. p1 and p2 must be a non-null IconKey and IconStyle;
            // state is cleared first, then the captured callback receives the item key with the
            // chosen icon and style.
            case 3:
                {
                    Function3 callback = (Function3) captured0;
                    ItemKey itemKey = (ItemKey) captured1;
                    MutableState2 state = (MutableState2) captured2;
                    IconKey iconKey = (IconKey) p1;
                    IconStyle style = (IconStyle) p2;
                    // checkNotNullParameter throws on null before state is touched, so a null
                    // argument leaves state unchanged and the callback is never called.
                    Intrinsics.checkNotNullParameter(iconKey,
                            AppUtils.xorToString(new byte[]{},
                            new byte[]{}));
                    Intrinsics.checkNotNullParameter(style, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                    state.setValue(null);
                    callback.invoke(itemKey, iconKey, style);
                    return unit;
                }
            // Cases 4, 9 and 12 each show a fixed-size Cards.card holding a remembered
            // ScreenContentLambda. The lambda's last argument picks its variant: 1 here, 2 in case
            // 9 and 0 in case 12.
            case 4:
                {
                    ItemKey itemKey = (ItemKey) captured0;
                    Function2 action = (Function2) captured1;
                    Function0 onDismiss = (Function0) captured2;
                    TaskProvider provider = (TaskProvider) p1;
                    int changed = (Integer) p2;
                    AppUtils.xorToString(new byte[]{},
                            new byte[]{});
                    boolean dirty = (changed & 3) != 2 ? true : fallback;
                    int force = changed & 1;
                    ComposerImpl composer = (ComposerImpl) provider;
                    if (composer.shouldExecute(force, dirty)) {
                        // The card is 260 wide with no height constraint; 24582 is a flags value
                        // passed as given.
                        Cards.card(SizeModifiers.width(Combinable.EMPTY, 260),
                                ComposableLambdas.rememberComposableLambda(780686304, new ScreenContentLambda(itemKey, action, onDismiss, 1), provider),
                                provider, 24582);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Case 5 re-invokes PresetItem with the preset and its click and long-click
                    // handlers.
                    BeautyPreset preset = (BeautyPreset) captured0;
                    Function0 onClick = (Function0) captured1;
                    Function0 onLongClick = (Function0) captured2;
                    TaskProvider provider = (TaskProvider) p1;
                    CardDefaults.PresetItem(preset, onClick, onLongClick, provider, Bitmask.updateChangedFlags(1));
                    return unit;
                }
            case 6:
                {
                    // Case 6 re-invokes iconBackdrop with the holder, options and modifier
                    // captures.
                    ColorSchemeHolder holder = (ColorSchemeHolder) captured0;
                    ColorSchemeSpec options = (ColorSchemeSpec) captured1;
                    Combinable modifier = (Combinable) captured2;
                    TaskProvider provider = (TaskProvider) p1;
                    SharedStatics.iconBackdrop(holder, options, modifier, provider, Bitmask.updateChangedFlags(7));
                    return unit;
                }
            case 7:
                {
                    // Case 7 re-invokes alignedBox with the captured modifier, alignment and
                    // content.
                    Combinable modifier = (Combinable) captured0;
                    Alignment2 alignment = (Alignment2) captured1;
                    ComposableBlock content = (ComposableBlock) captured2;
                    TaskProvider provider = (TaskProvider) p1;
                    BoxLayout.alignedBox(modifier, alignment, content, provider, Bitmask.updateChangedFlags(3079));
                    return unit;
                }
            case 8:
                {
                    // Case 8 re-invokes AngleTable.content with the modifier, migration state and
                    // content.
                    Combinable modifier = (Combinable) captured0;
                    MigrationState migrationState = (MigrationState) captured1;
                    ComposableBlock content = (ComposableBlock) captured2;
                    TaskProvider provider = (TaskProvider) p1;
                    AngleTable.content(modifier, migrationState, content, provider, Bitmask.updateChangedFlags(385));
                    return unit;
                }
            case 9:
                {
                    // Case 9 shows a card listing the captured ArrayList, with the dismiss
                    // callback and state passed into its content lambda.
                    ArrayList list = (ArrayList) captured0;
                    Function0 onDismiss = (Function0) captured1;
                    MutableState2 state = (MutableState2) captured2;
                    TaskProvider provider = (TaskProvider) p1;
                    int changed = (Integer) p2;
                    AppUtils.xorToString(new byte[]{},
                            new byte[]{});
                    boolean dirty = (changed & 3) != 2 ? true : fallback;
                    int force = changed & 1;
                    ComposerImpl composer = (ComposerImpl) provider;
                    if (composer.shouldExecute(force, dirty)) {
                        // Width 360, with heightIn receiving 0 and 560 so the card's height is
                        // bounded above; the final 1 is passed as given.
                        Cards.card(SizeModifiers.heightIn(SizeModifiers.width(Combinable.EMPTY, 360), 0.0F, 560, 1),
                                ComposableLambdas.rememberComposableLambda(-2104267306, new ScreenContentLambda(list, onDismiss, state, 2), provider),
                                provider, 24582);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 10 mirrors case 3 for string pairs: both strings must be non-null, state is
            // cleared, then the callback receives the captured item with both strings.
            case 10:
                {
                    Function3 callback = (Function3) captured0;
                    FileReplacementItem item = (FileReplacementItem) captured1;
                    MutableState2 state = (MutableState2) captured2;
                    String first = (String) p1;
                    String second = (String) p2;
                    Intrinsics.checkNotNullParameter(first, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                    Intrinsics.checkNotNullParameter(second,
                            AppUtils.xorToString(new byte[]{},
                            new byte[]{}));
                    // Clearing state before the callback means the callback already sees the
                    // cleared value.
                    state.setValue(null);
                    callback.invoke(item, first, second);
                    return unit;
                }
            case 11:
                {
                    // Cases 11, 13 and 14 re-invoke the delete or edit dialogs with the captured
                    // data, dismiss callback and confirm callback.
                    Items items = (Items) captured0;
                    Function0 onDismiss = (Function0) captured1;
                    Function1 onConfirm = (Function1) captured2;
                    TaskProvider provider = (TaskProvider) p1;
                    DeleteDialogs.itemsDialog(items, onDismiss, onConfirm, provider, Bitmask.updateChangedFlags(49));
                    return unit;
                }
            case 12:
                {
                    // Case 12 shows a card built from the dialog host, the captured Integer and
                    // the progress state.
                    DialogHost host = (DialogHost) captured0;
                    Integer value = (Integer) captured1;
                    FloatState progress = (FloatState) captured2;
                    TaskProvider provider = (TaskProvider) p1;
                    int changed = (Integer) p2;
                    AppUtils.xorToString(new byte[]{}, new byte[]{});
                    boolean dirty = (changed & 3) != 2;
                    int force = 1 & changed;
                    ComposerImpl composer = (ComposerImpl) provider;
                    if (composer.shouldExecute(force, dirty)) {
                        // A fixed 320 by 170 card.
                        Cards.card(SizeModifiers.height(SizeModifiers.width(Combinable.EMPTY, 320), 170),
                                ComposableLambdas.rememberComposableLambda(-33060996, new ScreenContentLambda(host, value, progress, 0), provider),
                                provider, 24582);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    FileReplacementItem item = (FileReplacementItem) captured0;
                    Function0 onDismiss = (Function0) captured1;
                    Function1 onConfirm = (Function1) captured2;
                    TaskProvider provider = (TaskProvider) p1;
                    DeleteDialogs.itemDialog(item, onDismiss, onConfirm, provider, Bitmask.updateChangedFlags(49));
                    return unit;
                }
            case 14:
                {
                    FileReplacementItem item = (FileReplacementItem) captured0;
                    Function0 onDismiss = (Function0) captured1;
                    Function2 onConfirm = (Function2) captured2;
                    TaskProvider provider = (TaskProvider) p1;
                    DeleteDialogs.itemEditDialog(item, onDismiss, onConfirm, provider, Bitmask.updateChangedFlags(49));
                    return unit;
                }
            case 15:
                {
                    // Case 15 is a download-progress callback: p1 is the number of bytes done and
                    // p2 the total, both as Long, and lastPercent remembers the last reported
                    // percentage across calls.
                    Ref.IntRef lastPercent = (Ref.IntRef) captured0;
                    CoroutineScope scope = (CoroutineScope) captured1;
                    Function2 onProgress = (Function2) captured2;
                    long done = (Long) p1;
                    long total = (Long) p2;
                    // Percentage 0..100, or -1 when the total size is unknown
                    int percent;
                    // Only a positive total yields a percentage. The int cast happens before
                    // clamping, so done beyond total is clamped: 512 of 2048 gives 25, while 3000
                    // of 2000 gives 150 and then 100.
                    if (total > 0L) {
                        percent = RangesKt.coerceIn((int) (done * 100L / total), 0, 100);
                    } else {
                        percent = -1;
                    }
                    // A report is made only when the percentage changes, so repeated calls with
                    // the same value launch nothing. An unknown total still records -1, so the
                    // next known percentage counts as a change.
                    if (percent != lastPercent.element) {
                        lastPercent.element = percent;
                        if (percent >= 0) {
                            // Each change launches a coroutine on the captured scope that carries
                            // onProgress and the new percent; the null and 3 are passed as given.
                            BuildersKt.launch(scope, null, new ProgressLambda(onProgress, percent, null, 2), 3);
                        }
                    }
                    return unit;
                }
            case 16:
                {
                    // Case 16 opens a floating selection: p1 and p2 must be a non-null ItemLookup
                    // and FileReplacementItem.
                    Function1 onShow = (Function1) captured0;
                    MutableState2 visible = (MutableState2) captured2;
                    MutableState2 selection = (MutableState2) captured1;
                    ItemLookup lookup = (ItemLookup) p1;
                    FileReplacementItem item = (FileReplacementItem) p2;
                    Intrinsics.checkNotNullParameter(lookup, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                    Intrinsics.checkNotNullParameter(item, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                    // onShow(true) runs only on the change from hidden to shown, before visible is
                    // set. Further selections while visible just replace the selection value.
                    if (!(Boolean) visible.getValue()) {
                        onShow.invoke(Boolean.TRUE);
                    }
                    // The selection is set before visible becomes true, so observers of visible
                    // find the new selection already in place.
                    selection.setValue(new FloatingItemSelection(lookup, item));
                    visible.setValue(Boolean.TRUE);
                    return unit;
                }
            // Cases 17, 18 and 20 pass their arguments unchanged to the private helpers above.
            case 17:
                return renderBackdrop(p1, p2);
            case 18:
                return renderTheme(p1, p2);
            // Case 19 draws the indicator: a box tagged with layoutId "indicator", offset by a
            // remembered OffsetLambda, then passed through applyColor with the holder's
            // thumbOffset and the captured shape.
            case 19:
                {
                    FloatState offset = (FloatState) captured0;
                    SwitchHolder holder = (SwitchHolder) captured1;
                    OutlineShape policy = (OutlineShape) captured2;
                    TaskProvider provider = (TaskProvider) p1;
                    int changed = (Integer) p2;
                    boolean dirty = (changed & 3) != 2;
                    int force = 1 & changed;
                    ComposerImpl composer = (ComposerImpl) provider;
                    if (composer.shouldExecute(force, dirty)) {
                        ModifierCompanion companion = Combinable.EMPTY;
                        Combinable tagged = LayoutEffects.layoutId("indicator");
                        boolean offsetChanged = composer.changed(offset);
                        Object offsetBlock = composer.rememberedValue();
                        // The offset block is recreated only when offset differs from the previous
                        // pass or nothing is stored yet.
                        if (offsetChanged || offsetBlock == TaskProvider.Companion.getEmpty()) {
                            offsetBlock = new OffsetLambda(offset, 6);
                            composer.updateRememberedValue(offsetBlock);
                        }
                        BoxLayout.drawBox(ComposerHashing.applyColor(BoxModifiers.offsetBy(tagged, (Function1) offsetBlock), holder.thumbOffset, policy), provider, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                return applyScroll(p1, p2);
            // Case 21 re-invokes LabeledText with both strings and the click handler.
            case 21:
                {
                    String first = (String) captured0;
                    String second = (String) captured1;
                    Function0 onClick = (Function0) captured2;
                    TaskProvider provider = (TaskProvider) p1;
                    DownloadComposablesKt.LabeledText(first, second, onClick, provider, Bitmask.updateChangedFlags(439));
                    return unit;
                }
            // Every id outside 0 to 21 lands here and re-invokes StyledContent with the theme
            // settings, display mode and content.
            default:
                {
                    ThemeSettings theme = (ThemeSettings) captured0;
                    DisplayMode mode = (DisplayMode) captured1;
                    ComposableBlock content = (ComposableBlock) captured2;
                    TaskProvider provider = (TaskProvider) p1;
                    ThemedStyles.StyledContent(theme, mode, content, provider, Bitmask.updateChangedFlags(433));
                    return unit;
                }
        }
    }

    /**
     * Makes the same assignments as the four-argument constructor; only the last int becomes id,
     * and the fourth is not stored.
     */
    public SwitchLambda(Object capture0, Object capture1, Object capture2, int unused, int id) {
        this.id = id;
        this.capture0 = capture0;
        this.capture1 = capture1;
        this.capture2 = capture2;
    }

    // The state argument is stored as the third capture.
    public SwitchLambda(Object capture0, MutableState2 state, Object capture1, int id) {
        // The third parameter lands in capture1. Cases such as 2 read content from capture1 and
        // state from capture2, so callers pass those values in this order.
        this.id = id;
        this.capture0 = capture0;
        this.capture2 = state;
        this.capture1 = capture1;
    }
}
