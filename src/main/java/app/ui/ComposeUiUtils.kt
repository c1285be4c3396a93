/*
 * Groups the Compose helpers used by the UI layer: nested trace sections that follow a TraceNode's
 * parent chain, a large top app bar that collapses with scrolling, bridges between flows and
 * snapshot state, small view, text and geometry conversions, and fold and filter helpers over
 * script arrays. The composable functions share one pattern. Each casts the composer to
 * ComposerImpl, folds every parameter's change state into a dirty bitmask, reuses remembered slots
 * unless their inputs changed, and installs a restart block so it can recompose on its own. The
 * bar's pieces share state: LargeTopAppBar owns the large title height state,
 * TopAppBarMeasurePolicy writes the measured height into it, and a side effect copies its negation
 * into the scroll state's heightOffsetLimit. animateFling later moves heightOffset within that
 * limit.
 */
package app.ui

import android.graphics.Rect
import android.graphics.RectF
import android.os.Trace
import java.util.Arrays
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.distinctUntilChanged
import java.util.concurrent.atomic.AtomicReference

@JvmField
var enabled = false

// ----------------------------------------------------------------------------
// Tracing
// ----------------------------------------------------------------------------

/**
 * Opens a trace section named after the node's label, cut to the 127 characters
 * a section name may hold.
 */
fun beginSectionLabel(node: TraceNode) {
    val name: String = node.label
    val current: AtomicReference<*> = TraceNodes.current
    // substring(0, 127) keeps indices 0 through 126, so a 200-character label is cut to its first
    // 127 characters and a shorter label passes through unchanged.
    Trace.beginSection(if (name.length > 127) name.substring(0, 127) else name)
}

/**
 * Opens the sections of all parents first, so the trace shows which nodes lead to this one.
 */
fun beginSectionWithParents(node: TraceNode) {
    // Recursion climbs only while the calling thread owns the current node and a parent exists.
    // Ownership is tested again at each parent, so the climb ends at the first parent owned by
    // another thread, and that parent becomes the top of the chain.
    if (!isNotOwnerThread(node)) {
        val parent = node.parent
        if (parent != null) {
            // The parent's sections open before this node's label, so sections nest from the
            // topmost node down to the node passed in.
            beginSectionWithParents(parent)
            beginSectionLabel(node)
            return
        }
    }
    // The top of the chain, or any node reached from a thread that is not its ownerThread, opens two
    // sections: sectionName, then its label. Each node below adds one, so a chain of three nodes on the
    // owner thread opens four.
    Trace.beginSection(node.sectionName)
    beginSectionLabel(node)
}

/**
 * Closes the sections opened by [beginSectionWithParents].
 */
fun endSectionWithParents(node: TraceNode) {
    // Takes the same branch at each node as beginSectionWithParents, so the number of endSection
    // calls matches the number of beginSection calls, as long as parent links and owner threads
    // stay the same between the two calls.
    if (!isNotOwnerThread(node)) {
        if (node.parent != null) {
            // Trace.endSection closes the most recently opened section on the current thread, so
            // only the count matters here. One end is issued for each child node's label before
            // moving up to the parent.
            Trace.endSection()
            endSectionWithParents(node.parent)
            return
        }
    }
    // These two ends balance the sectionName and label sections opened for the top node of the
    // chain.
    Trace.endSection()
    Trace.endSection()
}

/**
 * Checks if the current thread is not the owner of the node.
 */
fun isNotOwnerThread(node: TraceNode): Boolean {
    // This is a reference comparison: the node's ownerThread must be the same Thread object that
    // runs this call.
    return node.ownerThread !== Thread.currentThread()
}

// ----------------------------------------------------------------------------
// Top app bar
// ----------------------------------------------------------------------------

/**
 * Remembers the scroll behavior that collapses the top app bar.
 */
fun rememberFlingBehavior(composer: TaskProvider): ScrollingState {
    val inputs = arrayOfNulls<Any>(0)
    val saver = AppBarSettling.SAVER
    val composerImpl = composer as ComposerImpl
    // The constants are passed through changed() so this slot follows the usual change checks.
    // Because they are literals, they compare equal on every composition, and the factory lambda
    // is normally stored only once.
    val limitsChanged = composerImpl.changed(-3.4028235E38f) or composerImpl.changed(0.0f) or composerImpl.changed(0.0f)
    var stateFactory = composerImpl.rememberedValue()
    val companion = TaskProvider.Companion
    // Rebuilt when a limit check reports a change, or on first composition when the slot still
    // holds the empty marker.
    if (limitsChanged || stateFactory === companion.getEmpty()) {
        stateFactory = { AppBarSettling(-3.4028235E38f) }
        composerImpl.updateRememberedValue(stateFactory)
    }
    // The remembered lambda is handed over as the factory for the saveable collapse state,
    // together with AppBarSettling.SAVER. No extra keys are given, because the inputs array is
    // empty.
    val state = StateFactory.rememberSaveable(inputs, saver, stateFactory as Function0<Any?>, composer, 0) as AppBarSettling
    var canScrollSlot = composerImpl.rememberedValue()
    if (canScrollSlot === companion.getEmpty()) {
        // canScroll always answers true and is stored once, so its instance stays the same and
        // never invalidates the behavior slot below on its own.
        canScrollSlot = { true }
        composerImpl.updateRememberedValue(canScrollSlot)
    }
    val canScroll = canScrollSlot as Function0<Any?>
    val snapSpec = AnimationSpecs.spring(0.0f, 2500.0f, null, 5)
    // The fling decay uses the platform's scroll friction and the current LocalDensity, so a
    // density change produces a different decay object.
    val flingSpec = FlingDecay(android.view.ViewConfiguration.getScrollFriction(), composerImpl.consume(AndroidCompositionLocals.LocalDensity) as Density3)
    // A new snap spec and a new fling decay are built on every composition. The behavior is
    // rebuilt only when changed() reports that the state, canScroll or one of these specs differs
    // from the stored value.
    val changed = composerImpl.changed(state) or composerImpl.changed(canScroll) or composerImpl.changed(snapSpec) or composerImpl.changed(flingSpec)
    var behaviorSlot = composerImpl.rememberedValue()
    if (changed || behaviorSlot === companion.getEmpty()) {
        behaviorSlot = ScrollingState(state, snapSpec, flingSpec, canScroll)
        composerImpl.updateRememberedValue(behaviorSlot)
    }
    return behaviorSlot as ScrollingState
}

/**
 * Draws a text cursor handle whose height follows the line at the selection offset.
 */
