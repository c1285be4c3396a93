/*
 * Unwraps an AndroidCanvasAdapter's Android Canvas by cast, and keeps one shared empty Canvas.
 */
package app.ui

import android.graphics.Canvas

object CanvasHolder {
    @JvmStatic
    fun getAndroidCanvas(canvas: ComposeCanvas): Canvas {
        return (canvas as AndroidCanvasAdapter).internalCanvas
    }

    @JvmField
    val emptyCanvas: Canvas = Canvas()
}
