/*
 * Runs one deferred action chosen by kind against target, casting target to the type that kind
 * expects, so a mismatched pair fails with a cast error. Some actions clean up, such as cancelling
 * a scope, removing a file path from a shared set or deactivating a composition. Others return a
 * value, such as a visibility check, an InputMethodManager or a checked preferences file. Kinds
 * that act only by side effect return Unit, and kinds from 18 up, or negative ones, signal a
 * RecomposeTrigger.
 */
package app.ui

import android.content.Context
import android.os.Trace
import android.util.Log
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import app.ui.SharedStatics.cancelScope
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Deferred actions selected by [kind], each working on [target].
 */
class DeferredAction(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Any? {

    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                cancelScope((target as ScopeOwner).scope, null)
                return Unit
            }

            1 -> {
                return Unit
            }

            2 -> {
                val transition = target as VisibilityTransition
                val current = transition.transitionState.currentState
                val postExit = VisibilityPhase.PostExit
                // True only when the transition has settled at PostExit, with both the current
                // state and the target state equal to it.
                return current == postExit && transition.targetState.value == postExit
            }

            3 -> {
                return target as Bounds
            }

            4 -> {
                val view = (target as ViewSizeSource).view
                return if (packedSizesEqual(0L, 0L)) {
                    windowSizeOf(view)
                } else {
                    ScreenSize.fromPxSize_viCIZxY(0L, densityOf(view.context))
                }
            }

            5 -> {
                val lock = activeFilesLock
                val file = target as File
                // Holds activeFilesLock while removing the file's absolute path from activeFiles.
                synchronized(lock) {
                    activeFiles.remove(file.absolutePath)
                }
                return Unit
            }

            6 -> {
                (target as RefreshTarget).refresh()
                return Unit
            }

            7 -> {
                val systemService = ((target as ViewHost).view as View).context.getSystemService("input_method")
                // The service is cast to a non-null type, so a missing service fails here instead
                // of returning null.
                return systemService as InputMethodManager
            }

            8 -> {
                val layoutDelegate = (target as LayoutTreeNode).layoutDelegate
                layoutDelegate.measurePassDelegate.childDelegatesDirty = true
                // The lookahead pass delegate may be null, and it is flagged only when present.
                layoutDelegate.lookaheadPassDelegate?.childDelegatesDirty = true
                return Unit
            }

            9 -> {
                val nodeState = target as SubcompositionNodeState
                // The composition is deactivated only once the node is inactive, and a null
                // composition is skipped.
                if (!nodeState.active.value) {
                    nodeState.composition?.deactivate()
                }
                return Unit
            }

            10 -> {
                val store = (target as StoreHolder).ref.value as ManagedValuesStore
                // A released store is left alone. Entering a second time reports an error first
                // but still calls enter again before entered is set.
                if (!store.released) {
                    if (store.entered) {
                        reportIllegalState("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.enter()
                    store.entered = true
                }
                return Unit
            }

            11 -> {
                return (target as ValueHolder).value
            }

            12 -> {
                return (target as ValueFactory).invoke()
            }

            13 -> {
                val popup = target as PopupHost
                val coordinates = popup.parentLayoutCoordinates
                // True only when the parent coordinates exist and are attached and the popup
                // content size is known.
                return (if (coordinates == null || !coordinates.isAttached) null else coordinates) != null &&
                    popup.getPopupContentSize_bOM6tXw() != null
            }

            14 -> {
                val file = (target as FileProducer).invoke() as File
                // check throws IllegalStateException with this message for any other extension, so
                // only preferences_pb files reach absoluteFile.
                check(file.extension == "preferences_pb") {
                    "File extension for file: " + file +
                        " does not match required extension for Preferences file: preferences_pb"
                }
                return file.absoluteFile
            }

            15 -> {
                val dispatcher = target as PositionedCallbackDispatcher
                // The scheduled marker is cleared before dispatch, and endSection runs in finally,
                // so the trace section closes even if dispatch throws.
                dispatcher.scheduled = null
                Trace.beginSection("OnPositionedDispatch")
                try {
                    dispatcher.dispatch()
                } finally {
                    Trace.endSection()
                }
                return Unit
            }

            16 -> {
                val state = (target as SubcomposeStateHolder).state
                val root = state.root
                val childCount = root.children.vector.size
                // Work happens only when the child count has changed, and knownChildCount itself
                // is not updated here.
                if (state.knownChildCount != childCount) {
                    // Flags every stored node state for recomposition by walking the map's occupied slots.
                    val nodeStates = state.nodeStates
                    val values = nodeStates.values
                    val metadata = nodeStates.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            // A group whose mask test gives all marker bits is skipped whole.
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Every group except the last scans 8 bytes; for i equal to
                                // lastIndex, (i - lastIndex).inv() is -1, whose top bit gives 1,
                                // so count is 7.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    // A low byte under 128 marks its slot for flagging, and that
                                    // slot's value sits at i * 8 + j.
                                    if ((slot and 0xffL) < 128L) {
                                        (values[(i shl 3) + j] as SubcompositionNodeState).forceRecompose = true
                                    }
                                    slot = slot shr 8
                                }
                                // Only the last group has a count of 7, so this break ends the
                                // walk there.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    // A root with a lookahead root gets a lookahead remeasure and any other root a
                    // plain one, each requested only when one is not already pending.
                    if (root.lookaheadRoot != null) {
                        if (!root.layoutDelegate.lookaheadMeasurePending) {
                            root.requestLookaheadRemeasure()
                        }
                    } else if (!root.measurePending) {
                        root.requestRemeasure()
                    }
                }
                return Unit
            }

            17 -> {
                return BaseInputConnection((target as TextInputHost).view, false)
            }

            else -> {
                val trigger = target as RecomposeTrigger
                val unit = Unit
                // Writes Unit into signal even though the value stays the same, and returns that
                // same Unit.
                trigger.signal.value = unit
                return unit
            }
        }
    }

    // The targets of the kinds, with only the members that the kinds read or call. Nested, so that
    // they shadow the package's classes of the same names, which are other things.

    /** A value cell that a kind reads or writes through value. */
    class Cell<T>(@JvmField var value: T)

    interface ScopeOwner { val scope: CoroutineScope }

    enum class VisibilityPhase { PreEnter, Visible, PostExit }

    interface PhaseState { val currentState: VisibilityPhase }

    interface VisibilityTransition {
        val transitionState: PhaseState
        val targetState: Cell<VisibilityPhase>
    }

    interface ViewSizeSource { val view: View }

    interface RefreshTarget { fun refresh() }

    interface ViewHost { val view: Any? }

    class PassDelegate { @JvmField var childDelegatesDirty = false }

    class LayoutDelegate(@JvmField val measurePassDelegate: PassDelegate, @JvmField val lookaheadPassDelegate: PassDelegate?) {
        @JvmField var lookaheadMeasurePending = false
    }

    interface LayoutTreeNode { val layoutDelegate: LayoutDelegate }

    interface Deactivatable { fun deactivate() }

    interface SubcompositionNodeState {
        val active: Cell<Boolean>
        val composition: Deactivatable?
        var forceRecompose: Boolean
    }

    abstract class ManagedValuesStore {
        @JvmField var released = false
        @JvmField var entered = false
        abstract fun enter()
    }

    interface StoreHolder { val ref: Cell<Any?> }

    interface ValueHolder { val value: Any? }

    interface Coordinates { val isAttached: Boolean }

    interface PopupHost {
        val parentLayoutCoordinates: Coordinates?
        fun getPopupContentSize_bOM6tXw(): Any?
    }

    interface FileProducer { operator fun invoke(): Any? }

    abstract class PositionedCallbackDispatcher {
        @JvmField var scheduled: Any? = null
        abstract fun dispatch()
    }

    class Children(@JvmField val vector: List<Any?>)

    interface SubcomposeRoot {
        val children: Children
        val lookaheadRoot: Any?
        val layoutDelegate: LayoutDelegate
        val measurePending: Boolean
        fun requestLookaheadRemeasure()
        fun requestRemeasure()
    }

    /** Node states in an open-addressed map: a metadata byte a slot (under 128 when occupied), the values beside. */
    class NodeStateMap(@JvmField val values: Array<Any?>, @JvmField val metadata: LongArray)

    interface SubcomposeState {
        val root: SubcomposeRoot
        val knownChildCount: Int
        val nodeStates: NodeStateMap
    }

    interface SubcomposeStateHolder { val state: SubcomposeState }

    interface TextInputHost { val view: View }

    interface RecomposeTrigger { val signal: Cell<Any?> }

    /** A size in dp from a size in px: each half of the packed pair divided by the density, packed as floats. */
    object ScreenSize {
        fun fromPxSize_viCIZxY(size: Long, density: Float): Long {
            val width = (size shr 32).toInt() / density
            val height = (size and 0xffffffffL).toInt() / density
            return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
        }
    }

    companion object {
        /** The absolute paths of the preferences files in use, guarded by activeFilesLock. */
        @JvmField val activeFiles = LinkedHashSet<String>()
        @JvmField val activeFilesLock = Any()

        fun packedSizesEqual(a: Long, b: Long): Boolean = a == b

        /** The size of the view's window (its root view) in px, width and height packed. */
        fun windowSizeOf(view: View): Long {
            val root = view.rootView
            return (root.width.toLong() shl 32) or (root.height.toLong() and 0xffffffffL)
        }

        fun densityOf(context: Context): Float = context.resources.displayMetrics.density

        /** Reports a misuse without stopping: the caller goes on. */
        fun reportIllegalState(message: String) {
            Log.e("DeferredAction", message)
        }
    }
}