fun TextCursorHandle(isStart: Boolean, direction: TextRunDirection, manager: TextFieldSelectionManager, composer: TaskProvider, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1344558920)
    var dirty: Int
    // Each parameter has a 3-bit slot in changed: bits 1–3 for isStart, 4–6 for direction, 7–9 for
    // manager. When a slot's low bits are 0, the caller gave no change information, so the
    // composer is asked and the slot gets 4 (different) or 2 (same).
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(isStart)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(direction.ordinal)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(manager)) 256 else 128)
    }
    // 0x93 keeps bit 0 and the "same" bit of each of the three slots, and 146 (0x92) means all
    // three reported same. For example, if isStart changed, its slot holds 4 instead of 2, the
    // masked value is no longer 0x92, and the handle composes again.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // isStartBits equals 4 only when isStart was reported different. The slots below use it to
        // rebuild without asking the composer again.
        val isStartBits = dirty and 0xe
        val observerChanged = (isStartBits == 4) or composerImpl.changed(manager)
        var observerSlot = composerImpl.rememberedValue()
        val companion = TaskProvider.Companion
        if (observerChanged || observerSlot === companion.getEmpty()) {
            observerSlot = SelectionHandleDragObserver(manager, isStart)
            composerImpl.updateRememberedValue(observerSlot)
        }
        val dragObserver = observerSlot as TextDragObserver
        val positionChanged = (isStartBits == 4) or composerImpl.changedInstance(manager)
        var positionSlot = composerImpl.rememberedValue()
        if (positionChanged || positionSlot === companion.getEmpty()) {
            positionSlot = HandlePositionProvider(manager, isStart)
            composerImpl.updateRememberedValue(positionSlot)
        }
        val offsetProvider = positionSlot as OffsetProvider
        val collapsed = TextRange.isReversed(manager.value.selection)
        // The selection packs its start in the high 32 bits and its end in the low 32. For a
        // selection from 3 to 7, the packed value is (3 shl 32) or 7, so the start handle gets 3
        // and the end handle gets 7.
        val offset = (if (isStart) manager.value.selection shr 32 else manager.value.selection and 0xffffffffL).toInt()
        val layoutState = manager.state
        // lineHeight stays 0 when there is no layout state, no layout result or no result value,
        // when the offset is negative, or when the text is empty.
        var lineHeight = 0.0f
        if (layoutState != null) {
            val layoutResultProxy = layoutState.layoutResult
            if (layoutResultProxy != null) {
                val layoutResult = layoutResultProxy.value
                if (layoutResult != null && offset >= 0) {
                    val layoutInput = layoutResult.input
                    val multiParagraph = layoutResult.lineLayout
                    if (layoutInput.text.plainText.length != 0) {
                        // The line index is clamped below the line count, so an offset past the text
                        // cannot select a line that does not exist.
                        val line = Math.min(multiParagraph.getLineForOffset(offset), Math.min(multiParagraph.lineCount - 1, multiParagraph.lineCount - 1))
                        // Offsets beyond the end of that line leave lineHeight at 0.
                        if (offset <= multiParagraph.getLineEnd(line, false)) {
                            // The line index is checked before it is used to look up the paragraph
                            // that holds it.
                            multiParagraph.requireLineIndexInRange(line)
                            val paragraphInfos = multiParagraph.paragraphInfos
                            val info = paragraphInfos.get(ParagraphInfo.indexOfLine(line, paragraphInfos)) as ParagraphInfo
                            val paragraph = info.paragraph
                            val localLine = line - info.startLineIndex
                            val layout = paragraph.layout
                            // The height is the bottom minus the top of that one line, taken from
                            // the paragraph's own layout.
                            lineHeight = layout.getLineBottom(localLine) - layout.getLineTop(localLine)
                        }
                    }
                }
            }
        }
        val modifierCompanion = Combinable.EMPTY
        val handlerChanged = composerImpl.changedInstance(dragObserver)
        var handlerSlot = composerImpl.rememberedValue()
        if (handlerChanged || handlerSlot === companion.getEmpty()) {
            // The handler is rebuilt only when the drag observer instance changes, so the gesture
            // modifier keeps the same handler across recompositions.
            handlerSlot = HandleDragGestureHandler(9, dragObserver)
            composerImpl.updateRememberedValue(handlerSlot)
        }
        // Shifting by 3 moves isStart from slot 0 to slot 1 and direction from slot 1 to slot 2,
        // matching SelectionHandle's parameters. 0x3f0 is 0x70 | 0x380, so manager's bits are dropped.
        SelectionHandles.SelectionHandle(
            offsetProvider, isStart, direction, collapsed, 0L, lineHeight,
            GestureModifiers.attach(modifierCompanion, dragObserver, handlerSlot as Function1<Any?, Any?>),
            composerImpl, (dirty shl 3) and 0x3f0
        )
    } else {
        // No parameter changed and no restart was forced, so the group's previous output is kept.
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart block calls this function again with the original changed flags when state
        // read inside the group is invalidated.
        scope.block = TextCursorHandleRestart(isStart, direction, manager, changed)
    }
}

/**
 * Top app bar with a large title that collapses with [scrollBehavior]; fills in default colors,
 * navigation icon and padding.
 */
