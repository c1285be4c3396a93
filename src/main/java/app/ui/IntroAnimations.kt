package app.ui

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.unit.dp
import com.lk.mhzs.R
import kotlinx.coroutines.delay
import app.ui.jk0
import app.ui.vj2

object IntroAnimations {
    val easeOutQuick = CubicBezierEasing(0.16f, 1f, 0.3f, 1f)
    val easeOutSlow = CubicBezierEasing(0.22f, 1f, 0.36f, 1f)
    fun lerp(a: Float, b: Float, t: Float) = t.coerceIn(0f, 1f) * (b - a) + a

    @Composable
    fun drawGlow(glow: Float, settle: Float, reveal: Float) {
        Canvas(Modifier.fillMaxSize()) {
            // Soft colored light behind the icon, dimmed as the icon settles
            val soft = glow * (1f - settle * 0.62f)
            val radius = lerp(330f, 430f, glow) * (1f - settle * 0.10f)
            drawCircle(Color(0xFF3C8DFF).copy(alpha = soft * 0.16f), radius * 1.20f)
            drawCircle(
                Color(0xFF55D5FF).copy(alpha = soft * 0.20f),
                radius * 0.82f,
                center + Offset(-radius * 0.16f, -radius * 0.14f)
            )
            drawCircle(
                Color(0xFFFF9BCE).copy(alpha = soft * 0.16f),
                radius * 0.72f,
                center + Offset(radius * 0.20f, radius * 0.16f)
            )
        }
    }

    @Composable
    fun drawHalo(settle: Float, reveal: Float) {
        Canvas(Modifier.fillMaxSize()) {
            // Faint ring behind the icon that appears with the reveal
            drawCircle(
                Color(0xFF3C8DFF).copy(alpha = 0.10f * reveal),
                radius = size.minDimension * (0.42f + 0.06f * settle)
            )
        }
    }

    /** Draws the intro icon, optionally tinted, moved, scaled, rotated and clipped to a vertical band. */
    @Composable
    fun drawIconImage(
        alpha: Float, offsetX: Float = 0f, offsetY: Float, scale: Float = 1f, rotate: Float = 0f,
        clipStart: Float = 0f, clipEnd: Float = 1f, tint: Color? = null
    ) {
        val bitmap = ImageBitmap.imageResource(R.drawable.lk_icon_intro)
        val colorFilter = if (tint != null) BlendModeColorFilter(tint, BlendMode.SrcIn) else null
        val layerModifier = Modifier
            .fillMaxSize()
            // Only the band between clipStart and clipEnd of the height is drawn
            .drawWithContent {
                clipRect(top = size.height * clipStart, bottom = size.height * clipEnd) {
                    this@drawWithContent.drawContent()
                }
            }
            .graphicsLayer {
                this.alpha = alpha
                translationX = offsetX.dp.toPx()
                translationY = offsetY.dp.toPx()
                scaleX = scale
                scaleY = scale
                rotationZ = rotate
            }
        Image(
            bitmap = bitmap,
            contentDescription = null,
            modifier = layerModifier,
            contentScale = ContentScale.Fit,
            colorFilter = colorFilter
        )
    }

    @Composable
    fun drawRings(
        alpha: Float,
        fringeAlpha: Float,
        offsetX: Float,
        offsetY: Float,
        rotate: Float,
        clipStart: Float,
        clipEnd: Float
    ) {
        val spread = 4f
        // Cyan fringe
        drawIconImage(
            fringeAlpha,
            offsetX - spread,
            offsetY,
            rotate = rotate,
            clipStart = clipStart,
            clipEnd = clipEnd,
            tint = Color(0xFF00A7D8)
        )
        // Violet fringe
        drawIconImage(
            0.86f * fringeAlpha,
            offsetX + spread,
            offsetY + 1f,
            rotate = rotate,
            clipStart = clipStart,
            clipEnd = clipEnd,
            tint = Color(0xFF6D4AFF)
        )
        // Untinted icon on top
        drawIconImage(alpha, offsetX, offsetY, rotate = rotate, clipStart = clipStart, clipEnd = clipEnd)
    }

