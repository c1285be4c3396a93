/*
 * Bundles many unrelated composable, layout and text callbacks into one three-argument function,
 * where the integer kind picks which body invoke runs and both captured values are cast to
 * whatever that body expects. The composing bodies share one pattern: they test the changed bits
 * and either skip the whole group or emit nodes through the composer. When emitting, they open a
 * reusable node, create it while inserting or reuse it otherwise, apply its measure policy,
 * locals, modifier and key hash, add children, and finally close it. The other bodies measure a
 * child at a computed height, choose a pager snap bound from velocity and drag offset, build a
 * remembered animated modifier, or attach a resolved typeface span to a Spannable. Results are
 * UnitValue.INSTANCE for the composing bodies, or a layout result, a Float bound or a Combinable
 * for the rest.
 */
package app.ui

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import app.ui.UtilsKt
import app.ui.SizeModifiers
import app.ui.Alignment2
import app.ui.FlingState
import app.ui.FontWeight
import app.ui.BoxModifiers
import app.ui.ItemsBuilder
import app.ui.Combinable
import app.ui.MagnifierDefaults
import app.ui.Buttons
import app.ui.ContentSpec
import app.ui.HeightSource
import app.ui.ContentLayer
import app.ui.ComposeNodeKt
import app.ui.ContentWrapper
import app.ui.LayoutNodeCompanion
import app.ui.RowLayout
import app.ui.ComposerSetters
import app.ui.TypefaceResolver
import app.ui.MagnifierEffect
import app.ui.ResolvedTypeface
import app.ui.Advance
import app.ui.PagerSnapState
import android.text.style.TypefaceSpan
import app.ui.ColorScheme
import app.ui.ModifierResolver
import app.ui.PlaceAtOrigin
import app.ui.AppColorsKt
import app.ui.Orientation
import app.ui.Measurable
import app.ui.ColumnLayout
import app.ui.TaskProvider
import app.ui.ChipColors
import app.ui.PackedOffset
import app.ui.TypefaceTracker
import app.ui.Arrangements
import app.ui.Measurable2
import app.ui.ComposerImpl
import app.ui.ComposeScope
import app.ui.TextResolverHolder
import app.ui.MutableState2
import app.ui.TypefaceResolverState
import app.ui.Surface
import app.ui.SpanFontStyle
import app.ui.SetBuilders
import app.ui.LayoutDirection2
import app.ui.ChipDefaults2
import app.ui.VisibilityContent
import app.ui.MeasureScope
import app.ui.PermissionCardClick
import app.ui.StateFactory
import app.ui.StateReader
import app.ui.AnimatedVisibilityScope
import app.ui.ModifierElement
import app.ui.TextUnits

/**
 * One instance runs exactly one body, chosen by kind in invoke, and captureA and captureB hold
 * that body's inputs. Nothing is checked at construction, so a kind whose casts don't match its
 * captures fails with ClassCastException only when invoke runs. Kinds 0 to 12 have their own
 * branches, and any other kind falls to the typeface-span branch.
 */