fun LargeTopAppBar(
    title: String,
    modifier: Combinable,
    containerColor: Long,
    titleColor: Long,
    largeTitle: String,
    largeTitleColor: Long,
    navigationIcon: Function2<Any?, Any?, Any?>,
    actions: Function3<Any?, Any?, Any?, Any?>,
    scrollBehavior: ScrollingState,
    applyInsets: Boolean,
    horizontalPadding: Float,
    composer: TaskProvider,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(619749701)
    var dirty: Int
    var resolvedLargeTitle = title
    // Slots run in parameter order: title in bits 1–3, modifier in 4–6, containerColor in 7–9.
    // These three are checked against the composer; later slots are filled with fixed values.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(title)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(containerColor)) 256 else 128)
    }
    // 0x400, 0x2000 and 0x10000 are the "same" bits of slots 3 to 5 (titleColor, largeTitle,
    // largeTitleColor). These parameters are recorded as unchanged without a composer check.
    if ((changed and 0xc00) == 0) {
        dirty = dirty or 0x400
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or 0x2000
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or 0x10000
    }
    // 0x180000 sets both low bits of slot 6, navigationIcon's slot, without asking the composer.
    var dirtyWithDefaults = dirty or 0x180000
    val actionsDefault = defaults and 0x80
    var resolvedActions = actions
    if (actionsDefault != 0) {
        // When actions take their default, 0xd80000 sets both low bits of slot 6 and of slot 7, so
        // actions are never compared.
        dirtyWithDefaults = 0xd80000 or dirty
    } else if ((changed and 0xc00000) == 0) {
        // In slot 7, 8388608 (0x800000) records that actions differ and 4194304 (0x400000) records
        // that they are the same.
        dirtyWithDefaults = dirtyWithDefaults or (if (composerImpl.changedInstance(actions)) 8388608 else 4194304)
    }
    val dirtyAll = (
        if ((changed and 0x6000000) == 0) {
            // scrollBehavior uses slot 8: 67108864 for different, 33554432 for same. The
            // 0x30000000 added afterwards fills slot 9 (applyInsets) with fixed bits.
            dirtyWithDefaults or (if (composerImpl.changed(scrollBehavior)) 67108864 else 33554432)
        } else {
            dirtyWithDefaults
        }
        ) or 0x30000000
    val resolvedNavigationIcon: Function2<Any?, Any?, Any?>
    var resolvedTitleColor = titleColor
    var resolvedLargeTitleColor = largeTitleColor
    var resolvedPadding = horizontalPadding
    var resolvedApplyInsets = applyInsets
    // 0x12492493 keeps bit 0 and the low bit of each of the ten slots, and 306783378 is the same
    // pattern without bit 0. The body is skipped only when every slot has its low bit set and no
    // restart bit is present.
    if (composerImpl.shouldExecute(dirtyAll and 1, (0x12492493 and dirtyAll) != 306783378)) {
        composerImpl.startDefaults()
        val dirtyResolved: Int
        // Bit 0 of changed is set by the restart block below. If the defaults recorded earlier are
        // still valid, default resolution is skipped and the values passed in are kept.
        if ((changed and 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd()
            // Clearing 0x7fc00 empties slots 3 to 5. Their values are decided here rather than by
            // the caller's change information.
            dirtyResolved = dirtyAll and 0x7fc00.inv()
            // On this path the color parameters are kept as they were passed in.
            resolvedLargeTitle = largeTitle
            resolvedNavigationIcon = navigationIcon
        } else {
            val colorsLocal = AppColorsKt.LocalAppColors
            // Both title colors come from the app color scheme's mutedText, replacing whatever the
            // caller passed.
            resolvedTitleColor = (composerImpl.consume(colorsLocal) as ColorScheme).mutedText()
            resolvedLargeTitleColor = (composerImpl.consume(colorsLocal) as ColorScheme).mutedText()
            // On this path resolvedLargeTitle keeps its initial value, title, so the large title
            // repeats the small title.
            dirtyResolved = dirtyAll and 0x7fc00.inv()
            val defaultNavigationIcon = ScaffoldKt.emptyContent
            if (actionsDefault != 0) {
                // The default actions block composes nothing and returns Unit.
                resolvedActions = ComposableBlock(-1436531066, false, { _: Any?, _: Any?, _: Any? -> UnitValue.INSTANCE })
            }
            // Default horizontal padding is 26f, the default navigation icon is
            // ScaffoldKt.emptyContent, and insets are applied.
            resolvedPadding = 26.0f
            resolvedNavigationIcon = defaultNavigationIcon
            resolvedApplyInsets = true
        }
        composerImpl.endDefaults()
        var heightSlot = composerImpl.rememberedValue()
        val companion = TaskProvider.Companion
        if (heightSlot === companion.getEmpty()) {
            // Starts at 0 and stays there until TopAppBarMeasurePolicy writes the measured large
            // title height.
            heightSlot = StateFactory.mutableStateOf(0)
            composerImpl.updateRememberedValue(heightSlot)
        }
        val largeTitleHeightState = heightSlot as MutableState2
        var heightDerivedSlot = composerImpl.rememberedValue()
        if (heightDerivedSlot === companion.getEmpty()) {
            // This is a Float view of the Int height state, created once. Readers of it are
            // notified when the measure policy writes a new height.
            heightDerivedSlot = derivedState({ (largeTitleHeightState.getValue() as Number).toFloat() })
            composerImpl.updateRememberedValue(heightDerivedSlot)
        }
        val largeTitleHeight = heightDerivedSlot as MutableState2
        // This picks slot 8. The value 67108864 means scrollBehavior was reported different, which
        // forces the effect and collapse slots to be rebuilt.
        val scrollBehaviorBits = 0xe000000 and dirtyResolved
        val scrollBehaviorChanged = scrollBehaviorBits == 67108864
        var effectSlot = composerImpl.rememberedValue()
        if (scrollBehaviorChanged || effectSlot === companion.getEmpty()) {
            // After each applied composition, the negated large title height becomes
            // heightOffsetLimit. With a 120 px large title, the bar can collapse down to an offset
            // of -120.
            effectSlot = { scrollBehavior.state.heightOffsetLimit = -(largeTitleHeight.getValue() as Number).toFloat(); UnitValue.INSTANCE }
            composerImpl.updateRememberedValue(effectSlot)
        }
        Effects.SideEffect(effectSlot as Function0<Any?>, composerImpl)
        // Wraps actions so they are always invoked with ComposeScope.INSTANCE as the receiver, and
        // keeps the wrapper remembered under its own key.
        val actionsLambda = ComposableLambdas.rememberComposableLambda(1145084188, { c: Any?, _: Any? -> resolvedActions.invoke(ComposeScope.INSTANCE, c, 0) }, composerImpl)
        var collapseSlot = composerImpl.rememberedValue()
        if (scrollBehaviorChanged || collapseSlot === companion.getEmpty()) {
            // The slot holds the scrollBehavior object itself and is refreshed when scrollBehavior
            // was reported different.
            collapseSlot = scrollBehavior
            composerImpl.updateRememberedValue(collapseSlot)
        }
        val collapseState = collapseSlot as ScrollingState
        val heightValue = (largeTitleHeight.getValue() as Number).toFloat()
        // This remaps the dirty slots to LargeTopAppBarLayout's parameter order. containerColor
        // moves from slot 2 to slot 1 (shr 3, mask 0x70). navigationIcon moves from slot 6 to slot
        // 4 (shr 6, mask 0xe000). modifier and applyInsets move into the second word's slots 0 and
        // 2. 0x30030000 and 0x180000 fill in fixed bits for actions, largeTitleHeightState and
        // horizontalPadding.
        val shifted = dirtyResolved shr 3
        LargeTopAppBarLayout(
            title, containerColor, resolvedTitleColor, resolvedLargeTitleColor, resolvedNavigationIcon,
            actionsLambda, resolvedPadding, collapseState, heightValue, largeTitleHeightState, modifier,
            resolvedLargeTitle, resolvedApplyInsets, composerImpl,
            (dirtyResolved and 0xe) or 0x30030000 or (shifted and 0x70) or ((dirtyResolved shr 6) and 0xe000) or 0x180000,
            (shifted and 0xe) or ((dirtyResolved shr 21) and 0x380)
        )
    } else {
        composerImpl.skipToGroupEnd()
        // Skipped composition still sets the variables the restart block captures, so they hold
        // the caller's values.
        resolvedLargeTitle = largeTitle
        resolvedNavigationIcon = navigationIcon
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The block passes the resolved values back in and sets bit 0 of changed. On the next
        // call, the check before default resolution can then skip it while defaults are still
        // valid.
        scope.block = { c: Any?, _: Any? ->
            LargeTopAppBar(
                title, modifier, containerColor, resolvedTitleColor, resolvedLargeTitle, resolvedLargeTitleColor,
                resolvedNavigationIcon, resolvedActions, scrollBehavior, resolvedApplyInsets, resolvedPadding,
                c as TaskProvider, Bitmask.updateChangedFlags(changed or 1), defaults
            )
            UnitValue.INSTANCE
        }
    }
}

/**
 * Lays out the navigation icon, the small title, the action icons and the large title.
 */
