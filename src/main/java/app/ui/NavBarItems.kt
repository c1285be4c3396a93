package app.ui

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * 当前底部导航栏的标签显示模式
 */
val LocalBottomBarLabelMode = staticCompositionLocalOf { BottomBarLabelMode.IconAndText }

private val LocalBottomBarContentColor = compositionLocalOf { Color.Unspecified }

/**
 * 底部导航栏容器：可选的顶部分割线、一行导航项以及底部的系统栏占位
 */
@Composable
fun NavItemContent(
    modifier: Modifier,
    color: Color,
    selected: Boolean = true,
    showIcon: Boolean = true,
    labelMode: BottomBarLabelMode = BottomBarLabelMode.IconAndText,
    content: @Composable RowScope.() -> Unit
) {
    // Bottom inset of the navigation bar only; the spacer below also caps it by the system-bar
    // inset.
    val bottomPadding = WindowInsets.navigationBars
        .only(WindowInsetsSides.Bottom)
        .asPaddingValues()
        .calculateBottomPadding()
    // Negative insets are clamped to zero, and inset changes animate over 300 ms instead of
    // jumping.
    val animatedBottomPadding by animateDpAsState(
        targetValue = if (bottomPadding <= 0.dp) 0.dp else bottomPadding,
        animationSpec = tween(300)
    )

    Column(modifier = modifier.fillMaxWidth().background(color)) {
        if (selected) {
            // 顶部分割线
            val thickness = DividerDefaults.Thickness
            val dividerColor = MaterialTheme.colorScheme.outlineVariant
            // The stroke is as wide as the canvas is high and centred at half that height, so it
            // fills the canvas exactly: with a 1dp thickness at density 2, a 2px stroke at y = 1
            // covers 0 to 2.
            Canvas(Modifier.fillMaxWidth().height(thickness)) {
                drawLine(
                    color = dividerColor,
                    start = Offset(0f, thickness.toPx() / 2),
                    end = Offset(size.width, thickness.toPx() / 2),
                    strokeWidth = thickness.toPx()
                )
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangements.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Items read the mode from this local, not from a parameter, so every item in the row
            // uses the same labelMode.
            CompositionLocalProvider(LocalBottomBarLabelMode provides labelMode) {
                content()
            }
        }

        if (showIcon) {
            val insetPadding = WindowInsets.systemBars.asPaddingValues()
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .layout { measurable, constraints ->
                        val height = minOf(animatedBottomPadding, insetPadding.calculateBottomPadding()).roundToPx()
                        // Minimum and maximum are both set, so the spacer takes exactly this
                        // height whatever the parent allows.
                        val placeable = measurable.measure(constraints.copy(minHeight = height, maxHeight = height))
                        layout(placeable.width, placeable.height) {
                            placeable.place(0, 0)
                        }
                    }
                    // 拦截占位区域上的点击
                    .pointerInput(Unit) {
                        // An empty handler is enough: detecting the tap consumes it, so it does
                        // not reach what lies below.
                        detectTapGestures { }
                    }
            )
        }
    }
}

/**
 * 底部导航栏单项
 */
