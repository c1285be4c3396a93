package app.ui

/** Wraps a frame callback; kind 1: hands it the frame time in milliseconds instead of nanoseconds. */
class ActionScope(@JvmField val block: (Any?) -> Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(frameTimeNanos: Any?): Any? = block.invoke((frameTimeNanos as Long) / 1_000_000L)
}