fun LargeTopAppBarLayout(
    title: String,
    containerColor: Long,
    titleColor: Long,
    largeTitleColor: Long,
    navigationIcon: Function2<Any?, Any?, Any?>,
    actions: ComposableBlock,
    horizontalPadding: Float,
    collapseState: ScrollingState,
    largeTitleHeight: Float,
    largeTitleHeightState: MutableState2,
    modifier: Combinable,
    largeTitle: String,
    applyInsets: Boolean,
    composer: TaskProvider,
    changed: Int,
    changed1: Int,
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1141493849)
    var dirty: Int
    // This works like LargeTopAppBar: ten slots in changed follow the parameters from title to
    // largeTitleHeightState, and changed1 covers modifier, largeTitle and applyInsets. A slot
    // whose low bits are 0 is asked of the composer.
    if ((changed and 6) == 0) {
        dirty = changed or (if (composerImpl.changed(title)) 4 else 2)
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(containerColor)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(titleColor)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(largeTitleColor)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(navigationIcon)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(actions)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.changed(horizontalPadding)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        // Bit 0x1000000 in collapseState's slot selects changedInstance (identity) instead of
        // changed (equality) for the comparison.
        val collapseChanged = if ((changed and 0x1000000) == 0) composerImpl.changed(collapseState) else composerImpl.changedInstance(collapseState)
        dirty = dirty or (if (collapseChanged) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.changed(largeTitleHeight)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composerImpl.changed(largeTitleHeightState)) 536870912 else 268435456)
    }
    var dirty1: Int
    if ((changed1 and 6) == 0) {
        dirty1 = changed1 or (if (!composerImpl.changed(modifier)) 2 else 4)
    } else {
        dirty1 = changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (!composerImpl.changed(largeTitle)) 16 else 32)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changed(applyInsets)) 256 else 128)
    }
    // Composes when a restart is forced, when any slot in the first word lacks its "same" bit, or
    // when any of the three slots in changed1 does.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x93) != 146)) {
        composerImpl.startDefaults()
        // There are no default parameters to resolve, so only the defaults group is opened and
        // closed.
        if ((changed and 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd()
        }
        composerImpl.endDefaults()
        val collapseBits = dirty and 0x1c00000
        // True when collapseState's slot says different (8388608), or when its 0x1000000 bit is
        // set and the composer reports a change.
        val collapseStateChanged = !(collapseBits != 8388608 && ((dirty and 0x1000000) == 0 || !composerImpl.changed(collapseState)))
        var offsetSlot = composerImpl.rememberedValue()
        val companion = TaskProvider.Companion
        if (collapseStateChanged || offsetSlot === companion.getEmpty()) {
            // The derived state reads heightOffset when it is evaluated, so readers of
            // collapseOffset follow scrolling without this function rebuilding it.
            offsetSlot = derivedState({ collapseState.state.heightOffset.read() })
            composerImpl.updateRememberedValue(offsetSlot)
        }
        val collapseOffset = offsetSlot as MutableState2
        // Reading the offset here, as an Int, makes this function recompose when the whole-pixel
        // offset changes. Both fraction states are then rebuilt with the new value.
        val offsetChanged = composerImpl.changed((collapseOffset.getValue() as Number).toInt())
        val heightBits = dirty and 0xe000000
        var titleFractionSlot = composerImpl.rememberedValue()
        if (offsetChanged || heightBits == 67108864 || titleFractionSlot === companion.getEmpty()) {
            // For example, a largeTitleHeight of 120 and an offset of -60 give 0.5.
            titleFractionSlot = derivedState({ collapseFraction(largeTitleHeight, collapseOffset) })
            composerImpl.updateRememberedValue(titleFractionSlot)
        }
        val titleFraction = titleFractionSlot as MutableState2
        val offsetChangedAgain = composerImpl.changed((collapseOffset.getValue() as Number).toInt())
        val largeTitleChanged = offsetChangedAgain or (heightBits == 67108864)
        var largeTitleFractionSlot = composerImpl.rememberedValue()
        if (largeTitleChanged || largeTitleFractionSlot === companion.getEmpty()) {
            // This is the complement used for the large title's alpha: 1 when the bar is open and
            // 0 when it is fully collapsed.
            largeTitleFractionSlot = derivedState({ 1.0f - collapseFraction(largeTitleHeight, collapseOffset) })
            composerImpl.updateRememberedValue(largeTitleFractionSlot)
        }
        val largeTitleFraction = largeTitleFractionSlot as MutableState2
        val collapsed: Boolean
        // collapseFraction returns 1 for a non-positive height. Until the large title has been
        // measured and the height is above 0, the bar therefore counts as collapsed.
        if ((titleFraction.getValue() as Number).toFloat() >= 1.0f) {
            collapsed = true
        } else {
            collapsed = false
        }
        var alphaSlot = composerImpl.rememberedValue()
        if (alphaSlot === companion.getEmpty()) {
            // Alpha starts at 0 and translation at 20, which is the hidden position that
            // animateTitle returns to.
            alphaSlot = FlingState.create(0.0f, 0.01f)
            composerImpl.updateRememberedValue(alphaSlot)
        }
        val titleAlpha = alphaSlot as FlingState
        var translationSlot = composerImpl.rememberedValue()
        if (translationSlot === companion.getEmpty()) {
            translationSlot = FlingState.create(20.0f, 0.01f)
            composerImpl.updateRememberedValue(translationSlot)
        }
        val titleTranslation = translationSlot as FlingState
        val animationChanged = composerImpl.changed(collapsed) or composerImpl.changedInstance(titleAlpha) or composerImpl.changedInstance(titleTranslation)
        var animationSlot = composerImpl.rememberedValue()
        if (animationChanged || animationSlot === companion.getEmpty()) {
            animationSlot = animateTitle(collapsed, titleAlpha, titleTranslation)
            composerImpl.updateRememberedValue(animationSlot)
        }
        // Keyed on collapsed, so a new animation block is launched each time the bar crosses
        // between collapsed and not collapsed.
        Effects.LaunchedEffect(collapsed, composerImpl, animationSlot as Function2<Any?, Any?, Any?>)
        // Colors are kept in remembered states that take the latest value on each composition. The
        // Text calls below read them from there.
        val titleColorState = StateFactory.rememberUpdatedState(titleColor, composerImpl)
        val largeTitleColorState = StateFactory.rememberUpdatedState(largeTitleColor, composerImpl)
        var insetsModifier: Combinable = Combinable.EMPTY
        // The background is built while insetsModifier is still EMPTY and sits before the inset
        // padding in the chain. It therefore also covers the status bar and cutout area that the
        // padding reserves.
        val backgroundModifier = modifier.then(BackgroundModifiers.background(insetsModifier, containerColor, RoundedCornerShape.of(0f)))
        if (applyInsets) {
            // Separate replace-group keys for the two branches stop their slots from mixing when
            // applyInsets flips.
            composerImpl.startReplaceGroup(1311942994)
            val statusBarsInsets = SystemInsets.top(composerImpl)
            // Only the left, right and top sides are used, so no bottom padding comes from the
            // status bar or cutout insets.
            val sides = OnlyInsets.LEFT or OnlyInsets.RIGHT or OnlyInsets.TOP
            val statusBarsModifier = LayoutEffects.windowInsetsPadding(insetsModifier, OnlyInsets(statusBarsInsets, sides))
            val cutoutInsets = SystemInsets.cutout(composerImpl)
            insetsModifier = LayoutEffects.windowInsetsPadding(statusBarsModifier, OnlyInsets(cutoutInsets, sides))
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(1312205099)
            composerImpl.end(false)
        }
        val contentModifier = backgroundModifier.then(insetsModifier)
        val horizontalInsets = SystemInsets.bottom(composerImpl)
        // Only the left and right sides of SystemInsets.bottom are applied. The clip uses a
        // rounded shape with radius 0.
        val layoutModifier = BackgroundModifiers.clipWith(LayoutEffects.windowInsetsPadding(contentModifier, OnlyInsets(horizontalInsets, OnlyInsets.LEFT or OnlyInsets.RIGHT)), RoundedCornerShape.of(0f))
        // Touches on the bar are not handed to the content under it.
        val pointerModifier = ClickModifiers.clickable(layoutModifier, true, null, null, { UnitValue.INSTANCE }, 12)
        // The policy is rebuilt when largeTitleHeight's slot says different or when collapseState
        // changed by identity. It keeps a reference to the height state it writes into.
        val measureChanged = (heightBits == 67108864) or
            !(collapseBits != 8388608 && ((dirty and 0x1000000) == 0 || !composerImpl.changedInstance(collapseState)))
        var policySlot = composerImpl.rememberedValue()
        if (measureChanged || policySlot === companion.getEmpty()) {
            policySlot = TopAppBarMeasurePolicy(largeTitleHeightState, collapseState)
            composerImpl.updateRememberedValue(policySlot)
        }
        val measurePolicy = policySlot as MeasurePolicy

        // Root layout of the bar
        val compositeKey = composerImpl.compoundKeyHash
        val localMap = composerImpl.getCurrentCompositionLocalMap()
        val rootModifier = ModifierResolver.materialize(composerImpl, pointerModifier)
        val nodeFactory = LayoutNodeCompanion.instance
        val constructor = nodeFactory.getConstructor()
        // Each node follows the same order: open a reusable node, create it when inserting on
        // first composition or reuse the existing one otherwise, set the measure policy and
        // composition locals, set the composite key and modifier, compose children, then
        // end(true).
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        ComposeNodeKt.initNode(nodeFactory, composerImpl, measurePolicy, composerImpl, localMap)
        ComposerSetters.set(rootModifier, composerImpl, ComposeNodeKt.setCompositeKeyHash(nodeFactory, composerImpl, compositeKey, composerImpl))

        // Navigation icon
        val navigationModifier = LayoutEffects.layoutId("navigationIcon")
        val alignment = Alignment2.Companion
        val navigationPolicy = BoxLayout.boxMeasurePolicy(alignment.getTopStart(), false)
        val compositeKey1 = composerImpl.compoundKeyHash
        val localMap1 = composerImpl.getCurrentCompositionLocalMap()
        val navigationNodeModifier = ModifierResolver.materialize(composerImpl, navigationModifier)
        val constructor1 = nodeFactory.getConstructor()
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor1)
        } else {
            composerImpl.useNode()
        }
        ComposeNodeKt.initNode(nodeFactory, composerImpl, navigationPolicy, composerImpl, localMap1)
        ComposerSetters.set(navigationNodeModifier, composerImpl, ComposeNodeKt.setCompositeKeyHash(nodeFactory, composerImpl, compositeKey1, composerImpl))
        // (dirty shr 12) and 0xe moves navigationIcon's slot (bits 13–15) down to bits 1–3, the
        // first slot of the icon lambda.
        navigationIcon.invoke(composerImpl, (dirty shr 12) and 0xe)
        composerImpl.end(true)

        // Small title
        val titleModifier = BoxModifiers.padding(LayoutEffects.layoutId("title"), horizontalPadding, 0.0f, 2)
        val titleLayerChanged = composerImpl.changedInstance(titleAlpha) or composerImpl.changedInstance(titleTranslation)
        var titleLayerSlot = composerImpl.rememberedValue()
        if (titleLayerChanged || titleLayerSlot === companion.getEmpty()) {
            // The lambda reads titleAlpha when the layer block runs, not while this function
            // composes. It is rebuilt only when the animation objects change identity.
            titleLayerSlot = { layer: Any? -> (layer as GraphicsLayer).alpha = (titleAlpha.getValue() as Number).toFloat(); UnitValue.INSTANCE }
            composerImpl.updateRememberedValue(titleLayerSlot)
        }
        // The offset lambda reads titleTranslation each time it runs, moving the title from 20
        // back to 0 as animateTitle shows it.
        val titleLayerModifier = LayoutEffects.offsetPx(BoxModifiers.withLayer(titleModifier, titleLayerSlot as Function1<Any?, Any?>), { (titleTranslation.getValue() as Number).toFloat() })
        val titlePolicy = BoxLayout.boxMeasurePolicy(alignment.getTopStart(), false)
        val compositeKey2 = composerImpl.compoundKeyHash
        val localMap2 = composerImpl.getCurrentCompositionLocalMap()
        val titleNodeModifier = ModifierResolver.materialize(composerImpl, titleLayerModifier)
        val constructor2 = nodeFactory.getConstructor()
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor2)
        } else {
            composerImpl.useNode()
        }
        ComposeNodeKt.initNode(nodeFactory, composerImpl, titlePolicy, composerImpl, localMap2)
        ComposerSetters.set(titleNodeModifier, composerImpl, ComposeNodeKt.setCompositeKeyHash(nodeFactory, composerImpl, compositeKey2, composerImpl))
        val titleColorValue = titleColorState.getValue() as Long
        // Title text is 18 sp at FontWeight.Medium, in the color from titleColorState. (dirty and
        // 0xe) forwards title's own slot.
        SetBuilders.Text(
            title, null, titleColorValue, TextUnits.sp(18.0), FontWeight.Medium,
            null, 0L, null, 0L, 2, false, 0, 0, null, null, composerImpl, (dirty and 0xe) or 0x180000, 3456, 249770
        )
        composerImpl.end(true)

        // Action icons
        val actionsModifier = LayoutEffects.layoutId("actionIcons")
        val actionsPolicy = BoxLayout.boxMeasurePolicy(alignment.getTopStart(), false)
        val compositeKey3 = composerImpl.compoundKeyHash
        val localMap3 = composerImpl.getCurrentCompositionLocalMap()
        val actionsNodeModifier = ModifierResolver.materialize(composerImpl, actionsModifier)
        val constructor3 = nodeFactory.getConstructor()
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor3)
        } else {
            composerImpl.useNode()
        }
        ComposeNodeKt.initNode(nodeFactory, composerImpl, actionsPolicy, composerImpl, localMap3)
        ComposerSetters.set(actionsNodeModifier, composerImpl, ComposeNodeKt.setCompositeKeyHash(nodeFactory, composerImpl, compositeKey3, composerImpl))
        // (dirty shr 15) and 0xe moves the actions slot (bits 16–18) down to the block's first
        // slot.
        actions.invoke(composerImpl, (dirty shr 15) and 0xe)
        composerImpl.end(true)

        // Large title
        val largeTitleModifier = BoxModifiers.padding(BoxModifiers.padding(LayoutEffects.layoutId("largeTitle"), 0.0f, 8.0f, 0.0f, 0.0f, 13), horizontalPadding, 0.0f, 2)
        val largeTitleFractionChanged = composerImpl.changed(largeTitleFraction)
        var largeTitleLayerSlot = composerImpl.rememberedValue()
        if (largeTitleFractionChanged || largeTitleLayerSlot === companion.getEmpty()) {
            // The large title fades through largeTitleFraction: fully opaque when the bar is open
            // and transparent when it is fully collapsed.
            largeTitleLayerSlot = { layer: Any? -> (layer as GraphicsLayer).alpha = (largeTitleFraction.getValue() as Number).toFloat(); UnitValue.INSTANCE }
            composerImpl.updateRememberedValue(largeTitleLayerSlot)
        }
        val largeTitleLayerModifier = BoxModifiers.withLayer(largeTitleModifier, largeTitleLayerSlot as Function1<Any?, Any?>)
        val topStart = alignment.getTopStart()
        val largeTitlePolicy = BoxLayout.boxMeasurePolicy(topStart, false)
        val compositeKey4 = composerImpl.compoundKeyHash
        val localMap4 = composerImpl.getCurrentCompositionLocalMap()
        val largeTitleNodeModifier = ModifierResolver.materialize(composerImpl, largeTitleLayerModifier)
        val constructor4 = nodeFactory.getConstructor()
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor4)
        } else {
            composerImpl.useNode()
        }
        ComposeNodeKt.initNode(nodeFactory, composerImpl, largeTitlePolicy, composerImpl, localMap4)
        ComposerSetters.set(largeTitleNodeModifier, composerImpl, ComposeNodeKt.setCompositeKeyHash(nodeFactory, composerImpl, compositeKey4, composerImpl))
        val collapseOffsetChanged = composerImpl.changed(collapseOffset)
        var offsetModifierSlot = composerImpl.rememberedValue()
        if (collapseOffsetChanged || offsetModifierSlot === companion.getEmpty()) {
            // This offset follows the collapse offset, so the large title text shifts by the same
            // amount the bar has collapsed.
            offsetModifierSlot = { (collapseOffset.getValue() as Number).toFloat() }
            composerImpl.updateRememberedValue(offsetModifierSlot)
        }
        val offsetModifier = LayoutEffects.offsetPx(Combinable.EMPTY, offsetModifierSlot as Function0<Any?>)
        val largeTitleColorValue = largeTitleColorState.getValue() as Long
        val largeTitleFontSize = TextUnits.sp(32.0)
        val weight = FontWeight.Normal
        // 0x70000000 picks slot 9. Only the value 536870912, meaning different, rebuilds the
        // layout callback.
        val heightStateChanged = (dirty and 0x70000000) == 536870912
        var layoutCallbackSlot = composerImpl.rememberedValue()
        if (heightStateChanged || layoutCallbackSlot === companion.getEmpty()) {
            layoutCallbackSlot = { _: Any? -> UnitValue.INSTANCE }
            composerImpl.updateRememberedValue(layoutCallbackSlot)
        }
        SetBuilders.Text(
            largeTitle, offsetModifier, largeTitleColorValue, largeTitleFontSize, weight, null, 0L, null, 0L, 0,
            false, 0, 0, layoutCallbackSlot as Function1<Any?, Any?>, null, composerImpl, ((dirty1 shr 3) and 0xe) or 0x180000, 0, 196520
        )
        // The first end closes the large title's box. The second closes the root layout opened
        // before the navigation icon.
        composerImpl.end(true)
        composerImpl.end(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // Values are passed back exactly as received. Only the first word gets bit 0, because the
        // restart marker lives there.
        scope.block = { c: Any?, _: Any? ->
            LargeTopAppBarLayout(
                title, containerColor, titleColor, largeTitleColor, navigationIcon, actions, horizontalPadding,
                collapseState, largeTitleHeight, largeTitleHeightState, modifier, largeTitle, applyInsets,
                c as TaskProvider, Bitmask.updateChangedFlags(changed or 1), Bitmask.updateChangedFlags(changed1)
            )
            UnitValue.INSTANCE
        }
    }
}

