/*
 * Builds a side rail and its toggle items. iconAndTextLayout draws a full-height row with a
 * fixed-width column for the items and an optional one-unit divider, and provides its
 * IconAndTextLayout to the content through defaultTheme. iconToggleButton, composed inside that
 * content, reads defaultTheme to choose between icon, label or both. It tints them with the
 * secondary colour at alphas from IconAndTextDefaults, based on a pressed flag remembered in the
 * composer slot and on checked. topInset turns the status-bar inset from pixels into dp for the
 * rail's top padding.
 */
package app.ui


object IconButtons {

    /**
     * Falls back to IconAndText when no enclosing iconAndTextLayout provides a value.
     */
    @JvmField
    val defaultTheme = CompositionLocal({ IconAndTextLayout.IconAndText })

    @JvmStatic
    fun iconToggleButton(
        changed: Int,
        label: String,
        composer: TaskProvider,
        onClick: () -> Any?,
        icon: ImageVector,
        modifier: Combinable,
        checked: Boolean,
        enabled: Boolean = true,
    ) {
        // The composer must be a ComposerImpl; any other TaskProvider throws ClassCastException
        // here.
        val rw = composer as ComposerImpl
        var pressedSlot = rw.rememberedValue()
        // The first composition stores a new state holding false; later compositions reuse the
        // same remembered state.
        if (pressedSlot === TaskProvider.Companion.empty) {
            pressedSlot = StateFactory.mutableStateOf(false)
            rw.updateRememberedValue(pressedSlot)
        }
        val pressed = (pressedSlot as MutableState2).value as Boolean

        // Alpha table: pressed and checked 0.6, pressed and unchecked 0.4, unpressed and unchecked
        // 0.6, and unpressed and checked keeps the full secondary colour.
        var textColorBrush = (rw.consume(AppColorsKt.LocalAppColors) as ColorScheme).secondary()
        if (pressed) {
            textColorBrush = if (checked) {
                ColorDefaults.withAlpha(IconAndTextDefaults.SelectedPressedAlpha, textColorBrush)
            } else {
                ColorDefaults.withAlpha(IconAndTextDefaults.UnselectedPressedAlpha, textColorBrush)
            }
        } else if (!checked) {
            textColorBrush = ColorDefaults.withAlpha(IconAndTextDefaults.UnselectedAlpha, textColorBrush)
        }
        val textFontWeight = if (checked) FontWeight.Bold else FontWeight.Normal
        val layout = rw.consume(defaultTheme) as IconAndTextLayout
        // The whole item is clickable across the full width and padded 8 vertically, with children
        // centred in a column.
        Surface.layout(
            BoxModifiers.padding(
                ClickModifiers.clickable(SizeModifiers.fillMaxWidth(modifier, 1f), true, null, null, onClick, 12),
                0f, IconAndTextDefaults.ItemVerticalPadding
            ),
            ColumnLayout.columnMeasurePolicy(Arrangements.Center, Alignment2.Companion.getCenterHorizontally(), rw, 0),
            { column: Any?, _: Any? ->
            val c = column as TaskProvider
            // Ordinal 0: icon and label, 2: label only, 3: label only while checked, otherwise icon only.
            when (layout.ordinal) {
                0 -> {
                    IconComposable.Icon(icon, label, SizeModifiers.size(Combinable.EMPTY, IconAndTextDefaults.IconSize), textColorBrush, c, 0, 0)
                    Surface.layout(SizeModifiers.height(Combinable.EMPTY, IconAndTextDefaults.IconTextSpacing), BoxLayout.DEFAULT_POLICY, null, c)
                    SetBuilders.Text(label, null, textColorBrush, IconAndTextDefaults.LabelFontSize, null, textFontWeight,
                        0L, null, 0L, 1, true, 1, 1, null, null, c, 0, 0, 0)
                }
                // Text-only items use 14 sp instead of 12 sp and add 8 vertical padding in place
                // of the icon.
                2 -> {
                    SetBuilders.Text(label, BoxModifiers.padding(Combinable.EMPTY, 0f, IconAndTextDefaults.TextOnlyPadding), textColorBrush,
                        IconAndTextDefaults.TextOnlyFontSize, null, textFontWeight, 0L, null, 0L, 1, true, 1, 1, null, null, c, 0, 0, 0)
                }
                // The icon is always drawn; the spacer and label are added only while checked.
                3 -> {
                    IconComposable.Icon(icon, label, SizeModifiers.size(Combinable.EMPTY, IconAndTextDefaults.IconSize), textColorBrush, c, 0, 0)
                    if (checked) {
                        Surface.layout(SizeModifiers.height(Combinable.EMPTY, IconAndTextDefaults.IconTextSpacing), BoxLayout.DEFAULT_POLICY, null, c)
                        SetBuilders.Text(label, null, textColorBrush, IconAndTextDefaults.LabelFontSize, null, textFontWeight,
                            0L, null, 0L, 1, true, 1, 1, null, null, c, 0, 0, 0)
                    }
                }
                else -> {
                    // Ordinal 1, IconOnly, lands here.
                    IconComposable.Icon(icon, label, SizeModifiers.size(Combinable.EMPTY, IconAndTextDefaults.IconSize), textColorBrush, c, 0, 0)
                }
            }
            UnitValue.INSTANCE
        }, rw)
    }

