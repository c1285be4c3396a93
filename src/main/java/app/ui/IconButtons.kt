package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.ui.de
import app.ui.dp2
import app.ui.dt3
import app.ui.no2
import app.ui.oy

object IconButtons {

    val defaultTheme = staticCompositionLocalOf { IconAndTextLayout.IconAndText }

    @Composable
    fun iconToggleButton(
        checked: Boolean,
        onClick: () -> Unit,
        icon: ImageVector,
        label: String,
        modifier: Modifier,
        enabled: Boolean = true,
    ) {
        var pressed by remember { mutableStateOf(false) }

        var textColorBrush = AppColorsKt.LocalAppColors.current.secondary()
        if (pressed) {
            textColorBrush = if (checked) {
                textColorBrush.copy(alpha = IconAndTextDefaults.SelectedPressedAlpha)
            } else {
                textColorBrush.copy(alpha = IconAndTextDefaults.UnselectedPressedAlpha)
            }
        } else if (!checked) {
            textColorBrush = textColorBrush.copy(alpha = IconAndTextDefaults.UnselectedAlpha)
        }
        val textFontWeight = if (checked) FontWeight.Bold else FontWeight.Normal
        val layout = defaultTheme.current
        Column(
            modifier = de.a(
                modifier
                    .fillMaxWidth()
                    .pointerInput(Unit) {
                        detectTapGestures(
                            onPress = {
                                pressed = true
                                tryAwaitRelease()
                                pressed = false
                            },
                            onTap = { onClick() },
                        )
                    }
                    .padding(vertical = IconAndTextDefaults.ItemVerticalPadding)
            ),
            verticalArrangement = Arrangements.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Ordinal 0: icon and label, 2: label only, 3: label only while checked, otherwise icon only.
            when (layout.ordinal) {
                0 -> {
                    Image(
                        icon,
                        label,
                        modifier = Modifier.size(IconAndTextDefaults.IconSize),
                        colorFilter = ColorFilter.tint(textColorBrush),
                    )
                    Spacer(Modifier.height(IconAndTextDefaults.IconTextSpacing))
                    Text(
                        text = label,
                        color = textColorBrush,
                        fontSize = IconAndTextDefaults.LabelFontSize,
                        fontWeight = textFontWeight,
                        textAlign = TextAlign.Center,
                    )
                }
                2 -> {
                    Text(
                        text = label,
                        modifier = Modifier.padding(vertical = IconAndTextDefaults.TextOnlyPadding),
                        color = textColorBrush,
                        fontSize = IconAndTextDefaults.TextOnlyFontSize,
                        fontWeight = textFontWeight,
                        textAlign = TextAlign.Center,
                    )
                }
                3 -> {
                    Image(
                        icon,
                        label,
                        modifier = Modifier.size(IconAndTextDefaults.IconSize),
                        colorFilter = ColorFilter.tint(textColorBrush),
                    )
                    if (checked) {
                        Spacer(Modifier.height(IconAndTextDefaults.IconTextSpacing))
                        Text(
                            text = label,
                            color = textColorBrush,
                            fontSize = IconAndTextDefaults.LabelFontSize,
                            fontWeight = textFontWeight,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
                else -> {
                    Image(
                        icon,
                        label,
                        modifier = Modifier.size(IconAndTextDefaults.IconSize),
                        colorFilter = ColorFilter.tint(textColorBrush),
                    )
                }
            }
        }
    }

    @Composable
    fun iconAndTextLayout(
        modifier: Modifier,
        color: Color,
        enabled: Boolean = true,
        selected: Boolean = true,
        spacing: Dp = IconAndTextDefaults.Width,
        layout: IconAndTextLayout = IconAndTextLayout.IconAndText,
        content: @Composable () -> Unit,
    ) {
        // Pads the layout away from the system insets when requested.
        val insetsModifier = if (selected) {
            Modifier
                .windowInsetsPadding(dt3.v.current().f.only(no2.f))
                .windowInsetsPadding(dp2.d().only(no2.a))
                .windowInsetsPadding(dp2.e().only(no2.a))
        } else {
            Modifier
        }
        Row(
            modifier = modifier.fillMaxHeight().then(insetsModifier).background(color),
        ) {
            Column(
                modifier = Modifier
                    .width(spacing)
                    .fillMaxHeight()
                    .verticalScroll(rememberScrollState())
                    .padding(vertical = IconAndTextDefaults.VerticalPadding),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CompositionLocalProvider(defaultTheme provides layout) {
                    content()
                }
            }
            if (enabled) {
                VerticalDivider(color = AppColorsKt.LocalAppColors.current.outline.value)
            }
        }
    }
}
