package app.ui

/** Frame callback of the frame clock; id 12 hands back the frame time. */
class FrameAction(val id: Int) : Function1<Any?, Any?> {
    override fun invoke(frameTimeNanos: Any?): Any? = frameTimeNanos
}
