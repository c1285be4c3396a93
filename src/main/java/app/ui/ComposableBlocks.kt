package app.ui

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import app.ui.a73
import app.ui.ab1
import app.ui.c43
import app.ui.c5
import app.ui.FlingState
import app.ui.cv0
import app.ui.dl3
import app.ui.e63
import app.ui.en
import app.ui.ex1
import app.ui.ez2
import app.ui.Buttons
import app.ui.gn
import app.ui.hc1
import app.ui.i12
import app.ui.i70
import app.ui.j12
import app.ui.j20
import app.ui.kt2
import app.ui.lm2
import app.ui.lu0
import app.ui.m
import app.ui.ml3
import app.ui.n40
import app.ui.n80
import app.ui.nu0
import app.ui.ColorScheme
import app.ui.od4
import app.ui.of
import app.ui.AppColorsKt
import app.ui.p82
import app.ui.pu1
import app.ui.py
import app.ui.TaskProvider
import app.ui.q50
import app.ui.qa2
import app.ui.r52
import app.ui.rf
import app.ui.rg
import app.ui.rl0
import app.ui.ComposerImpl
import app.ui.ry
import app.ui.s50
import app.ui.s9
import app.ui.sa2
import app.ui.MutableState2
import app.ui.t9
import app.ui.tg2
import app.ui.u73
import app.ui.ug2
import app.ui.uh1
import app.ui.ChipDefaults2
import app.ui.vw1
import app.ui.wu1
import app.ui.ww1
import app.ui.xw1
import app.ui.y21
import app.ui.yg0
import app.ui.yn2
import app.ui.z41
import app.ui.zd
import app.ui.zi1
import app.ui.zi2