@Composable
fun RowScope.NavItem(
    enabled: Boolean,
    onClick: () -> Unit,
    icon: ImageVector,
    label: String,
    modifier: Modifier,
    selected: Boolean = true
) {
    val itemHeight = NavBarDefaults.ItemHeight
    var pressed by remember { mutableStateOf(false) }
    var textColor = MaterialTheme.colorScheme.onSurface
    // A press overrides the disabled alpha, so a pressed disabled item uses PressedAlpha, not
    // DisabledAlpha.
    if (pressed) {
        textColor = if (enabled) {
            textColor.copy(alpha = NavBarDefaults.PressedSelectedAlpha)
        } else {
            textColor.copy(alpha = NavBarDefaults.PressedAlpha)
        }
    } else if (!enabled) {
        textColor = textColor.copy(alpha = NavBarDefaults.DisabledAlpha)
    }
    val fontWeight = if (enabled) FontWeight.Bold else FontWeight.Normal
    val labelMode = LocalBottomBarLabelMode.current

    Column(
        modifier = modifier
            .height(itemHeight)
            .weight(1f)
            .pointerInput(Unit) {
                // tryAwaitRelease returns on release and on cancel, so pressed is always cleared
                // when the gesture ends.
                detectTapGestures(
                    onPress = {
                        pressed = true
                        tryAwaitRelease()
                        pressed = false
                    },
                    onTap = { onClick() }
                )
            },
        verticalArrangement = if (labelMode != BottomBarLabelMode.IconAndText &&
            labelMode != BottomBarLabelMode.IconWithSelectedLabel
        ) Arrangements.Center else Arrangements.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Branches follow the declaration order of BottomBarLabelMode, so reordering its entries
        // changes each mode's layout. Ordinal 1 and any higher than 3 show the icon only.
        when (labelMode.ordinal) {
            0 -> {
                // 图标在上，文字在下
                Image(
                    imageVector = icon,
                    contentDescription = label,
                    modifier = Modifier
                        .padding(top = NavBarDefaults.IconTopPadding)
                        .size(NavBarDefaults.IconSize),
                    colorFilter = ColorFilter.tint(textColor)
                )
                Text(
                    text = label,
                    modifier = Modifier.padding(bottom = NavBarDefaults.LabelBottomPadding),
                    color = textColor,
                    fontSize = NavBarDefaults.LabelFontSize,
                    fontWeight = fontWeight,
                    textAlign = TextAlign.Center
                )
            }
            // Padding on both sides and its own font size, since no icon sits above the text.
            2 -> {
                // 只显示文字
                Text(
                    text = label,
                    modifier = Modifier.padding(vertical = NavBarDefaults.LabelBottomPadding),
                    color = textColor,
                    fontSize = LabelTextDefaults.TextOnlyFontSize,
                    fontWeight = fontWeight,
                    textAlign = TextAlign.Center
                )
            }
            3 -> {
                // 图标位置和文字透明度随状态动画变化
                val iconSize = NavBarDefaults.IconSize
                // When not enabled the icon is centred in the item: with an item 64dp high and a
                // 24dp icon, the top padding is (64 - 24) / 2 = 20dp.
                val iconTopPadding by animateDpAsState(
                    targetValue = if (enabled) NavBarDefaults.IconTopPadding else (itemHeight - iconSize) / 2,
                    animationSpec = tween(300),
                    label = "iconTopPadding"
                )
                // Alpha alone hides the label; it still takes its space, so only the icon offset
                // moves.
                val textAlpha by animateFloatAsState(
                    targetValue = if (enabled) 1f else 0f,
                    animationSpec = tween(300),
                    label = "textAlpha"
                )
                Image(
                    imageVector = icon,
                    contentDescription = label,
                    modifier = Modifier
                        .layout { measurable, constraints ->
                            val placeable = measurable.measure(constraints)
                            val top = iconTopPadding.roundToPx()
                            // The reported height includes the offset, so the column reflows as
                            // the padding animates.
                            layout(placeable.width, placeable.height + top) {
                                placeable.place(0, top)
                            }
                        }
                        .size(iconSize),
                    colorFilter = ColorFilter.tint(textColor)
                )
                Text(
                    text = label,
                    modifier = Modifier
                        .padding(bottom = NavBarDefaults.LabelBottomPadding)
                        .graphicsLayer { alpha = textAlpha },
                    color = textColor,
                    fontSize = NavBarDefaults.LabelFontSize,
                    fontWeight = fontWeight,
                    textAlign = TextAlign.Center
                )
            }
            else -> {
                // 只显示图标
                Image(
                    imageVector = icon,
                    contentDescription = label,
                    modifier = Modifier.size(NavBarDefaults.IconSize),
                    colorFilter = ColorFilter.tint(textColor)
                )
            }
        }
    }
}
