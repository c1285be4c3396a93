package app.ui

/** Markers of the sharing flows. */
object FlowSymbols {
    /** A shared flow without an initial value. */
    @JvmField
    val NO_VALUE = Any()
}
