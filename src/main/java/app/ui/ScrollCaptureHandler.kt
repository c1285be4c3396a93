package app.ui

import android.view.ScrollCaptureSession

/**
 * Stand-in for the renderer's scroll-capture handler: it draws nothing into the session and reports the
 * requested bounds as captured.
 */
class ScrollCaptureHandler {
    companion object {
        @JvmStatic
        fun captureImage(handler: ScrollCaptureHandler, session: ScrollCaptureSession, bounds: IntRect, continuation: Any?): Any? = bounds
    }
}
