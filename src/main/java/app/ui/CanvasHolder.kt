/*
 * Unwraps an AndroidCanvasAdapter's Android Canvas by cast, and keeps one shared empty Canvas.
 */
package app.ui

import android.graphics.Canvas

object CanvasHolder {
    @JvmStatic
    fun getAndroidCanvas(canvas: DrawCanvas): Canvas {
        return (canvas as DrawCanvas).nativeCanvas
    }

    @JvmField
    val emptyCanvas: Canvas = Canvas()
}