class ComposableBlocks(
    @JvmField val kind: Int,
    @JvmField val captureA: Any?,
    @JvmField val captureB: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    constructor(content: Function1<Any?, Any?>, scope: q50) : this(1, scope, content)

    // Column with a status title, a message line and a full-width button.
    private fun buildLabelRow(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val state = captureA as StatusState
        val onClick = captureB as Function0<Any?>
        val composer = composerArg as TaskProvider
        val changed = changedArg as Int
        AppUtils.xorToString(byteArrayOf(), byteArrayOf())
        val shouldCompose = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute(forceFlag, shouldCompose)) {
            val modifierCompanion = Combinable.EMPTY
            val columnModifier = dl3.R(c43.d(modifierCompanion, 1.0f), 20)
            val centerHorizontally = Alignment2.Companion.getCenterHorizontally()
            AppUtils.xorToString(byteArrayOf(), byteArrayOf())
            val measurePolicy = py.a(rg.c, centerHorizontally, composer, 48)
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
            val title = if (state.isActive) {
                AppUtils.xorToString(byteArrayOf(), byteArrayOf())
            } else {
                AppUtils.xorToString(byteArrayOf(), byteArrayOf())
            }
            ug2.c(title, null, 0L, 0L, cv0.U, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078)
            tg2.b(composer, c43.f(modifierCompanion, 12))
            val messageModifier = c43.d(modifierCompanion, 1.0f)
            ug2.c(
                state.message, messageModifier, (composerImpl.consume(AppColorsKt.LocalAppColors) as ColorScheme).contentColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                null, null, composer, 48, 0, 262136,
            )
            tg2.b(composer, c43.f(modifierCompanion, 18))
            val buttonModifier = c43.d(modifierCompanion, 1.0f)
            val buttonColors = ChipDefaults2.rememberButtonColors(composer)
            Buttons.actionButton(AppUtils.xorToString(byteArrayOf(), byteArrayOf()), onClick, buttonModifier, false, buttonColors, composer, 390, 1912)
            composerImpl.end(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        return UnitValue.INSTANCE
    }

    // Two text lines followed by a row of two equally weighted buttons.
    private fun buildTwoLabels(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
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
            val columnModifier = dl3.S(modifierCompanion, 18, 16)
            val columnArrangement = rg.h(12)
            AppUtils.xorToString(byteArrayOf(), byteArrayOf())
            val alignment = Alignment2.Companion
            val columnPolicy = py.a(columnArrangement, alignment.getStart(), composer, 6)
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
            ComposeNodeKt.initNode(nodeFactory, composer, columnPolicy, composer, localMap)
            ComposerSetters.set(materialized, composer, ComposeNodeKt.setCompositeKeyHash(nodeFactory, composer, compoundKeyHash, composer))
            AppUtils.xorToString(byteArrayOf(), byteArrayOf())
            AppUtils.xorToString(byteArrayOf(), byteArrayOf())
            val headline = AppUtils.xorToString(byteArrayOf(), byteArrayOf())
            val colorLocal = AppColorsKt.LocalAppColors
            ug2.c(
                headline, null, (composerImpl.consume(colorLocal) as ColorScheme).mutedText(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 262138,
            )
            ug2.c(
                AppUtils.xorToString(byteArrayOf(), byteArrayOf()), null,
                (composerImpl.consume(colorLocal) as ColorScheme).contentColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138,
            )
            val weight = 1.0f
            val rowModifier = c43.d(modifierCompanion, 1.0f)
            val rowArrangement = rg.h(8)
            AppUtils.xorToString(byteArrayOf(), byteArrayOf())
            val rowPolicy = kt2.a(rowArrangement, alignment.getTop(), composer, 6)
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
            if (!(1.0f > 0.0)) {
                ab1.a("invalid weight; must be greater than zero")
            }
            val firstWeight = zi1(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
            Buttons.actionButton(AppUtils.xorToString(byteArrayOf(), byteArrayOf()), firstWeight, false, firstAction, composer, 6, 4)
            if (!(1.0f > 0.0)) {
                ab1.a("invalid weight; must be greater than zero")
            }
            val secondWeight = zi1(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
            Buttons.actionButton(AppUtils.xorToString(byteArrayOf(), byteArrayOf()), secondWeight, false, secondAction, composer, 6, 4)
            composerImpl.end(true)
            composerImpl.end(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        return UnitValue.INSTANCE
    }

    override fun invoke(param1: Any?, param2: Any?, param3: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (kind) {
            0 -> {
                val source = captureA as gn
                val content = captureB as Function1<Any?, Any?>
                val composer = param2 as TaskProvider
                val changed = param3 as Int
                AppUtils.xorToString(byteArrayOf(), byteArrayOf())
                val shouldCompose = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(forceFlag, shouldCompose)) {
                    en.s(source.b, source.c, source.s, content, composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            1 -> {
                val content = captureB as Function1<Any?, Any?>
                val scope = captureA as q50
                val composer = param2 as TaskProvider
                val changed = param3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, shouldCompose)) {
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === TaskProvider.Companion.getEmpty()) {
                        remembered = s50()
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val holder = remembered as s50
                    holder.a.clear()
                    content.invoke(holder)
                    holder.a(scope, composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            2 -> {
                val entry = captureA as j12
                val argument = captureB as i12
                val composer = param2 as TaskProvider
                val changed = param3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, shouldCompose)) {
                    entry.b.e(argument, composer, 0)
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
                    val columnModifier = c43.d(modifierCompanion, 1.0f)
                    val start = Alignment2.Companion.getStart()
                    AppUtils.xorToString(byteArrayOf(), byteArrayOf())
                    val measurePolicy = py.a(rg.c, start, composer, 48)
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
                    val titleModifier = c43.d(modifierCompanion, 1.0f)
                    val titleWeight = cv0.S
                    val titleFontSize = zi2.g(14)
                    val titleLineHeight = zi2.g(14)
                    val colorLocal = AppColorsKt.LocalAppColors
                    ug2.c(
                        title, titleModifier, (composerImpl.consume(colorLocal) as ColorScheme).contentColor(), titleFontSize, titleWeight, null, 0L, null,
                        titleLineHeight, 2, false, 1, 0, null, null, composer, 1597488, 25008, 239528,
                    )
                    tg2.b(composer, c43.f(modifierCompanion, 4))
                    val subtitleModifier = c43.d(modifierCompanion, 1.0f)
                    val subtitleFontSize = zi2.g(20)
                    val subtitleLineHeight = zi2.g(22)
                    val subtitleWeight = cv0.T
                    ug2.c(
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
                vw1.h(captureA as xw1, captureB as a73, param1 as zd, param2 as TaskProvider, param3 as Int)
                return unit
            }
            6 -> {
                vw1.l(captureA as ww1, captureB as a73, param1 as zd, param2 as TaskProvider, param3 as Int)
                return unit
            }
            7 -> {
                val base = captureA as hc1
                val offset = captureB as MutableState2
                val scope = param1 as wu1
                val measurable = param2 as pu1
                val constraints = param3 as n40
                // Height is fixed to the base value plus the state's dp offset, in px.
                val heightPx = scope.p0(base.a() + (offset.getValue() as yg0).D)
                val placeable = measurable.o(n40.a(constraints.a, 0, 0, heightPx, heightPx, 3))
                val width = placeable.D
                val placement = of(placeable, 5)
                return scope.u0(width, heightPx, rl0.D, placement)
            }
            8 -> {
                val pagerState = captureA as qa2
                val layoutDirection = captureB as uh1
                val velocity = param1 as Float
                var lowerBound = param2 as Float
                val upperBound = param3 as Float
                var forward = n80.J(pagerState, velocity)
                // Horizontal direction is flipped outside left-to-right layouts.
                if (pagerState.k().e != p82.Vertical && layoutDirection != uh1.Ltr) {
                    if (!forward) {
                        forward = true
                    } else {
                        forward = false
                    }
                }
                val pageSize = pagerState.k().b
                val offsetFraction: Float
                if (pageSize == 0) {
                    offsetFraction = 0.0f
                } else {
                    offsetFraction = n80.A(pagerState) / pageSize
                }
                val fractionalPart = offsetFraction - offsetFraction.toInt()
                val density = pagerState.n
                // 0: velocity below the threshold, 1: positive velocity, 2: negative velocity
                var flingDirection = 0
                if (!(Math.abs(velocity) < density.V(e63.a))) {
                    if (velocity > 0.0f) {
                        flingDirection = 1
                    } else {
                        flingDirection = 2
                    }
                }
                if (flingDirection == 0) {
                    if (if (Math.abs(fractionalPart) > 0.5f) forward
                        else if (Math.abs(offsetFraction) >= Math.abs(Math.min(pagerState.n.V(sa2.a), pagerState.m() / 2.0f) / pagerState.m())) !forward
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
                composerImpl.startReplaceGroup(759876635)
                var rememberedState = composerImpl.rememberedValue()
                val composerCompanion = TaskProvider.Companion
                if (rememberedState === composerCompanion.getEmpty()) {
                    rememberedState = yn2.h(initialValue)
                    composerImpl.updateRememberedValue(rememberedState)
                }
                val state = rememberedState as MutableState2
                var rememberedAnimation = composerImpl.rememberedValue()
                if (rememberedAnimation === composerCompanion.getEmpty()) {
                    val packedValue = (state.getValue() as r52).a
                    val initial = r52(packedValue)
                    val converter = ez2.b
                    val threshold = ez2.c
                    val visibilityThreshold = r52(threshold)
                    rememberedAnimation = FlingState(initial, converter, visibilityThreshold, 8)
                    composerImpl.updateRememberedValue(rememberedAnimation)
                }
                val animation = rememberedAnimation as FlingState
                val animationChanged = composerImpl.changedInstance(animation)
                var rememberedEffect = composerImpl.rememberedValue()
                if (animationChanged || rememberedEffect === composerCompanion.getEmpty()) {
                    rememberedEffect = m(state, animation, null, 28)
                    composerImpl.updateRememberedValue(rememberedEffect)
                }
                n80.i(unit, composerImpl, rememberedEffect as Function2<Any?, Any?, Any?>)
                val animationState = animation.valueState
                val stateChanged = composerImpl.changed(animationState)
                var rememberedReader = composerImpl.rememberedValue()
                if (stateChanged || rememberedReader === composerCompanion.getEmpty()) {
                    rememberedReader = z41(animationState, 5)
                    composerImpl.updateRememberedValue(rememberedReader)
                }
                val result = modifierFactory.invoke(rememberedReader as Function0<Any?>) as ex1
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
                    val availability = if (!ContextChecks.isAvailable(context)) {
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
                    if (contextChanged || rememberedClick === TaskProvider.Companion.getEmpty()) {
                        rememberedClick = y21(context, toggleState, 1)
                        composerImpl.updateRememberedValue(rememberedClick)
                    }
                    AppComponents.infoCard(title, availability, toggleText, rememberedClick as Function0<Any?>, composer, 6, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            12 -> {
                AppComponents.itemList(captureA as List<*>, captureB as Context, param1 as ry, param2 as TaskProvider, param3 as Int)
                return unit
            }
            else -> {
                val spannable = captureA as Spannable
                val resolverHolder = captureB as s9
                val style = param1 as u73
                val start = param2 as Int
                val end = param3 as Int
                val fontFamily = style.f
                val fontWeight = style.c
                val weight = if (fontWeight == null) cv0.R else fontWeight
                val fontStyle = style.d
                val styleValue = if (fontStyle != null) fontStyle.a else 0
                val fontSynthesis = style.e
                val synthesisValue = if (fontSynthesis != null) fontSynthesis.a else 65535
                val resolver = resolverHolder.E as t9
                val resolved = (resolver.e as lu0).b(fontFamily, weight, styleValue, synthesisValue)
                val typeface: Typeface
                if (resolved !is ml3) {
                    val previous = resolver.j
                    val tracked = rf(resolved, previous)
                    resolver.j = tracked
                    typeface = tracked.G as Typeface
                } else {
                    typeface = resolved.D as Typeface
                }
                spannable.setSpan(nu0(1, typeface), start, end, 33)
                return unit
            }
        }
    }
}
