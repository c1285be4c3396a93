package app.ui

/** The block that a pointer input node runs on its pointer events, with the node as its scope. */
interface PointerInputEventHandler {
    suspend fun PointerHandler.invoke()
}