class ComposableBlocks(
    @JvmField val kind: Int,
    @JvmField val captureA: Any?,
    @JvmField val captureB: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Sets kind 1 and stores scope as captureA and content as captureB, which matches branch 1's
     * casts of captureA to ChipColors and captureB to the content lambda.
     */
    constructor(content: Function1<Any?, Any?>, scope: ChipColors) : this(1, scope, content)

    // Column with a status title, a message line and a full-width button.
    private fun buildLabelRow(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        // Both captures must be set for kind 4. The title depends on state.isActive, the message
        // comes from state.message, and the button calls onClick.
        val state = captureA as StatusState
        val onClick = captureB as Function0<Any?>
        val composer = composerArg as TaskProvider
        val changed = changedArg as Int
        AppUtils.xorToString(byteArrayOf(), byteArrayOf())
        // shouldCompose is false only when bit 0x10 is set and bit 0x01 is clear. For example,
        // 0x10 gives false, while 0x11 and 0x00 give true. This flag and the low bit go to
        // shouldExecute, and a false answer takes the skipToGroupEnd path.
        val shouldCompose = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute(forceFlag, shouldCompose)) {
            val modifierCompanion = Combinable.EMPTY
            // The column fills the full width and is padded by 20. Its children are stacked from
            // the top and centered horizontally.
            val columnModifier = BoxModifiers.padding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 20f)
            val centerHorizontally = Alignment2.Companion.getCenterHorizontally()
            AppUtils.xorToString(byteArrayOf(), byteArrayOf())
            val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.Top, centerHorizontally, composer, 48)
            AppUtils.xorToString(byteArrayOf(), byteArrayOf())
            val compoundKeyHash = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.getCurrentCompositionLocalMap()
            val materialized = ModifierResolver.materialize(composer, columnModifier)
            val nodeFactory = LayoutNodeCompanion.instance
            val constructor = nodeFactory.getConstructor()
            AppUtils.xorToString(byteArrayOf(), byteArrayOf())
            // The reusable node must be opened before it is created or reused. createNode runs
            // only while the composer is inserting, and useNode otherwise keeps the existing
            // layout node.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            // These run on every pass after the node is created or reused, so both new and reused
            // nodes receive this measure policy, the current locals, the materialized modifier and
            // the key hash.
            ComposeNodeKt.initNode(nodeFactory, composer, measurePolicy, composer, localMap)
            ComposerSetters.set(materialized, composer, ComposeNodeKt.setCompositeKeyHash(nodeFactory, composer, compoundKeyHash, composer))
            AppUtils.xorToString(byteArrayOf(), byteArrayOf())
            AppUtils.xorToString(byteArrayOf(), byteArrayOf())
            // Picks one of two title strings from state.isActive, then draws the title in bold.
            val title = if (state.isActive) {
                AppUtils.xorToString(byteArrayOf(), byteArrayOf())
            } else {
                AppUtils.xorToString(byteArrayOf(), byteArrayOf())
            }
            SetBuilders.Text(title, null, 0L, 0L, FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078)
            Surface.spacer(composer, SizeModifiers.height(modifierCompanion, 12f))
            val messageModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f)
            // The message color is read from LocalAppColors at this point, so it follows whatever
            // ColorScheme the surrounding composition provides.
            SetBuilders.Text(
                state.message, messageModifier, (composerImpl.consume(AppColorsKt.LocalAppColors) as ColorScheme).contentColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                null, null, composer, 48, 0, 262136,
            )
            Surface.spacer(composer, SizeModifiers.height(modifierCompanion, 18f))
            val buttonModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f)
            val buttonColors = ChipDefaults2.rememberButtonColors(composer)
            // The full-width action button uses remembered button colors and calls the onClick
            // captured at construction.
            Buttons.actionButton(AppUtils.xorToString(byteArrayOf(), byteArrayOf()), onClick, buttonModifier, false, buttonColors, composer, 390, 1912)
            // Closes the column node opened above. Every child must be emitted before this call so
            // that it nests inside the column.
            composerImpl.end(true)
        } else {
            // When composition is skipped, nothing here runs and no nodes are emitted.
            composerImpl.skipToGroupEnd()
        }
        return UnitValue.INSTANCE
    }

    // Two text lines followed by a row of two equally weighted buttons.
    private fun buildTwoLabels(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        // For kind 10, the first capture is wired to the left button and the second to the right
        // button.
        val firstAction = captureA as Function0<Any?>
        val secondAction = captureB as Function0<Any?>
        val composer = composerArg as TaskProvider
        val changed = changedArg as Int
        AppUtils.xorToString(byteArrayOf(), byteArrayOf())
        val shouldCompose = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute(forceFlag, shouldCompose)) {
            val modifierCompanion = Combinable.EMPTY
            val columnModifier = BoxModifiers.padding(modifierCompanion, 18f, 16f)
            // Children of the outer column are spaced 12 apart and aligned to the start.
            val columnArrangement = Arrangements.spacedBy(12f)
            AppUtils.xorToString(byteArrayOf(), byteArrayOf())
            val alignment = Alignment2.Companion
            val columnPolicy = ColumnLayout.columnMeasurePolicy(columnArrangement, alignment.getStart(), composer, 6)
            AppUtils.xorToString(byteArrayOf(), byteArrayOf())
            val compoundKeyHash = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.getCurrentCompositionLocalMap()
            val materialized = ModifierResolver.materialize(composer, columnModifier)
            val nodeFactory = LayoutNodeCompanion.instance
            val constructor = nodeFactory.getConstructor()
            AppUtils.xorToString(byteArrayOf(), byteArrayOf())
            // Opened while the column is still open, so the row becomes the column's third child,
            // after the two text lines.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            ComposeNodeKt.initNode(nodeFactory, composer, columnPolicy, composer, localMap)
            ComposerSetters.set(materialized, composer, ComposeNodeKt.setCompositeKeyHash(nodeFactory, composer, compoundKeyHash, composer))
            AppUtils.xorToString(byteArrayOf(), byteArrayOf())
            AppUtils.xorToString(byteArrayOf(), byteArrayOf())
            val headline = AppUtils.xorToString(byteArrayOf(), byteArrayOf())
            val colorLocal = AppColorsKt.LocalAppColors
            // The headline uses the muted color and the second line uses the content color. Both
            // colors are consumed from the same LocalAppColors.
            SetBuilders.Text(
                headline, null, (composerImpl.consume(colorLocal) as ColorScheme).mutedText(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 262138,
            )
            SetBuilders.Text(
                AppUtils.xorToString(byteArrayOf(), byteArrayOf()), null,
                (composerImpl.consume(colorLocal) as ColorScheme).contentColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138,
            )
            val weight = 1.0f
            val rowModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f)
            val rowArrangement = Arrangements.spacedBy(8f)
            AppUtils.xorToString(byteArrayOf(), byteArrayOf())
            // The row fills the width, is top-aligned and spaces its children 8 apart.
            val rowPolicy = RowLayout.rowMeasurePolicy(rowArrangement, alignment.getTop(), composer, 6)
            AppUtils.xorToString(byteArrayOf(), byteArrayOf())
            val rowKeyHash = composerImpl.compoundKeyHash.hashCode()
            val rowLocalMap = composerImpl.getCurrentCompositionLocalMap()
            val rowMaterialized = ModifierResolver.materialize(composer, rowModifier)
            val rowConstructor = nodeFactory.getConstructor()
            AppUtils.xorToString(byteArrayOf(), byteArrayOf())
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(rowConstructor)
            } else {
                composerImpl.useNode()
            }
            ComposeNodeKt.initNode(nodeFactory, composer, rowPolicy, composer, rowLocalMap)
            ComposerSetters.set(rowMaterialized, composer, ComposeNodeKt.setCompositeKeyHash(nodeFactory, composer, rowKeyHash, composer))
            AppUtils.xorToString(byteArrayOf(), byteArrayOf())
            AppUtils.xorToString(byteArrayOf(), byteArrayOf())
            // A weight must be above zero, or throwIllegalArgument runs, and a weight above
            // Float.MAX_VALUE is clamped down to it. Both buttons get the same weight of 1.0, so
            // they share the row's width after the 8 spacing.
            if (!(1.0f > 0.0)) {
                UtilsKt.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            val firstWeight = ModifierElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
            Buttons.actionButton(AppUtils.xorToString(byteArrayOf(), byteArrayOf()), firstWeight, false, firstAction, composer, 6, 4)
            if (!(1.0f > 0.0)) {
                UtilsKt.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            val secondWeight = ModifierElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
            Buttons.actionButton(AppUtils.xorToString(byteArrayOf(), byteArrayOf()), secondWeight, false, secondAction, composer, 6, 4)
            // The first end closes the row and the second closes the column. Both must follow the
            // two buttons, or the buttons would land outside the row.
            composerImpl.end(true)
            composerImpl.end(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        return UnitValue.INSTANCE
    }

    /**
     * The meaning of the parameters depends on the branch. The composing branches read param2 as
     * the composer and param3 as the changed bits. Branch 7 reads a measure scope, a measurable
     * and constraints. Branch 8 reads a velocity and two bounds. The fallback branch reads a span
     * style, a start offset and an end offset.
     */
    override fun invoke(param1: Any?, param2: Any?, param3: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (kind) {
            0 -> {
                val source = captureA as ContentSpec
                val content = captureB as Function1<Any?, Any?>
                val composer = param2 as TaskProvider
                val changed = param3 as Int
                AppUtils.xorToString(byteArrayOf(), byteArrayOf())
                val shouldCompose = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(forceFlag, shouldCompose)) {
                    // Forwards the three parts of the captured ContentSpec and the content lambda
                    // to ItemsBuilder.show, passing 0 as its changed bits.
                    ItemsBuilder.show(source.first, source.second, source.third, content, composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            1 -> {
                val content = captureB as Function1<Any?, Any?>
                val scope = captureA as ChipColors
                val composer = param2 as TaskProvider
                val changed = param3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, shouldCompose)) {
                    // Keeps one ItemsBuilder per call site. It is created only when the slot still
                    // holds the Empty sentinel and is reused on every later pass.
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === TaskProvider.Companion.getEmpty()) {
                        remembered = ItemsBuilder()
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val holder = remembered as ItemsBuilder
                    // Clearing before content runs means each pass rebuilds the item list from
                    // scratch. Otherwise items from earlier passes would pile up and render twice.
                    holder.items.clear()
                    content.invoke(holder)
                    holder.render(scope, composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            2 -> {
                val entry = captureA as ContentWrapper
                val argument = captureB as ContentLayer
                val composer = param2 as TaskProvider
                val changed = param3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, shouldCompose)) {
                    // Runs the wrapped block with the captured ContentLayer and 0 as changed bits,
                    // but only when the skip test allows composition.
                    entry.block.invoke(argument, composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            3 -> {
                val title = captureA as String
                val subtitle = captureB as String
                val composer = param2 as TaskProvider
                val changed = param3 as Int
                AppUtils.xorToString(byteArrayOf(), byteArrayOf())
                val shouldCompose = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(forceFlag, shouldCompose)) {
                    val modifierCompanion = Combinable.EMPTY
                    // Kind 3 draws two lines, a title and a subtitle, in a full-width column
                    // aligned to the start.
                    val columnModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f)
                    val start = Alignment2.Companion.getStart()
                    AppUtils.xorToString(byteArrayOf(), byteArrayOf())
                    val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.Top, start, composer, 48)
                    AppUtils.xorToString(byteArrayOf(), byteArrayOf())
                    val compoundKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.getCurrentCompositionLocalMap()
                    val materialized = ModifierResolver.materialize(composer, columnModifier)
                    val nodeFactory = LayoutNodeCompanion.instance
                    val constructor = nodeFactory.getConstructor()
                    AppUtils.xorToString(byteArrayOf(), byteArrayOf())
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodeKt.initNode(nodeFactory, composer, measurePolicy, composer, localMap)
                    ComposerSetters.set(materialized, composer, ComposeNodeKt.setCompositeKeyHash(nodeFactory, composer, compoundKeyHash, composer))
                    AppUtils.xorToString(byteArrayOf(), byteArrayOf())
                    AppUtils.xorToString(byteArrayOf(), byteArrayOf())
                    val titleModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f)
                    val titleWeight = FontWeight.Medium
                    val titleFontSize = TextUnits.sp(14.0)
                    val titleLineHeight = TextUnits.sp(14.0)
                    val colorLocal = AppColorsKt.LocalAppColors
                    // The title uses a 14sp font size and line height, medium weight and the
                    // content color.
                    SetBuilders.Text(
                        title, titleModifier, (composerImpl.consume(colorLocal) as ColorScheme).contentColor(), titleFontSize, titleWeight, null, 0L, null,
                        titleLineHeight, 2, false, 1, 0, null, null, composer, 1597488, 25008, 239528,
                    )
                    Surface.spacer(composer, SizeModifiers.height(modifierCompanion, 4f))
                    val subtitleModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f)
                    val subtitleFontSize = TextUnits.sp(20.0)
                    val subtitleLineHeight = TextUnits.sp(22.0)
                    val subtitleWeight = FontWeight.SemiBold
                    // The subtitle is larger, 20sp on a 22sp line height, semibold and muted. It
                    // is separated from the title by a 4-high spacer.
                    SetBuilders.Text(
                        subtitle, subtitleModifier, (composerImpl.consume(colorLocal) as ColorScheme).mutedText(), subtitleFontSize, subtitleWeight, null, 0L,
                        null, subtitleLineHeight, 2, false, 1, 0, null, null, composer, 1597488, 25008, 239528,
                    )
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            4 -> return buildLabelRow(param1, param2, param3)
            5 -> {
                // Kinds 5 and 6 make the same call, forwarding both captures and all three
                // parameters to VisibilityContent.show.
                VisibilityContent.show(captureA as VisibilityContent, captureB as Any, param1 as AnimatedVisibilityScope, param2 as TaskProvider, param3 as Int)
                return unit
            }
            6 -> {
                VisibilityContent.show(captureA as VisibilityContent, captureB as Any, param1 as AnimatedVisibilityScope, param2 as TaskProvider, param3 as Int)
                return unit
            }
            7 -> {
                // Kind 7 is a measure callback. base supplies the height and offset is a state
                // holding a Float that is read at measure time.
                val base = captureA as HeightSource
                val offset = captureB as MutableState2
                val scope = param1 as MeasureScope
                val measurable = param2 as Measurable
                val constraints = param3 as Advance
                // Height is fixed to the base value plus the state's dp offset, in px.
                val heightPx = scope.roundToPx(base.baseHeight() + (offset.getValue() as Float))
                // Calls Advance.copy with the incoming constraint value and heightPx passed for
                // both of its height slots, so the child is measured against that single height.
                val placeable = measurable.measure(Advance.copy(constraints.value, 0, 0, heightPx, heightPx, 3))
                val width = placeable.width
                val placement = PlaceAtOrigin(placeable, 5)
                // Reports the child's measured width and the computed height with no alignment
                // lines, and places the child at the origin.
                return scope.layout(width, heightPx, emptyMap<Any?, Any?>(), placement)
            }
            8 -> {
                val pagerState = captureA as PagerSnapState
                val layoutDirection = captureB as LayoutDirection2
                val velocity = param1 as Float
                var lowerBound = param2 as Float
                val upperBound = param3 as Float
                // Kind 8 returns one of two snap bounds. forward starts from the velocity's
                // direction relative to the pager.
                var forward = PagerSnapState.isScrollingForward(pagerState, velocity)
                // Horizontal direction is flipped outside left-to-right layouts.
                if (pagerState.layoutInfo().orientation != Orientation.Vertical && layoutDirection != LayoutDirection2.Ltr) {
                    // Inverts forward, so a horizontal pager in a right-to-left layout reads the
                    // velocity the other way around.
                    if (!forward) {
                        forward = true
                    } else {
                        forward = false
                    }
                }
                val pageSize = pagerState.layoutInfo().pageSize
                val offsetFraction: Float
                // Guards against division by zero. With a page size of 0, the offset fraction is
                // taken as 0.
                if (pageSize == 0) {
                    offsetFraction = 0.0f
                } else {
                    offsetFraction = PagerSnapState.dragGestureDelta(pagerState) / pageSize
                }
                // toInt truncates toward zero, so 1.7 gives 0.7 and -1.7 gives -0.7. The sign of
                // the part is kept.
                val fractionalPart = offsetFraction - offsetFraction.toInt()
                val density = pagerState.density
                // 0: velocity below the threshold, 1: positive velocity, 2: negative velocity
                var flingDirection = 0
                // A fling counts only when the absolute velocity reaches MIN_FLING_VELOCITY
                // converted to px. Below that, flingDirection stays 0 and the choice falls to
                // position.
                if (!(Math.abs(velocity) < density.toPx(PagerSnapState.MIN_FLING_VELOCITY))) {
                    if (velocity > 0.0f) {
                        flingDirection = 1
                    } else {
                        flingDirection = 2
                    }
                }
                if (flingDirection == 0) {
                    // The three tests are checked in order. If more than half a page is left over,
                    // forward decides. Otherwise, if the offset passes the threshold, not forward
                    // decides. Otherwise the bound with the larger absolute value wins. Example:
                    // with pageSizeWithSpacing 400 and a threshold converting to 56 px, the
                    // threshold fraction is min(56, 200) / 400 = 0.14. An offset of 0.3 with
                    // forward true then keeps lowerBound.
                    if (if (Math.abs(fractionalPart) > 0.5f) forward
                        else if (Math.abs(offsetFraction) >= Math.abs(Math.min(pagerState.density.toPx(PagerSnapState.POSITIONAL_THRESHOLD), pagerState.pageSizeWithSpacing() / 2.0f) / pagerState.pageSizeWithSpacing())) !forward
                        else !(Math.abs(lowerBound) < Math.abs(upperBound))
                    ) {
                        lowerBound = upperBound
                    }
                } else if (flingDirection != 1) {
                    if (flingDirection != 2) {
                        lowerBound = 0.0f
                    }
                } else {
                    lowerBound = upperBound
                }
                return lowerBound
            }
            9 -> {
                val initialValue = captureA as Function0<Any?>
                val modifierFactory = captureB as Function1<Any?, Any?>
                val composer = param2 as TaskProvider
                val composerImpl = composer as ComposerImpl
                // The group uses a fixed key and is closed by end(false) below. The remembered
                // slots are read in a fixed order (state, animation, effect, reader), so adding or
                // reordering reads shifts which value each slot returns.
                composerImpl.startReplaceGroup(759876635)
                var rememberedState = composerImpl.rememberedValue()
                val composerCompanion = TaskProvider.Companion
                if (rememberedState === composerCompanion.getEmpty()) {
                    // The derived state is built once from initialValue and then reused, so
                    // initialValue is re-read through the state and not by this branch.
                    rememberedState = StateFactory.derivedStateOf(initialValue)
                    composerImpl.updateRememberedValue(rememberedState)
                }
                val state = rememberedState as MutableState2
                var rememberedAnimation = composerImpl.rememberedValue()
                if (rememberedAnimation === composerCompanion.getEmpty()) {
                    // The animation starts at the state's current packed offset and uses the
                    // offset converter and a displacement threshold. It is built only once, so
                    // later changes to the state reach it only through the effect.
                    val packedValue = (state.getValue() as PackedOffset).packed
                    val initial = PackedOffset(packedValue)
                    val converter = MagnifierDefaults.OFFSET_CONVERTER
                    val threshold = MagnifierDefaults.DISPLACEMENT_THRESHOLD
                    val visibilityThreshold = PackedOffset(threshold)
                    rememberedAnimation = FlingState(initial, converter, visibilityThreshold, 8)
                    composerImpl.updateRememberedValue(rememberedAnimation)
                }
                val animation = rememberedAnimation as FlingState
                val animationChanged = composerImpl.changedInstance(animation)
                var rememberedEffect = composerImpl.rememberedValue()
                // The effect is rebuilt when the animation instance changes or the slot is empty.
                // It links the derived state to the animation.
                if (animationChanged || rememberedEffect === composerCompanion.getEmpty()) {
                    rememberedEffect = MagnifierEffect(state, animation, null, 28)
                    composerImpl.updateRememberedValue(rememberedEffect)
                }
                // The effect is keyed on the constant unit value, so its key never changes between
                // passes.
                Effects.LaunchedEffect(unit, composerImpl, rememberedEffect as Function2<Any?, Any?, Any?>)
                val animationState = animation.valueState
                val stateChanged = composerImpl.changed(animationState)
                var rememberedReader = composerImpl.rememberedValue()
                // A new reader is made when animation.valueState changes. The modifier factory
                // receives this reader, and its result is returned as the Combinable.
                if (stateChanged || rememberedReader === composerCompanion.getEmpty()) {
                    rememberedReader = StateReader(animationState, 5)
                    composerImpl.updateRememberedValue(rememberedReader)
                }
                val result = modifierFactory.invoke(rememberedReader as Function0<Any?>) as Combinable
                composerImpl.end(false)
                return result
            }
            10 -> return buildTwoLabels(param1, param2, param3)
            11 -> {
                val context = captureA as Context
                val toggleState = captureB as MutableState2
                val composer = param2 as TaskProvider
                val changed = param3 as Int
                AppUtils.xorToString(byteArrayOf(), byteArrayOf())
                val shouldCompose = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(forceFlag, shouldCompose)) {
                    val title = AppUtils.xorToString(byteArrayOf(), byteArrayOf())
                    // The availability text depends on hasOverlayPermission(context), and the
                    // toggle text depends on the Boolean held in toggleState.
                    val availability = if (!DownloadProgressKt.hasOverlayPermission(context)) {
                        AppUtils.xorToString(byteArrayOf(), byteArrayOf())
                    } else {
                        AppUtils.xorToString(byteArrayOf(), byteArrayOf())
                    }
                    val toggleText = if ((toggleState.getValue() as Boolean)) {
                        AppUtils.xorToString(byteArrayOf(), byteArrayOf())
                    } else {
                        AppUtils.xorToString(byteArrayOf(), byteArrayOf())
                    }
                    AppUtils.xorToString(byteArrayOf(), byteArrayOf())
                    val contextChanged = composerImpl.changedInstance(context)
                    var rememberedClick = composerImpl.rememberedValue()
                    // The click handler captures both context and toggleState, but it is rebuilt
                    // only when the context instance changes or the slot is empty.
                    if (contextChanged || rememberedClick === TaskProvider.Companion.getEmpty()) {
                        rememberedClick = PermissionCardClick(context, toggleState, 1)
                        composerImpl.updateRememberedValue(rememberedClick)
                    }
                    // Passes the title, availability text, toggle text and remembered click to
                    // LabeledButton.
                    DownloadComposablesKt.LabeledButton(title, availability, toggleText, rememberedClick as Function0<Any?>, composer, 6, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            12 -> {
                // Forwards the list and Context captures together with the scope, composer and
                // changed bits to DownloadsPanel.
                DownloadComposablesKt.DownloadsPanel(captureA as List<*>, captureB as Context, param1 as ComposeScope, param2 as TaskProvider, param3 as Int)
                return unit
            }
            else -> {
                val spannable = captureA as Spannable
                val resolverHolder = captureB as TextResolverHolder
                val style = param1 as SpanFontStyle
                val start = param2 as Int
                val end = param3 as Int
                val fontFamily = style.fontFamily
                val fontWeight = style.fontWeight
                // When a field is missing, the weight defaults to FontWeight.Normal, the style
                // value to 0 and the synthesis value to 65535 before the font is resolved.
                val weight = if (fontWeight == null) FontWeight.Normal else fontWeight
                val fontStyle = style.fontStyle
                val styleValue = if (fontStyle != null) fontStyle.value else 0
                val fontSynthesis = style.fontSynthesis
                val synthesisValue = if (fontSynthesis != null) fontSynthesis.value else 65535
                val resolver = resolverHolder.resolver as TypefaceResolverState
                val resolved = (resolver.fontFamilyResolver as TypefaceResolver).resolve(fontFamily, weight, styleValue, synthesisValue)
                val typeface: Typeface
                // A ResolvedTypeface gives its typeface directly. Any other result is wrapped in a
                // TypefaceTracker linked to the previous tracker and stored back on the resolver,
                // so each such span adds one link to that chain.
                if (resolved !is ResolvedTypeface) {
                    val previous = resolver.tracker
                    val tracked = TypefaceTracker(resolved, previous)
                    resolver.tracker = tracked
                    typeface = tracked.typeface as Typeface
                } else {
                    typeface = resolved.typeface as Typeface
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                // start to end does not take this typeface.
                spannable.setSpan(TypefaceSpan(typeface), start, end, 33)
                return unit
            }
        }
    }
}