/** How far the bar is collapsed: 0 open, 1 when the offset has moved it by the large title's whole height. */
private fun collapseFraction(largeTitleHeight: Float, offset: MutableState2): Float {
    // A non-positive height returns 1 instead of dividing by zero or by a negative number.
    if (largeTitleHeight <= 0.0f) {
        return 1.0f
    }
    // The result is clamped to 0..1. With a height of 120: offset -60 gives 0.5, offset +10 gives
    // 0, and offset -200 gives 1.
    return Math.max(0.0f, Math.min(1.0f, -(offset.getValue() as Number).toFloat() / largeTitleHeight))
}

/** Shows the small title when the bar is collapsed (alpha to 1, sliding up into place) and hides it when it opens. */
private fun animateTitle(collapsed: Boolean, alpha: FlingState, translation: FlingState): Any {
    // The returned suspend block is the LaunchedEffect body. It awaits the alpha animation and
    // then the translation animation, one after the other in the same coroutine, toward 1 and 0
    // when collapsed, or 0 and 20 otherwise.
    val block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c ->
            FlingState.animateTo(alpha, if (collapsed) 1.0f else 0.0f, null, null, c, 12)
        }
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c ->
            FlingState.animateTo(translation, if (collapsed) 0.0f else 20.0f, null, null, c, 12)
        }
    }
    return block
}