    /**
     * selected adds status-bar and bottom system-bar insets as padding, enabled draws the outline
     * divider, and layout is what nested items read from defaultTheme.
     */
    @JvmStatic
    fun iconAndTextLayout(
        modifier: Combinable,
        color: Long,
        enabled: Boolean = true,
        selected: Boolean = true,
        spacing: Float = IconAndTextDefaults.Width,
        layout: IconAndTextLayout = IconAndTextLayout.IconAndText,
        content: ComposableBlock,
        composer: TaskProvider,
        changed: Int,
    ) {
        val rw = composer as ComposerImpl
        // Pads the layout away from the system insets when requested.
        val insetsModifier = if (selected) {
            // Top padding comes from topInset and bottom padding from the bottom system-bar inset;
            // horizontal padding stays 0.
            BoxModifiers.padding(Combinable.EMPTY, 0f, IconAndTextDefaults.topInset(rw), 0f, NavBarDefaults.systemBarsBottomInset(rw), 0)
        } else {
            Combinable.EMPTY
        }
        Surface.layout(
            BackgroundModifiers.background(color, SizeModifiers.fillMaxHeight(modifier, 1f).then(insetsModifier)),
            RowLayout.rowMeasurePolicy(Arrangements.Start, Alignment2.Companion.getTop(), rw, 0),
            { row: Any?, _: Any? ->
            val r = row as TaskProvider
            // Item column is spacing wide (88 by default) and full height, padded 12 vertically,
            // with items stacked from the top and centred horizontally.
            Surface.layout(
                BoxModifiers.padding(SizeModifiers.fillMaxHeight(SizeModifiers.width(Combinable.EMPTY, spacing), 1f), 0f, IconAndTextDefaults.VerticalPadding),
                ColumnLayout.columnMeasurePolicy(Arrangements.Top, Alignment2.Companion.getCenterHorizontally(), r, 0),
                { column: Any?, _: Any? ->
                LocalProviders.provide(defaultTheme.provides(layout), { inner: Any?, _: Any? ->
                    content.invoke(inner, 0)
                }, column as TaskProvider, 0)
                UnitValue.INSTANCE
            }, r)
            if (enabled) {
                // Drawn after the item column in a Start-arranged row, so the one-unit full-height
                // outline line sits on the column's trailing edge.
                val outline = (rw.consume(AppColorsKt.LocalAppColors) as ColorScheme).outline()
                Surface.layout(BackgroundModifiers.background(outline, SizeModifiers.fillMaxHeight(SizeModifiers.width(Combinable.EMPTY, 1f), 1f)),
                    BoxLayout.DEFAULT_POLICY, null, r)
            }
            UnitValue.INSTANCE
        }, rw)
    }
}

/** What a rail item shows: icon and label, icon only, label only, or the label only while selected. */
enum class IconAndTextLayout { IconAndText, IconOnly, TextOnly, IconWithSelectedLabel }

/** Sizes and alphas of the side rail. */
object IconAndTextDefaults {
    /**
     * Default item column width, used as the spacing argument of iconAndTextLayout.
     */
    const val Width = 88f
    const val VerticalPadding = 12f
    const val ItemVerticalPadding = 8f
    const val IconSize = 24f
    const val IconTextSpacing = 4f
    const val TextOnlyPadding = 8f
    /**
     * Alphas applied to the secondary colour for the pressed and unchecked states in
     * iconToggleButton.
     */
    const val SelectedPressedAlpha = 0.6f
    const val UnselectedPressedAlpha = 0.4f
    const val UnselectedAlpha = 0.6f
    @JvmField val LabelFontSize = TextUnits.sp(12.0)
    @JvmField val TextOnlyFontSize = TextUnits.sp(14.0)

    /** The status bar's top inset in dp. */
    fun topInset(composer: ComposerImpl): Float {
        // LocalView must hold an android.view.View, or the cast throws.
        val view = composer.consume(AndroidCompositionLocals.LocalView) as android.view.View
        // rootWindowInsets is null while the view is not attached to a window, so the inset is 0
        // until then.
        val insets = view.rootWindowInsets ?: return 0f
        // Pixels divided by density give dp, for example 72 px at density 3 gives 24.
        return insets.getInsets(android.view.WindowInsets.Type.statusBars()).top / view.resources.displayMetrics.density
    }
}
