/*
 * Draws an animated intro: a light backdrop, a soft colour glow, and a stack of icon images that
 * start as three offset, tinted horizontal bands and merge into one icon before the whole scene
 * fades out. IntroIcon runs a timed coroutine that flips five remembered flags. Each flag sets the
 * target of an animateFloatAsState, and the resulting values (glow, settle, reveal, introPop,
 * liquidSwap) flow through drawGlow and drawLayers into the draw helpers. Each helper draws
 * through the private Canvas box on the native canvas, pairing every save with a restore.
 * Remembered slots are read in call order, so the call order must stay the same on every
 * composition.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import com.lk.mhzs.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

object IntroAnimations {
    @JvmField val easeOutQuick = CubicBezierEasing(0.16f, 1f, 0.3f, 1f)
    @JvmField val easeOutSlow = CubicBezierEasing(0.22f, 1f, 0.36f, 1f)
    /**
     * The fraction is clamped first, so the result never leaves the range from a to b. For
     * example, lerp(330f, 430f, 0.5f) is 380, and any t above 1 gives 430.
     */
    fun lerp(a: Float, b: Float, t: Float) = t.coerceIn(0f, 1f) * (b - a) + a

    /** A colour of the ARGB value with its alpha replaced. */
    private fun color(argb: Long, alpha: Float = 1f) = ColorDefaults.withAlpha(alpha, ColorDefaults.fromArgb(argb))

    /**
     * Packs two floats into one Long: the raw bits of x go in the high 32 bits and the bits of y
     * in the low 32. The mask on y keeps its sign bits from spreading into x.
     */
    private fun offset(x: Float, y: Float) =
        (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)

    /** A box that fills its parent and draws with onDraw (a canvas). */
    private fun Canvas(composer: TaskProvider, onDraw: (CanvasDrawScope) -> Unit) {
        // The draw lambda must return UnitValue.INSTANCE for the drawBehind callback; the scope it
        // receives is cast to CanvasDrawScope before onDraw sees it.
        Layouts.box(UiHelpers.drawBehind(SizeModifiers.fillMaxSize(Combinable.EMPTY), { scope: Any? ->
            onDraw(scope as CanvasDrawScope)
            UnitValue.INSTANCE
        }), composer, 0)
    }

    fun drawGlow(glow: Float, settle: Float, reveal: Float, composer: TaskProvider) {
        Canvas(composer) { scope ->
            val size = scope.drawContext.size
            val center = offset(Size.width(size) / 2f, Size.height(size) / 2f)
            // Soft colored light behind the icon, dimmed as the icon settles
            val soft = glow * (1f - settle * 0.62f)
            // Grows from 330 to 430 with glow, then shrinks by 10% once settled: glow 1 and settle
            // 1 give 430 × 0.9 = 387.
            val radius = lerp(330f, 430f, glow) * (1f - settle * 0.10f)
            scope.drawCircle(color(0xFF3C8DFF, soft * 0.16f), radius * 1.20f, center, FillStyle.INSTANCE, 3)
            // Second blob, 82% of the radius, shifted up and to the left of centre in proportion
            // to the radius.
            scope.drawCircle(
                color(0xFF55D5FF, soft * 0.20f),
                radius * 0.82f,
                offset(Size.width(size) / 2f - radius * 0.16f, Size.height(size) / 2f - radius * 0.14f), FillStyle.INSTANCE, 3
            )
            // Third blob, shifted down and to the right, so the three blobs overlap unevenly
            // rather than forming rings.
            scope.drawCircle(
                color(0xFFFF9BCE, soft * 0.16f),
                radius * 0.72f,
                offset(Size.width(size) / 2f + radius * 0.20f, Size.height(size) / 2f + radius * 0.16f), FillStyle.INSTANCE, 3
            )
        }
    }

    fun drawHalo(settle: Float, reveal: Float, composer: TaskProvider) {
        Canvas(composer) { scope ->
            val size = scope.drawContext.size
            // Faint ring behind the icon that appears with the reveal
            scope.drawCircle(
                color(0xFF3C8DFF, 0.10f * reveal),
                Math.min(Size.width(size), Size.height(size)) * (0.42f + 0.06f * settle),
                offset(Size.width(size) / 2f, Size.height(size) / 2f), FillStyle.INSTANCE, 3
            )
        }
    }

    /** Draws the intro icon, optionally tinted, moved, scaled, rotated and clipped to a vertical band. */
    fun drawIconImage(
        alpha: Float, offsetX: Float = 0f, offsetY: Float, scale: Float = 1f, rotate: Float = 0f,
        clipStart: Float = 0f, clipEnd: Float = 1f, tint: Long? = null, composer: TaskProvider
    ) {
        val c = composer as ComposerImpl
        val context = c.consume(AndroidCompositionLocals.LocalContext) as Context
        // The decoded bitmap is cached in this call's remembered slot, so the resource is decoded
        // only on the first composition at this position.
        var bitmapSlot = c.rememberedValue()
        if (bitmapSlot === TaskProvider.Companion.empty) {
            bitmapSlot = BitmapFactory.decodeResource(context.resources, R.drawable.lk_icon_intro)
            c.updateRememberedValue(bitmapSlot)
        }
        val bitmap = bitmapSlot as Bitmap
        // SRC_IN keeps the bitmap's own alpha and replaces its colours with the tint, giving a
        // flat silhouette; a null tint leaves the image unfiltered.
        val colorFilter = if (tint != null) PorterDuffColorFilter(ColorDefaults.toArgb(tint), PorterDuff.Mode.SRC_IN) else null
        Canvas(composer) { scope ->
            val canvas = scope.drawContext.canvas.nativeCanvas
            val size = scope.drawContext.size
            val width = Size.width(size)
            val height = Size.height(size)
            // Every clip and transform below is undone by the restore at the end, so the bands
            // drawn by later calls are not cut by this one's clip.
            canvas.save()
            // Only the band between clipStart and clipEnd of the height is drawn
            canvas.clipRect(0f, height * clipStart, width, height * clipEnd)
            // The layer: moved, then rotated and scaled about its centre
            canvas.translate(offsetX * scope.density(), offsetY * scope.density())
            // Rotation and scale pivot on the box centre, not the origin. They are applied after
            // the translation, so the offset moves the already-rotated image.
            canvas.rotate(rotate, width / 2f, height / 2f)
            canvas.scale(scale, scale, width / 2f, height / 2f)
            // ContentScale.Fit: the whole image, centred
            val fit = Math.min(width / bitmap.width, height / bitmap.height)
            val left = (width - bitmap.width * fit) / 2f
            val top = (height - bitmap.height * fit) / 2f
            val paint = Paint(Paint.FILTER_BITMAP_FLAG)
            // Alpha is clamped to 0..1, then scaled to 0..255. For example, 0.5 gives 128.
            paint.alpha = Math.round(alpha.coerceIn(0f, 1f) * 255f)
            paint.colorFilter = colorFilter
            canvas.drawBitmap(bitmap, null, RectF(left, top, left + bitmap.width * fit, top + bitmap.height * fit), paint)
            canvas.restore()
        }
    }

    fun drawRings(
        alpha: Float,
        fringeAlpha: Float,
        offsetX: Float,
        offsetY: Float,
        rotate: Float,
        clipStart: Float,
        clipEnd: Float,
        composer: TaskProvider
    ) {
        // Horizontal split between the two fringes in dp, since offsets are multiplied by density;
        // the fringes sit 4 dp left and 4 dp right of the main band.
        val spread = 4f
        // Cyan fringe
        drawIconImage(
            fringeAlpha,
            offsetX - spread,
            offsetY,
            rotate = rotate,
            clipStart = clipStart,
            clipEnd = clipEnd,
            tint = 0xFF00A7D8,
            composer = composer
        )
        // Violet fringe
        drawIconImage(
            0.86f * fringeAlpha,
            offsetX + spread,
            offsetY + 1f,
            rotate = rotate,
            clipStart = clipStart,
            clipEnd = clipEnd,
            tint = 0xFF6D4AFF,
            composer = composer
        )
        // Untinted icon on top
        drawIconImage(alpha, offsetX, offsetY, rotate = rotate, clipStart = clipStart, clipEnd = clipEnd, composer = composer)
    }

    fun drawShadow(settle: Float, composer: TaskProvider) {
        // With settle 1, the centre colour has alpha 0.22 × 0.2 = 0.044, so the shadow stays faint
        // at full strength.
        val sAlpha = 0.2f
        val sScale = 0.46f
        Canvas(composer) { scope ->
            val size = scope.drawContext.size
            val canvas = scope.drawContext.canvas.nativeCanvas
            // Shadow at icon bottom with brand color
            val w = 109f / 108f * Math.min(Size.width(size), Size.height(size))
            val shadowCenterX = Size.width(size) / 2f
            val shadowCenterY = Math.max(Size.width(size), Size.height(size)) / 2f + w * 0.31f
            val shadowW = w * 0.83f * sScale
            val shadowH = w * 0.13f * sScale
            canvas.save()
            // The origin is moved to the oval's top-left corner, so the gradient and the oval
            // below can be laid out from (0, 0).
            canvas.translate(shadowCenterX - shadowW / 2f, shadowCenterY - shadowH / 2f)
            // Guards against a zero-size box, because a RadialGradient needs a positive radius.
            if (shadowW > 0f && shadowH > 0f) {
                val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                paint.shader = RadialGradient(
                    shadowW / 2f, shadowH / 2f, Math.min(shadowW, shadowH) / 2f,
                    intArrayOf(ColorDefaults.toArgb(color(0xFF2288FF, 0.22f * sAlpha * settle)), 0),
                    null, Shader.TileMode.CLAMP
                )
                canvas.drawOval(RectF(0f, 0f, shadowW, shadowH), paint)
            }
            canvas.restore()
        }
    }

    fun drawLayers(glow: Float, settle: Float, reveal: Float, introPop: Float, composer: TaskProvider) {
        // Scale grows from 0.84 at glow 0 to 1 at glow 1, times introPop. For example, glow 1 with
        // introPop 1.045 gives 1.045.
        val scale = (0.16f * glow + 0.84f) * introPop
        Surface.layout(
            SizeModifiers.size(Combinable.EMPTY, 300f).then(LayerElement(glow, scale)),
            BoxLayout.boxMeasurePolicy(Alignment2.Companion.center, false),
            { _: Any?, _: Any? ->
                drawHalo(settle, reveal, composer)
                // Dark drop shadow of the icon
                drawIconImage(0.09f * reveal, offsetY = 11f, scale = 1.012f, tint = 0xFF111827, composer = composer)
                // Three horizontal bands fly in from different directions and merge as the icon settles
                val spread = 1f - settle
                val rest = 0f
                // Top band, from 0 to 34% of the height. At settle 0 it is shifted (-44, 14) dp
                // and rotated -3.5°, with fringes at 0.22 and the main image at 0.15. At settle 1
                // its offset and rotation are 0, its fringes vanish and its alpha reaches 1.
                drawRings(
                    0.85f * settle + 0.15f,
                    0.22f * spread,
                    lerp(-44f, rest, settle),
                    lerp(14f, rest, settle),
                    -3.5f * spread,
                    0f,
                    0.34f,
                    composer
                )
                // Middle band, 34% to 57% of the height, which starts 42 dp above its place with a
                // 2.4° rotation.
                drawRings(
                    0.88f * settle + 0.12f,
                    0.2f * spread,
                    lerp(4f, rest, settle),
                    lerp(-42f, rest, settle),
                    2.4f * spread,
                    0.34f,
                    0.57f,
                    composer
                )
                // Bottom band, 57% to 100% of the height, which starts shifted (46, 30) dp.
                // Together the three clip ranges cover the full height without overlap.
                drawRings(
                    0.9f * settle + 0.1f,
                    0.24f * spread,
                    lerp(46f, rest, settle),
                    lerp(30f, rest, settle),
                    spread * -2.0f,
                    0.57f,
                    1f,
                    composer
                )
                // Drawn after the bands, so the shadow's oval paints over the icon where they
                // overlap.
                drawShadow(settle, composer)
                UnitValue.INSTANCE
            },
            composer
        )
    }

    /**
     * A float state that follows target: when target changes it moves there in a tween of durationMillis
     * along the easing, frame by frame on the frame clock.
     */
    fun animateFloatAsState(target: Float, durationMillis: Int, easing: KeyHolder, label: String, composer: TaskProvider): Float {
        val c = composer as ComposerImpl
        var stateSlot = c.rememberedValue()
        if (stateSlot === TaskProvider.Companion.empty) {
            stateSlot = StateFactory.mutableStateOf(target)
            c.updateRememberedValue(stateSlot)
        }
        val state = stateSlot as MutableState2
        // Each run starts from the state's current value, not the old target. A target change
        // mid-tween therefore continues smoothly from wherever the value is.
        val animation: suspend CoroutineScope.() -> Unit = {
            val start = state.value as Float
            var startNanos = -1L
            var fraction = 0f
            while (fraction < 1f) {
                FrameClocks.INSTANCE.withFrame({ frameNanos: Any? ->
                    if (startNanos < 0) startNanos = frameNanos as Long
                    val playMillis = ((frameNanos as Long) - startNanos) / 1_000_000L
                    // The fraction is elapsed time over the duration: 210 ms into a 420 ms tween
                    // gives 0.5. A duration of 0 or less jumps straight to 1, ending the loop
                    // after one frame.
                    fraction = if (durationMillis <= 0) 1f else (playMillis.toFloat() / durationMillis).coerceIn(0f, 1f)
                    state.value = start + (target - start) * easing.transform(fraction)
                    UnitValue.INSTANCE
                })
            }
        }
        // Keyed on target, so a new target cancels the running tween and starts a new one. On the
        // first composition, start already equals target, so the value does not move.
        Effects.LaunchedEffect(target, animation, composer, 0)
        return state.value as Float
    }

    @JvmStatic
    fun IntroIcon(
        toEl: () -> Unit,
        modifier: Combinable?,
        composer: TaskProvider,
        changed: Int
    ) {
        val c = (composer as ComposerImpl).startRestartGroup(-1193542357)
        // Five flags read five remembered slots in order; stage 1 is the initial state where all
        // flags are false.
        val stage2 = rememberFlag(c)
        val stage3 = rememberFlag(c)
        val stage4 = rememberFlag(c)
        val stage5 = rememberFlag(c)
        val stage6 = rememberFlag(c)

        // Steps through the intro stages, then reports that the intro is done
        val stages: suspend CoroutineScope.() -> Unit = {
            delay(120); stage2.value = true
            delay(1050); stage3.value = true
            delay(790); stage4.value = true
            delay(1210); stage5.value = true
            delay(1310); stage6.value = true
            toEl()
        }
        // The Unit key starts this sequence once per time the call enters the composition and does
        // not restart it on recomposition.
        Effects.LaunchedEffect(UnitValue.INSTANCE, stages, c, 6)
        val glow = animateFloatAsState(
            if (stage2.value as Boolean) 1f else 0f,
            420, IntroAnimations.easeOutSlow,
            AppUtils.xorToString(byteArrayOf(), byteArrayOf()), c
        )
        val settle = animateFloatAsState(
            if (stage3.value as Boolean) 1f else 0f,
            980, IntroAnimations.easeOutQuick,
            AppUtils.xorToString(byteArrayOf(), byteArrayOf()), c
        )
        val reveal = animateFloatAsState(
            if (stage4.value as Boolean) 1f else 0f,
            520, IntroAnimations.easeOutSlow,
            AppUtils.xorToString(byteArrayOf(), byteArrayOf()), c
        )
        val introPop = animateFloatAsState(
            if (stage5.value as Boolean) 1.045f else 1f,
            180, IntroAnimations.easeOutSlow,
            AppUtils.xorToString(byteArrayOf(), byteArrayOf()), c
        )
        val liquidSwap = animateFloatAsState(
            if (stage6.value as Boolean) 0f else 1f,
            300, CubicBezierEasing.LinearOutSlowIn,
            AppUtils.xorToString(byteArrayOf(), byteArrayOf()), c
        )

        Surface.layout(
            BackgroundModifiers.background(color(0xFFFCFCFF), SizeModifiers.fillMaxSize(modifier ?: Combinable.EMPTY))
                // Fades the whole intro out in the last stage
                .then(LayerElement(liquidSwap, 1f)),
            BoxLayout.boxMeasurePolicy(Alignment2.Companion.center, false),
            { _: Any?, _: Any? ->
                // Backdrop glow
                drawGlow(glow, settle, reveal, c)

                // Icon stack
                drawLayers(glow, settle, reveal, introPop, c)
                UnitValue.INSTANCE
            },
            c
        )
        // A non-null scope means this group can be recomposed on its own; its block redraws the
        // intro with the same toEl and modifier.
        val scope = c.endRestartGroup()
        if (scope != null) {
            scope.block = ComposableLambda4(0, toEl, modifier)
        }
    }

    private fun rememberFlag(c: ComposerImpl): MutableState2 {
        var slot = c.rememberedValue()
        if (slot === TaskProvider.Companion.empty) {
            slot = StateFactory.mutableStateOf(false)
            c.updateRememberedValue(slot)
        }
        return slot as MutableState2
    }

    /** A graphics layer over the content: drawn at alpha and scaled about its centre. */
    private class LayerElement(val alpha: Float, val scale: Float) : ModifierNodeElement() {
        override fun create(): ModifierNode = IntroLayerNode(this)

        override fun update(node: ModifierNode) {
            (node as IntroLayerNode).element = this
            // Only the stored element and a redraw change when alpha or scale change; the node
            // itself is kept.
            CanvasDrawScope.invalidateDraw(node)
        }

        /**
         * Value equality lets an unchanged alpha and scale be treated as the same element, so
         * update is skipped.
         */
        override fun equals(other: Any?) = other is LayerElement && other.alpha == alpha && other.scale == scale

        override fun hashCode() = alpha.hashCode() * 31 + scale.hashCode()
    }

    private class IntroLayerNode(var element: LayerElement) : ModifierNode(), Drawable2 {
        override fun draw(scope: CanvasDrawScope) {
            val canvas = scope.drawContext.canvas.nativeCanvas
            val size = scope.drawContext.size
            val width = Size.width(size)
            val height = Size.height(size)
            // The content is drawn into an offscreen layer that is composited at this alpha, so
            // overlapping images inside fade as one picture rather than each on its own.
            val count = canvas.saveLayerAlpha(0f, 0f, width, height, Math.round(element.alpha.coerceIn(0f, 1f) * 255f))
            canvas.scale(element.scale, element.scale, width / 2f, height / 2f)
            scope.drawContent()
            // Restores to the count saved at the layer, which composites the layer and also undoes
            // the scale in one step.
            canvas.restoreToCount(count)
        }
    }
}
