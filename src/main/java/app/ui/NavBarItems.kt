/*
 * Builds a bottom navigation bar through direct calls on a composer. NavItemContent lays out the
 * bar's column, and NavItem lays out each entry. The container provides LocalBottomBarLabelMode
 * around its content block, and NavItem reads it back to choose a layout: icon with text, text
 * only, icon only, or a variant whose label fades with state. Sizes, alphas and inset lookups live
 * in NavBarDefaults. The insets come from the root view's window insets, converted from pixels to
 * dp.
 */
@file:JvmName("NavBarItems")

package app.ui


/**
 * 当前底部导航栏的标签显示模式
 */
val LocalBottomBarLabelMode = CompositionLocal({ BottomBarLabelMode.IconAndText })

private val LocalBottomBarContentColor = CompositionLocal({ ColorDefaults.UNSPECIFIED })

/**
 * 底部导航栏容器：可选的顶部分割线、一行导航项以及底部的系统栏占位
 */
fun NavItemContent(
    modifier: Combinable,
    color: Long,
    selected: Boolean = true,
    showIcon: Boolean = true,
    labelMode: BottomBarLabelMode = BottomBarLabelMode.IconAndText,
    content: ComposableBlock,
    composer: TaskProvider,
    changed: Int
) {
    val rw = composer as ComposerImpl
    val bottomPadding = NavBarDefaults.bottomInset(rw)
    // Negative insets are clamped to zero.
    val animatedBottomPadding = if (bottomPadding <= 0f) 0f else bottomPadding

    // A full-width column in the given colour, stacked from the top and start-aligned. Inside it,
    // selected decides whether the divider is drawn and showIcon whether the bottom spacer is
    // drawn.
    Surface.layout(BackgroundModifiers.background(color, SizeModifiers.fillMaxWidth(modifier, 1f)),
        ColumnLayout.columnMeasurePolicy(Arrangements.Top, Alignment2.Companion.getStart(), rw, 0), { column: Any?, _: Any? ->
        if (selected) {
            // 顶部分割线
            val thickness = NavBarDefaults.DividerThickness
            val dividerColor = (rw.consume(AppColorsKt.LocalAppColors) as ColorScheme).outline()
            // The line is a box as high as the thickness, filled with the divider colour.
            Surface.layout(BackgroundModifiers.background(dividerColor, SizeModifiers.height(SizeModifiers.fillMaxWidth(Combinable.EMPTY, 1f), thickness)),
                BoxLayout.DEFAULT_POLICY, null, column as TaskProvider)
        }

        // Items share the row width evenly and are vertically centred. The label mode is provided
        // only around content, so NavItem calls outside it see LocalBottomBarLabelMode's default.
        Surface.layout(
            SizeModifiers.fillMaxWidth(Combinable.EMPTY, 1f),
            RowLayout.rowMeasurePolicy(Arrangements.SpaceEvenly, Alignment2.Companion.getCenterVertically(), column as TaskProvider, 0),
            { row: Any?, _: Any? ->
            LocalProviders.provide(LocalBottomBarLabelMode.provides(labelMode), { inner: Any?, _: Any? ->
                content.invoke(ComposeScope.INSTANCE, inner, 0)
            }, row as TaskProvider, 0)
            UnitValue.INSTANCE
        }, column)

        if (showIcon) {
            // The spacer height is the smaller of the clamped navigation-bar inset and the
            // system-bars inset; for example, 48 and 24 give 24.
            val height = minOf(animatedBottomPadding, NavBarDefaults.systemBarsBottomInset(rw))
            // Minimum and maximum are both the inset, so the spacer takes exactly this height;
            // 拦截占位区域上的点击: an empty click handler consumes the tap.
            Surface.layout(
                ClickModifiers.clickable(SizeModifiers.height(SizeModifiers.fillMaxWidth(Combinable.EMPTY, 1f), height), true, null, null,
                    { UnitValue.INSTANCE }, 12),
                BoxLayout.DEFAULT_POLICY, null, column as TaskProvider)
        }
        UnitValue.INSTANCE
    }, rw)
}

/**
 * 底部导航栏单项
 */
