package app.ui

/** A frame callback selected by kind; kind 12: nothing to do on the frame (the caller only waits for it). */
class LambdaSelector(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(frameTime: Any?): Any? = Unit
}
