/*
 * Acts as a one-argument function whose behaviour depends on the `mode` fixed at construction.
 * Each mode casts the untyped argument to a specific scope type and applies the stored Long
 * `value` to it. Most modes draw: a solid fill using `value` as the color, a tinted block drawn
 * behind content, or two radial-gradient rectangles over a fixed background. Other modes write
 * `value` into a semantics configuration or preferences, or resume a waiting frame continuation.
 * The argument must match the mode's expected type, or the cast throws `ClassCastException`.
 */
package app.ui

import app.ui.RadialGradient

class GradientDrawer(val value: Long, val mode: Int) : (Any?) -> Any? {

    override fun invoke(p0: Any?): Any? {
        when (mode) {
            0 -> {
                val cacheScope = p0 as CacheDrawScope
                // The radius is half of the float in the upper 32 bits of the packed size; for
                // example, an upper half of 100f gives a radius of 50f.
                val radius = Float.fromBits((cacheScope.size shr 32).toInt()) / 2.0f
                val shape = RoundedCornerShape.ofPx(cacheScope, radius)
                // Here `value` is the tint color, and the returned filter is cast to
                // `BlendColorFilter`.
                val tint = ColorDefaults2.tintDefault(ColorDefaults2.companion, value, 0, 2, null) as BlendColorFilter
                // This branch returns the draw-behind result, whereas the other branches return
                // `Unit` or null.
                return cacheScope.onDrawBehind(TintedDrawBlock(radius, shape, tint, 0))
            }
            1 -> {
                val request = p0 as FrameAwaiter
                val callback = request.onFrame
                // The callback runs only when both the callback and the continuation are present;
                // otherwise the branch does nothing and returns `Unit`.
                if (callback != null) {
                    val continuation = request.continuation
                    if (continuation != null) {
                        // `runCatching` means an exception from the callback resumes the
                        // continuation with a failure instead of escaping from `invoke`.
                        continuation.resumeWith(runCatching { callback.invoke(value) })
                    }
                }
                return Unit
            }
            2 -> {
                val layerScope = p0 as SemanticsConfiguration
                val key = LayerKeys.handleKey
                val position = LayerPosition.Middle
                val state = LayerState.Cursor
                val offset = value
                // `value` is stored as the offset of the new layer configuration.
                layerScope.set(key, LayerConfig(state, offset, position, true))
                return Unit
            }
            3 -> {
                val drawScope = p0 as DrawScope2
                // Modes 3, 4 and 5 are identical: each fills using `value` as the color.
                DrawScope2.drawColorRectDefaults(drawScope, value, 0L, 0L, 0.0f, 0, 126)
                return Unit
            }
            4 -> {
                val drawScope = p0 as DrawScope2
                DrawScope2.drawColorRectDefaults(drawScope, value, 0L, 0L, 0.0f, 0, 126)
                return Unit
            }
            5 -> {
                val drawScope = p0 as DrawScope2
                DrawScope2.drawColorRectDefaults(drawScope, value, 0L, 0L, 0.0f, 0, 126)
                return Unit
            }
            6 -> {
                (p0 as PreferencesWrapper).set(SearchWidthKey.KEY, value)
                // Unlike the other branches, this one returns null.
                return null
            }
            7 -> {
                val contentScope = p0 as CanvasDrawScope
                DrawScope2.drawColorRectDefaults(contentScope, value, 0L, 0L, 0.0f, 0, 126)
                // The fill is drawn before `drawContent`, so the content appears on top of it.
                contentScope.drawContent()
                return Unit
            }
            8 -> {
                val drawScope = p0 as DrawScope2
                // A fixed background fill comes first, so both gradients are drawn over it.
                DrawScope2.drawColorRectDefaults(drawScope, ColorDefaults.fromArgb(419430400), 0L, 0L, 0.0f, 0, 126)
                val firstStops = arrayOfNulls<ColorDefaults>(2)
                val highlight = ColorDefaults.withAlpha(0.38f, ColorDefaults.HIGHLIGHT)
                firstStops[0] = ColorDefaults(highlight)
                val fade = ColorDefaults.FADE
                firstStops[1] = ColorDefaults(fade)
                val firstColors = firstStops.toList()
                // The first center sits at 35% of each axis; for example, a size of 200×100 gives
                // a center of (70, 35).
                val firstCenterX = Float.fromBits((drawScope.getSize() shr 32).toInt()) * 0.35f
                val firstCenterY = Float.fromBits((drawScope.getSize() and 0xffffffffL).toInt()) * 0.35f
                val firstCenterXBits = firstCenterX.toRawBits().toLong()
                val firstCenterYBits = firstCenterY.toRawBits()
                val firstRadius = Float.fromBits((drawScope.getSize() shr 32).toInt()) * 0.42f
                val brushCompanion: Any? = null
                val sharedCompanion: Any? = brushCompanion
                // The center packs the x bits into the upper 32 bits and the y bits into the lower
                // 32. The mask keeps a negative y from filling the upper half with sign bits.
                val firstGradient = RadialGradient.radialGradientDefault(
                    brushCompanion, firstColors,
                    (firstCenterXBits shl 32) or (firstCenterYBits.toLong() and 0xffffffffL),
                    firstRadius, 0, 8, null
                )
                val firstLeft = Float.fromBits((drawScope.getSize() shr 32).toInt()) * 0.12f
                // The top is negative, so the rectangle starts above the canvas. For a height of
                // 100, the top is -40 and the height is 160, so the rectangle spans -40 to 120.
                val firstTop = -Float.fromBits((drawScope.getSize() and 0xffffffffL).toInt()) * 0.4f
                val firstTopLeft = (firstLeft.toRawBits().toLong() shl 32) or (firstTop.toRawBits().toLong() and 0xffffffffL)
                val firstWidth = Float.fromBits((drawScope.getSize() shr 32).toInt()) * 0.66f
                val firstHeight = Float.fromBits((drawScope.getSize() and 0xffffffffL).toInt()) * 1.6f
                val firstSize = (firstWidth.toRawBits().toLong() shl 32) or (firstHeight.toRawBits().toLong() and 0xffffffffL)
                DrawScope2.drawRectDefaults(drawScope as CanvasDrawScope, firstGradient as ColorFilter2, firstTopLeft, firstSize, 0L, FillStyle.INSTANCE, 0)
                // The second gradient starts from `value` at alpha 0.3 and fades to the same
                // `FADE` stop as the first gradient.
                val tinted = ColorDefaults.withAlpha(0.3f, value)
                val secondColors = listOf(ColorDefaults(tinted), ColorDefaults(fade))
                // The second center sits at 72% of each axis, and its radius is 38% of the width.
                val secondCenterX = Float.fromBits((drawScope.getSize() shr 32).toInt()) * 0.72f
                val secondCenterY = Float.fromBits((drawScope.getSize() and 0xffffffffL).toInt()) * 0.72f
                val secondGradient = RadialGradient.radialGradientDefault(
                    sharedCompanion, secondColors,
                    (secondCenterX.toRawBits().toLong() shl 32) or (secondCenterY.toRawBits().toLong() and 0xffffffffL),
                    Float.fromBits((drawScope.getSize() shr 32).toInt()) * 0.38f, 0, 8, null
                )
                // For a size of 200×100, the top-left is (90, 5) and the size is 100×120.
                val secondLeft = Float.fromBits((drawScope.getSize() shr 32).toInt()) * 0.45f
                val secondTop = Float.fromBits((drawScope.getSize() and 0xffffffffL).toInt()) * 0.05f
                val secondTopLeft = (secondLeft.toRawBits().toLong() shl 32) or (secondTop.toRawBits().toLong() and 0xffffffffL)
                val secondWidth = Float.fromBits((drawScope.getSize() shr 32).toInt()) * 0.5f
                val secondHeight = Float.fromBits((drawScope.getSize() and 0xffffffffL).toInt()) * 1.2f
                val secondSize = (secondWidth.toRawBits().toLong() shl 32) or (secondHeight.toRawBits().toLong() and 0xffffffffL)
                DrawScope2.drawRectDefaults(drawScope as CanvasDrawScope, secondGradient as ColorFilter2, secondTopLeft, secondSize, 0L, FillStyle.INSTANCE, 0)
                return Unit
            }
            else -> {
                val contentScope = p0 as CanvasDrawScope
                // Any mode other than 0–8 behaves exactly like mode 7.
                DrawScope2.drawColorRectDefaults(contentScope, value, 0L, 0L, 0.0f, 0, 126)
                contentScope.drawContent()
                return Unit
            }
        }
    }
}