/**
 * Measures the bar: the navigation icon and the actions at the ends of a 56 dp row with the small title between
 * them, the large title below it. The bar is as tall as the row plus what the collapse offset leaves of the large
 * title; the large title's measured height is kept in largeTitleHeightState.
 */
private class TopAppBarMeasurePolicy(val largeTitleHeightState: MutableState2, val collapseState: ScrollingState) : MeasurePolicy {
    override fun measure(scope: MeasureScope, measurables: List<*>, constraints: Long): MeasureResult {
        // The bar always takes the full maximum width of the incoming constraints.
        val width = Advance.maxWidth(constraints)
        // The 56 dp row is converted to whole pixels through the measure scope's density.
        val rowHeight = scope.roundToPx(56.0f)
        // Loose constraints let the icons be any size up to the full width and the row height.
        val loose = Advance.create(0, width, 0, rowHeight)
        var navigation: Measurable2? = null
        var actions: Measurable2? = null
        var title: Measurable? = null
        var largeTitle: Measurable? = null
        for (item in measurables) {
            val measurable = item as Measurable
            // Parent data carries the layoutId string. Icons are measured right away, while the
            // titles are kept as measurables until the icons' widths are known.
            when (measurable.getParentData()) {
                "navigationIcon" -> navigation = measurable.measure(loose)
                "actionIcons" -> actions = measurable.measure(loose)
                "title" -> title = measurable
                "largeTitle" -> largeTitle = measurable
            }
        }
        // A missing icon counts as 0 width, so the title can start at x = 0.
        val navigationWidth = navigation?.width ?: 0
        val actionsWidth = actions?.width ?: 0
        // The small title gets the width the icons leave over: 400 wide with icons of 48 and 96
        // leaves 256. Icons wider than the bar leave 0 rather than a negative width.
        val titlePlaceable = title?.measure(Advance.create(0, Math.max(0, width - navigationWidth - actionsWidth), 0, rowHeight))
        // The large title's height is unbounded, so it can take as many lines as its text needs.
        val largeTitlePlaceable = largeTitle?.measure(Advance.create(0, width, 0, Advance.INFINITY))
        val largeHeight = largeTitlePlaceable?.height ?: 0
        // The state is written only when the value differs, so readers of the height, such as the
        // side effect that sets heightOffsetLimit, are not invalidated on every measure pass.
        if ((largeTitleHeightState.getValue() as Number).toInt() != largeHeight) {
            largeTitleHeightState.setValue(largeHeight)
        }
        val offset = collapseState.state.heightOffset.read()
        // The bar's height is the row plus whatever the offset leaves of the large title. With a
        // 154 px row and a 120 px title, offset -50 gives 154 + 70 = 224, and offset -200 gives
        // 154 + 0. The result is then fitted to the constraints.
        val height = Advance.constrainHeight(constraints, rowHeight + Math.max(0, Math.round(largeHeight + offset)))
        return scope.layout(width, height, null, { placement: Any? ->
            val place = placement as LayoutPlaceable
            // The navigation icon, small title and actions are centered vertically within the row.
            // The actions are aligned to the right edge by subtracting their own width.
            navigation?.let { LayoutPlaceable.placeRelative(place, it, 0, (rowHeight - it.height) / 2) }
            titlePlaceable?.let { LayoutPlaceable.placeRelative(place, it, navigationWidth, (rowHeight - it.height) / 2) }
            actions?.let { LayoutPlaceable.placeRelative(place, it, width - it.width, (rowHeight - it.height) / 2) }
            // The large title is placed just below the row and is shifted further by its own
            // offset modifier.
            largeTitlePlaceable?.let { LayoutPlaceable.placeRelative(place, it, 0, rowHeight) }
            UnitValue.INSTANCE
        })
    }
}