fun NavItem(
    scope: ComposeScope,
    enabled: Boolean,
    onClick: () -> Any?,
    icon: ImageVector,
    label: String,
    modifier: Combinable,
    selected: Boolean = true,
    composer: TaskProvider,
    changed: Int
) {
    val rw = composer as ComposerImpl
    val itemHeight = NavBarDefaults.ItemHeight
    // The pressed flag survives recompositions. On first composition the slot holds the empty
    // sentinel, so a false state is created and stored.
    var pressedSlot = rw.rememberedValue()
    if (pressedSlot === TaskProvider.Companion.empty) {
        pressedSlot = StateFactory.mutableStateOf(false)
        rw.updateRememberedValue(pressedSlot)
    }
    val pressed = (pressedSlot as MutableState2).value as Boolean
    var textColor = (rw.consume(AppColorsKt.LocalAppColors) as ColorScheme).contentColor()
    // Pressed takes precedence over disabled. A pressed item gets alpha 0.6 when enabled and 0.4
    // when not, an unpressed disabled item gets 0.6, and an unpressed enabled item keeps the
    // scheme's content colour.
    if (pressed) {
        textColor = if (enabled) {
            ColorDefaults.withAlpha(NavBarDefaults.PressedSelectedAlpha, textColor)
        } else {
            ColorDefaults.withAlpha(NavBarDefaults.PressedAlpha, textColor)
        }
    } else if (!enabled) {
        textColor = ColorDefaults.withAlpha(NavBarDefaults.DisabledAlpha, textColor)
    }
    val fontWeight = if (enabled) FontWeight.Bold else FontWeight.Normal
    val labelMode = rw.consume(LocalBottomBarLabelMode) as BottomBarLabelMode

    // Weight 1 gives every item an equal share of the row at height ItemHeight (64). Modes other
    // than IconAndText and IconWithSelectedLabel centre their content vertically; those two stack
    // from the top.
    Surface.layout(
        ClickModifiers.clickable(ComposeScope.weight(scope, SizeModifiers.height(modifier, itemHeight), 1f), true, null, null, onClick, 12),
        ColumnLayout.columnMeasurePolicy(if (labelMode != BottomBarLabelMode.IconAndText &&
            labelMode != BottomBarLabelMode.IconWithSelectedLabel
        ) Arrangements.Center else Arrangements.Top, Alignment2.Companion.getCenterHorizontally(), rw, 0),
        { column: Any?, _: Any? ->
        val c = column as TaskProvider
        // The branch depends on the enum's ordinal, so reordering BottomBarLabelMode's constants
        // changes which layout each mode gets.
        when (labelMode.ordinal) {
            0 -> {
                // 图标在上，文字在下
                IconComposable.Icon(icon, label,
                    SizeModifiers.size(BoxModifiers.padding(Combinable.EMPTY, 0f, NavBarDefaults.IconTopPadding, 0f, 0f, 0), NavBarDefaults.IconSize),
                    textColor, c, 0, 0)
                SetBuilders.Text(label, BoxModifiers.padding(Combinable.EMPTY, 0f, 0f, 0f, NavBarDefaults.LabelBottomPadding, 0),
                    textColor, NavBarDefaults.LabelFontSize, null, fontWeight, 0L, null, 0L, 1, true, 1, 1, null, null, c, 0, 0, 0)
            }
            // Text-only labels use the larger TextOnlyFontSize (14 sp) instead of LabelFontSize
            // (12 sp).
            2 -> {
                // 只显示文字
                SetBuilders.Text(label, BoxModifiers.padding(Combinable.EMPTY, 0f, NavBarDefaults.LabelBottomPadding),
                    textColor, LabelTextDefaults.TextOnlyFontSize, null, fontWeight, 0L, null, 0L, 1, true, 1, 1, null, null, c, 0, 0, 0)
            }
            3 -> {
                // 图标位置和文字透明度随状态变化
                val iconSize = NavBarDefaults.IconSize
                // When not enabled, the icon is centred: (64 - 24) / 2 = 20 of top padding instead
                // of 8. The label's alpha is multiplied by 0, so it is hidden but still takes its
                // space.
                val iconTopPadding = if (enabled) NavBarDefaults.IconTopPadding else (itemHeight - iconSize) / 2
                val textAlpha = if (enabled) 1f else 0f
                IconComposable.Icon(icon, label,
                    SizeModifiers.size(BoxModifiers.padding(Combinable.EMPTY, 0f, iconTopPadding, 0f, 0f, 0), iconSize),
                    textColor, c, 0, 0)
                SetBuilders.Text(label, BoxModifiers.padding(Combinable.EMPTY, 0f, 0f, 0f, NavBarDefaults.LabelBottomPadding, 0),
                    ColorDefaults.withAlpha(ColorDefaults.alphaOf(textColor) * textAlpha, textColor), NavBarDefaults.LabelFontSize, null, fontWeight,
                    0L, null, 0L, 1, true, 1, 1, null, null, c, 0, 0, 0)
            }
            else -> {
                // 只显示图标
                IconComposable.Icon(icon, label, SizeModifiers.size(Combinable.EMPTY, NavBarDefaults.IconSize), textColor, c, 0, 0)
            }
        }
        UnitValue.INSTANCE
    }, rw)
}

/** Sizes and alphas of the bottom bar. */
object NavBarDefaults {
    const val ItemHeight = 64f
    const val IconSize = 24f
    const val IconTopPadding = 8f
    const val LabelBottomPadding = 6f
    const val DividerThickness = 1f
    const val PressedSelectedAlpha = 0.6f
    const val PressedAlpha = 0.4f
    const val DisabledAlpha = 0.6f
    @JvmField val LabelFontSize = TextUnits.sp(12.0)

    /** The navigation bar's bottom inset in dp (0 where the window has none). */
    fun bottomInset(composer: ComposerImpl): Float {
        val view = composer.consume(AndroidCompositionLocals.LocalView) as android.view.View
        // A view with no root window insets, such as one not yet attached, reports an inset of 0.
        val insets = view.rootWindowInsets ?: return 0f
        // Dividing pixels by density gives dp; for example, 126 px at density 3.0 is 42 dp.
        return insets.getInsets(android.view.WindowInsets.Type.navigationBars()).bottom / view.resources.displayMetrics.density
    }

    /** The system bars' bottom inset in dp. */
    fun systemBarsBottomInset(composer: ComposerImpl): Float {
        val view = composer.consume(AndroidCompositionLocals.LocalView) as android.view.View
        val insets = view.rootWindowInsets ?: return 0f
        return insets.getInsets(android.view.WindowInsets.Type.systemBars()).bottom / view.resources.displayMetrics.density
    }
}

/** Font size of a label shown without its icon. */
object LabelTextDefaults {
    @JvmField val TextOnlyFontSize = TextUnits.sp(14.0)
}