    @Composable
    fun drawShadow(settle: Float) {
        val sAlpha = 0.2f
        val sScale = 0.46f
        Canvas(Modifier.fillMaxSize()) {
            // Shadow at icon bottom with brand color
            val w = 109f / 108f * size.minDimension
            val shadowCenter = Offset(size.width / 2f, size.maxDimension / 2f + w * 0.31f)
            val shadowW = w * 0.83f * sScale
            val shadowH = w * 0.13f * sScale
            translate(left = shadowCenter.x - shadowW / 2f, top = shadowCenter.y - shadowH / 2f) {
                drawOval(
                    brush = Brush.radialGradient(
                        listOf(
                            Color(0xFF2288FF).copy(alpha = 0.22f * sAlpha * settle),
                            Color.Transparent
                        )
                    ),
                    size = Size(shadowW, shadowH)
                )
            }
        }
    }

    @Composable
    fun drawLayers(glow: Float, settle: Float, reveal: Float, introPop: Float) {
        val scale = (0.16f * glow + 0.84f) * introPop
        Box(
            modifier = Modifier
                .size(300.dp)
                .graphicsLayer {
                    alpha = glow
                    scaleX = scale
                    scaleY = scale
                },
            contentAlignment = Alignment.Center
        ) {
            drawHalo(settle, reveal)
            // Dark drop shadow of the icon
            drawIconImage(0.09f * reveal, offsetY = 11f, scale = 1.012f, tint = Color(0xFF111827))
            // Three horizontal bands fly in from different directions and merge as the icon settles
            val spread = 1f - settle
            val rest = 0f
            drawRings(
                0.85f * settle + 0.15f,
                0.22f * spread,
                lerp(-44f, rest, settle),
                lerp(14f, rest, settle),
                -3.5f * spread,
                0f,
                0.34f
            )
            drawRings(
                0.88f * settle + 0.12f,
                0.2f * spread,
                lerp(4f, rest, settle),
                lerp(-42f, rest, settle),
                2.4f * spread,
                0.34f,
                0.57f
            )
            drawRings(
                0.9f * settle + 0.1f,
                0.24f * spread,
                lerp(46f, rest, settle),
                lerp(30f, rest, settle),
                spread * -2.0f,
                0.57f,
                1f
            )
            drawShadow(settle)
        }
    }

    @Composable
    fun IntroIcon(
        toEl: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        val stage2 = remember { mutableStateOf(false) }
        val stage3 = remember { mutableStateOf(false) }
        val stage4 = remember { mutableStateOf(false) }
        val stage5 = remember { mutableStateOf(false) }
        val stage6 = remember { mutableStateOf(false) }

        // Steps through the intro stages, then reports that the intro is done
        LaunchedEffect(Unit) {
            delay(120); stage2.value = true
            delay(1050); stage3.value = true
            delay(790); stage4.value = true
            delay(1210); stage5.value = true
            delay(1310); stage6.value = true
            toEl()
        }
        val glow by animateFloatAsState(
            if (stage2.value) 1f else 0f,
            tween(420, easing = IntroAnimations.easeOutSlow),
            label = AppUtils.xorToString(byteArrayOf(), byteArrayOf())
        )
        val settle by animateFloatAsState(
            if (stage3.value) 1f else 0f,
            tween(980, easing = IntroAnimations.easeOutQuick),
            label = AppUtils.xorToString(byteArrayOf(), byteArrayOf())
        )
        val reveal by animateFloatAsState(
            if (stage4.value) 1f else 0f,
            tween(520, easing = IntroAnimations.easeOutSlow),
            label = AppUtils.xorToString(byteArrayOf(), byteArrayOf())
        )
        val introPop by animateFloatAsState(
            if (stage5.value) 1.045f else 1f,
            tween(180, easing = IntroAnimations.easeOutSlow),
            label = AppUtils.xorToString(byteArrayOf(), byteArrayOf())
        )
        val liquidSwap by animateFloatAsState(
            if (stage6.value) 0f else 1f,
            tween(300, easing = jk0.b),
            label = AppUtils.xorToString(byteArrayOf(), byteArrayOf())
        )

        Box(
            modifier = modifier
                .fillMaxSize()
                .background(Color(0xFFFCFCFF))
                // Fades the whole intro out in the last stage
                .graphicsLayer { alpha = liquidSwap },
            contentAlignment = Alignment.Center
        ) {
            // Backdrop glow
            drawGlow(glow, settle, reveal)

            // Icon stack
            drawLayers(glow, settle, reveal, introPop)
        }
    }
}