/**
 * Flings the bar with [velocity] and then snaps it fully open or closed.
 *
 * @return the velocity left over after the animations
 */
suspend fun animateFling(state: AppBarSettling, velocity: Float, flingSpec: FlingDecay?, snapSpec: Anchor?): FloatValue {
    val limit = state.heightOffsetLimit
    // The limit and the offset are both non-positive, so the fraction runs from 0 (open) to 1
    // (collapsed). A limit of 0 gives 0, which returns at once.
    val fraction = if (limit != 0.0f) state.heightOffset.read() / limit else 0.0f
    // No animation runs when the bar is (nearly) open or fully collapsed. The result carries zero velocity.
    if (fraction < 0.01f || fraction == 1.0f) {
        return FloatValue(0L)
    }
    // Velocities of 1 or less skip the fling; a fling moves the bar by the distance the decay covers.
    var remaining = velocity
    if (flingSpec != null && Math.abs(velocity) > 1.0f) {
        // The decay's distance is used as a magnitude and given the velocity's sign. An offset of
        // -60, a velocity of -3000 and a decay distance of 200 give a target of -260.
        val target = state.heightOffset.read() + Math.abs(flingSpec.sampleFling(velocity).distance) * Math.signum(velocity)
        state.updateHeightOffset(target)
        // A fling stopped by either end of the bar keeps its velocity for the content.
        remaining = if (state.heightOffset.read() == target) 0.0f else velocity
    }
    if (snapSpec != null) {
        val offset = state.heightOffset.read()
        // The snap runs only when the offset lies strictly between the limit and 0: below half way the bar opens, else it collapses.
        if (offset < 0.0f && offset > limit) {
            // With a limit of -120, an offset of -40 gives 0.33 and the bar snaps open to 0. An
            // offset of -80 gives 0.67 and the bar snaps to -120.
            state.updateHeightOffset(if (offset / limit < 0.5f) 0.0f else limit)
        }
    }
    // Zero and the remaining velocity are packed into one Long value.
    return FloatValue(FloatValue.pack(0.0f, remaining))
}

// -----------------------------------------------------------------------------
// Snapshot state
// -----------------------------------------------------------------------------

/**
 * Collects [flow] into a state that starts with its current value.
 */
fun collectStateFlow(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: TaskProvider): MutableState2 {
    // The flow's current value is read during composition, so the first frame already shows it
    // before collection starts.
    val value = flow.value
    val composerImpl = composer as ComposerImpl
    val context = kotlin.coroutines.EmptyCoroutineContext
    // EmptyCoroutineContext is a single object, so only a different flow instance rebuilds the
    // producer.
    val changed = composerImpl.changedInstance(context) or composerImpl.changedInstance(flow)
    var producer = composerImpl.rememberedValue()
    if (changed || producer === TaskProvider.Companion.getEmpty()) {
        // Each value the flow emits is written into the produced state, which recomposes its
        // readers.
        val collect: suspend (Any?) -> Any? = { state -> flow.collect { (state as MutableState2).setValue(it) } }
        producer = collect
        composerImpl.updateRememberedValue(producer)
    }
    // The flow and context are the keys, so a new flow restarts collection while the state object
    // stays the same.
    return produceStateWithKeys(value, flow, context, producer as Function2<Any?, Any?, Any?>, composer, 0)
}

/**
 * Returns the per-thread stack of derived state observers, creating it on first use.
 */
fun getSnapshotStack(): ArrayList<Any?> {
    // Each thread has its own list, so callers on different threads never share a stack.
    val observersLocal = snapshotObservers
    var observers = observersLocal.get()
    if (observers == null) {
        observers = ArrayList()
        observersLocal.set(observers)
    }
    return observers
}

/**
 * A ThreadLocal starts out null on every thread, which is why getSnapshotStack creates the list
 * when it first finds null.
 */
private val snapshotObservers = ThreadLocal<ArrayList<Any?>>()

/**
 * Wraps the calculation in a DerivedState, which is evaluated when it is read.
 */
fun derivedState(calculation: Function0<Any?>): DerivedState {
    return DerivedState(calculation)
}

fun derivedStateWithPolicy(calculation: Function0<Any?>, policy: EqualityPolicy?): DerivedState {
    return DerivedState(calculation)
}

fun createMutableState(value: Any?): MutableState2 {
    return MutableState2(value)
}

/**
 * Remembers a state holding [initialValue] that [producer] updates whenever a key changes.
 */
fun produceStateWithKeys(initialValue: Any?, key1: Any?, key2: Any?, producer: Function2<Any?, Any?, Any?>, composer: TaskProvider, changed: Int): MutableState2 {
    val composerImpl = composer as ComposerImpl
    // The state is created once with initialValue and is kept across key changes. Only the
    // producing effect is restarted.
    var stateSlot = composerImpl.rememberedValue()
    val companion = TaskProvider.Companion
    if (stateSlot === companion.getEmpty()) {
        stateSlot = createMutableState(initialValue)
        composerImpl.updateRememberedValue(stateSlot)
    }
    val state = stateSlot as MutableState2
    val producerChanged = composerImpl.changedInstance(producer)
    var effectSlot = composerImpl.rememberedValue()
    if (producerChanged || effectSlot === companion.getEmpty()) {
        // The producer is invoked as a suspend function that receives the state it should write
        // into.
        val launch: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { (producer as suspend (Any?) -> Any?).invoke(state) }
        effectSlot = launch
        composerImpl.updateRememberedValue(effectSlot)
    }
    // The effect is keyed on key1 and key2 only, so a new producer instance alone changes the
    // stored block but does not restart a running effect.
    Effects.LaunchedEffect(key1, key2, effectSlot, composer)
    return state
}

/**
 * Returns a remembered state that always holds the latest [value].
 */
fun rememberStateCopy(value: Any?, composer: TaskProvider): MutableState2 {
    val composerImpl = composer as ComposerImpl
    var stateSlot = composerImpl.rememberedValue()
    if (stateSlot === TaskProvider.Companion.getEmpty()) {
        stateSlot = createMutableState(value)
        composerImpl.updateRememberedValue(stateSlot)
    }
    val state = stateSlot as MutableState2
    // Writes the value on every composition but always returns the same state object, so readers
    // hold one reference that tracks the latest argument.
    state.setValue(value)
    return state
}

fun snapshotFlowOf(block: Function0<Any?>): kotlinx.coroutines.flow.Flow<Any?> {
    // Emits block's value, and again each time a state that it read is written.
    return kotlinx.coroutines.flow.callbackFlow<Any?> {
        // Cleared by awaitClose when the collector goes away, so a later change callback does not
        // run block again.
        var active = true
        fun run() {
            var value: Any? = null
            // block runs while its state reads are recorded. When one of them changes, the
            // callback runs run() again, which records the new reads and sends the new value.
            MutableState2.observeReads({ if (active) run(); UnitValue.INSTANCE }, { value = block.invoke(); UnitValue.INSTANCE })
            // trySend does not suspend, so run() can also be called from inside the change
            // callback. distinctUntilChanged below drops values equal to the previous one.
            trySend(value)
        }
        run()
        awaitClose { active = false }
    }.distinctUntilChanged()
}

// -----------------------------------------------------------------------------
// Views, text and geometry
// -----------------------------------------------------------------------------

/**
 * Asks the node's text layout action for its layout result.
 */
fun getTextLayoutResult(node: SemanticsNode): TextLayoutInfo? {
    val results = ArrayList<Any?>()
    val key = SemanticsProps.GET_TEXT_LAYOUT_RESULT
    // The action is looked up in the node's own unmerged configuration. A node without it returns
    // null.
    val action = node.unmergedConfig.props.get(key) as AccessibilityAction?
    if (action != null) {
        val getter = action.action as Function1<Any?, Any?>?
        if (getter != null && getter.invoke(results) as Boolean) {
            return results.get(0) as TextLayoutInfo
        }
    }
    return null
}

/**
 * Maps a single window insets type bit to its index.
 */
fun insetsTypeIndex(type: Int): Int {
    // Only single-bit types from 1 to 512 are valid, and each maps to its bit position: 16 gives
    // 4, 512 gives 9. Combined bits such as 3, or 0, throw IllegalArgumentException.
    return when (type) {
        1 -> 0
        2 -> 1
        4 -> 2
        8 -> 3
        16 -> 4
        32 -> 5
        64 -> 6
        128 -> 7
        256 -> 8
        512 -> 9
        else -> throw IllegalArgumentException(TextConcat.withNumber(type, "type needs to be >= FIRST and <= LAST, type="))
    }
}

/**
 * UTF-8 continuation bytes lie in -128..-65.
 */
fun isNotTrailingByte(value: Byte): Boolean {
    // Bytes are signed here: 'A' (65) and the lead byte -62 pass, while -65 and every smaller
    // value fail.
    return value > -65
}

/**
 * Finds the view holder whose layout node has [semanticsId].
 */
fun findViewHolder(handler: AndroidViewsHandler, semanticsId: Int): AndroidViewHolder? {
    // This is a linear scan of the map. The first entry whose layout node id equals semanticsId
    // wins.
    val iterator = handler.getLayoutNodeToHolder().entries.iterator()
    var entry: Any?
    do {
        if (!iterator.hasNext()) {
            entry = null
            break
        }
        entry = iterator.next()
    } while (((entry as Map.Entry<*, *>).key as LayoutNode).id != semanticsId)
    val found = entry as Map.Entry<*, *>?
    if (found != null) {
        return found.value as AndroidViewHolder
    }
    return null
}

fun toAndroidRect(rect: IntRect): Rect {
    // Copies the four edges in the same order without changing them. The two functions below do
    // the same between float rectangles.
    return Rect(rect.left, rect.top, rect.right, rect.bottom)
}

fun toAndroidRectF(rect: Bounds): RectF {
    return RectF(rect.left, rect.top, rect.right, rect.bottom)
}

fun toComposeRect(rect: RectF): Bounds {
    return Bounds(rect.left, rect.top, rect.right, rect.bottom)
}

/**
 * Maps a role to the widget class name reported to accessibility services.
 */
fun toLegacyClassName(role: Int): String? {
    // Roles not listed here, such as 2 or 4, return null, so no widget class name is reported for
    // them.
    if (role == 0) {
        return "android.widget.Button"
    }
    if (role == 1) {
        return "android.widget.CheckBox"
    }
    if (role == 3) {
        return "android.widget.RadioButton"
    }
    if (role == 5) {
        return "android.widget.ImageView"
    }
    if (role == 6) {
        return "android.widget.Spinner"
    }
    if (role == 7) {
        return "android.widget.NumberPicker"
    }
    return null
}

// -----------------------------------------------------------------------------
// Array callbacks
// -----------------------------------------------------------------------------

/**
 * Folds the set elements of [array] with the callback in args[0], starting from args[1]
 * if given, from the left or from the right.
 */
fun reduce(array: ScriptArray, scope: ScriptScope, args: ArrayList<ScriptValue>, fromLeft: Boolean): ScriptValue? {
    // Exactly one or two arguments are accepted: the callback and an optional initial value.
    ScriptArgumentChecks.requireAtLeast(args, "reduce", 1)
    ScriptArgumentChecks.requireAtMost("reduce", 2, args)
    val callbackArg = args.get(0)
    val callback = (scope.evaluator as ScriptEvaluator).evaluate(scope, callbackArg)
    // The callback argument is evaluated first. Anything other than a ScriptMethod is rejected
    // before the array is touched.
    if (callback !is ScriptMethod) {
        throw IllegalArgumentException("Callback should be a method")
    }
    var accumulator: ScriptValue?
    if (args.size == 2) {
        val initialArg = args.get(1)
        accumulator = (scope.evaluator as ScriptEvaluator).evaluate(scope, initialArg)
        // An initial value that evaluates to undefined is treated as a parse failure rather than
        // as a starting value.
        if (accumulator is ScriptUndefined) {
            throw IllegalArgumentException("Failed to parse initial value")
        }
    } else {
        // An empty array with no initial value throws. With an initial value, an empty array
        // returns that value unchanged.
        if (array.length() == 0) {
            throw IllegalStateException("Empty array with no initial value error")
        }
        accumulator = null
    }
    val method: ScriptMethod = callback
    val length = array.length()
    var index: Int
    if (fromLeft) {
        index = 0
    } else {
        index = length - 1
    }
    var step = -1
    // The fold walks from the first index to the last when fromLeft is true, and from the last to
    // the first otherwise. step is 1 or -1 to match.
    val end = if (fromLeft) length - 1 else 0
    if (fromLeft) {
        step = 1
    }
    if (accumulator == null) {
        // Without an initial value, the first element in the fold direction becomes the seed and
        // the loop starts one step past it.
        accumulator = array.get(index)
        index += step
    }
    // (end - index) * step stays non-negative while index has not passed end in the fold
    // direction. With length 3 folding from the left after seeding, indices 1 and 2 run and index
    // 3 stops the loop. From the right, indices 1 and 0 run.
    while ((end - index) * step >= 0) {
        // Unset indices are skipped, so holes never reach the callback.
        if (array.has(index)) {
            val element = array.get(index)
            val position = index.toDouble()
            // The callback receives the accumulator, the element, its index as a number, and the
            // array. Its result becomes the next accumulator.
            accumulator = method.call(scope, Arrays.asList<ScriptValue?>(accumulator, element, ScriptNumber(position), array))
            if (accumulator is ScriptUndefined) {
                throw IllegalStateException("Reduce operation failed")
            }
        }
        index += step
    }
    return accumulator
}

/**
 * Calls [callback] on each set element; stops at the first result equal to [stopValue] and keeps
 * the results that equal [keepValue], or all of them if it is null.
 */
fun collectMatching(array: ScriptArray, scope: ScriptScope, callback: ScriptMethod, stopValue: Boolean?, keepValue: Boolean?): ScriptArray {
    val result = ScriptArray()
    val iterator = array.indices()
    while (iterator.hasNext()) {
        // Indices come from the array's own iterator. Any index that is not set is skipped.
        val index = iterator.next() as Int
        if (!array.has(index)) {
            continue
        }
        val element = array.get(index)
        val position = index.toDouble()
        val outcome = callback.call(scope, Arrays.asList<ScriptValue>(element, ScriptNumber(position), array))
        // The truthiness of the callback's result is compared with stopValue. A null stopValue
        // never matches, so the loop then runs through every set index.
        if (outcome.isTruthy().equals(stopValue)) {
            break
        }
        if (keepValue != null && !outcome.isTruthy().equals(keepValue)) {
            continue
        }
        // The callback's result, not the element, is stored at the element's original index, so
        // skipped indices leave holes in the result.
        result.set(index, outcome)
    }
    return result
}
