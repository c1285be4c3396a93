/*
 * Packs many unrelated one-argument callbacks into one class. kind picks the branch in invoke, and
 * that branch casts both target and arg to the types it needs. Branches range from layer property
 * setters and scroll or fling consumption to snapshot read tracking, recomposer shutdown, drawing
 * and small forwarding calls. Each branch returns Unit, a Boolean, a Float or a computed value.
 * Pairing a kind with a target of another type fails with ClassCastException only when invoke
 * runs.
 */
package app.ui

import android.graphics.drawable.Drawable

import java.util.concurrent.CancellationException

/** One class for many small callbacks; [kind] selects the body and [target] is its captured value. */
class DispatchFunction2(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Function1<Any?, Any?> {
    // The third argument is accepted but not kept.
    constructor(kind: Int, target: Any?, extra: Any?) : this(kind, target)

    /**
     * Any kind outside 0 to 28 falls into the final branch, which expects a ProgressSink target
     * and an AnimationStep argument.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> (arg as KeyedEntry).key == (target as EntryKey)
        1 -> {
            val step = target as LayerNode
            val builder = arg as LayerScope
            // Only one axis is translated by offset, chosen by horizontal; clipping is turned on
            // in both cases.
            if (step.horizontal) builder.setTranslationX(step.offset) else builder.setTranslationY(step.offset)
            builder.setClip(true)
            UnitValue.INSTANCE
        }
        2 -> {
            val anim = target as ScrollDriver
            val floatValue = arg as Float
            val pager = anim.pager
            // A scroll distance becomes a whole page count, and a zero page size gives a delta of
            // 0 instead of a division by zero. Example: 250f over a page size of 100 rounds 2.5 up
            // to 3, so the requested index is the current index plus 3, clamped.
            val delta = Math.round(if (pager.getPageSize() != 0) floatValue / pager.getPageSize() else 0f)
            val index = pager.clampIndex((pager.scrollPosition.current as IntHolder).get() + delta)
            pager.requestedIndex.set(index)
            UnitValue.INSTANCE
        }
        3 -> {
            val tree = target as ItemList3
            val index = arg as Int
            "${tree.getNameAt(index)}: ${tree.getItemAt(index).getName()}"
        }
        4 -> {
            val subtree = target as ValueRef
            val state = (arg as PrefetchStateNode).prefetchState
            // The list is created on the first call and appended to on later calls, gathering each
            // visited prefetch state while the subtree under that node is skipped.
            var list = subtree.value as MutableList<Any?>?
            if (list != null) {
                list.add(state)
            } else {
                list = CollectionHelpers.listOf(arrayOf<Any?>(state))
            }
            subtree.value = list
            TraversalResult.SkipSubtreeAndContinueTraversal
        }
        5 -> {
            val recomposer = target as RecomposeLoop
            val destroyCause = arg as Throwable
            // The cancellation keeps the throwable passed in as its cause.
            val cause = CancellationException("Recomposer effect job completed").apply { initCause(destroyCause) }
            synchronized(recomposer.stateLock) {
                val callController = recomposer.effectJob
                // With a running effect job, the state moves to ShuttingDown, the job is cancelled
                // and a completion handler finishes the shutdown; without one, the cause is stored
                // and the state goes straight to ShutDown.
                if (callController != null) {
                    recomposer.state.value = RecomposeLoop.State.ShuttingDown
                    callController.cancel(cause)
                    recomposer.workContinuation = null
                    callController.invokeOnCompletion(IndexedLambda(10, recomposer, destroyCause))
                } else {
                    recomposer.closeCause = cause
                    recomposer.state.value = RecomposeLoop.State.ShutDown
                }
            }
            UnitValue.INSTANCE
        }
        6 -> {
            (target as java.util.function.Consumer<Any?>).accept(arg)
            UnitValue.INSTANCE
        }
        7 -> {
            (target as Reporter).report(arg as Report)
            UnitValue.INSTANCE
        }
        8 -> {
            val alpha = target as ScaledDrawer
            Drawing.drawScaled(arg as DrawScope2, alpha.block)
            UnitValue.INSTANCE
        }
        9 -> {
            val filter = (target as FilterHolder).filter
            // A missing filter accepts every value.
            if (filter != null) filter.test(arg) else true
        }
        10 -> {
            (target as ValueReceiver).receive(arg)
            UnitValue.INSTANCE
        }
        11 -> {
            (target as MutableMap<Any?, Any?>).remove(arg)
            UnitValue.INSTANCE
        }
        12 -> {
            val fling = target as ScrollAccumulator
            val pixels = arg as Float
            val offset = fling.offset
            // remainder carries the sub-pixel part from earlier calls, so fractional drags add up.
            // Example: offset 10, pixels 2.4, remainder 0.3, limit 100 give total 12.7, consumed
            // 2.7, an offset of 13 and a new remainder of -0.3.
            val total = offset.get() + pixels + fling.remainder
            val consumedFloat = total.coerceIn(0f, fling.limit.get())
            val withinBounds = total == consumedFloat
            val consumed = consumedFloat - offset.get()
            val consumedInt = Math.round(consumed)
            offset.set(offset.get() + consumedInt)
            fling.remainder = consumed - consumedInt
            // Inside the bounds the whole input counts as consumed; when it was clamped, only the
            // unrounded distance actually moved is returned.
            if (withinBounds) pixels else consumed
        }
        13 -> {
            val lookup = target as OffsetMapper
            val key = (arg as PackedOffset).packed
            val loaded = lookup.transform(lookup.origin, key, lookup.bounds)
            PackedOffset(loaded)
        }
        14 -> {
            val controller = target as SelectionController
            val event = arg as InputChange
            val position = event.position
            val manager = controller.manager as FieldManager
            var handled = false
            // The selection is updated only for an enabled field with non-empty text and an
            // existing layout result, and the event is consumed only in that case.
            if (manager.isEnabled() && manager.getFieldValue().annotated.text.length != 0) {
                val layout = manager.layout
                if (layout != null && layout.getResult() != null) {
                    controller.updateSelection(manager.getFieldValue(), position, false, SelectionMode.Companion.getNone())
                    handled = true
                }
            }
            if (handled) {
                event.consume()
            }
            UnitValue.INSTANCE
        }
        15 -> {
            (target as Provider).get()
        }
        16 -> {
            val arrayName = target as ItemList3
            val i = arg as Int
            "${arrayName.getNameAt(i)}: ${arrayName.getItemAt(i).getName()}"
        }
        17 -> {
            val timer = target as SessionModel
            // The UI state is rebuilt from the model and pushed to uiState before the fixed
            // Outcome is returned.
            timer.uiState.value = timer.buildState()
            Outcome(5)
        }
        18 -> {
            val singleSub = target as SnapshotSubscription
            val manager = singleSub.manager!!
            if (singleSub.manager != manager) {
                throw UiHelpers.illegalState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
            }
            // Watched objects start in the single slot and move into a HashSet when a second call
            // arrives; from then on the single slot must stay null. Example: after A and then B,
            // the set is {A, B} and soleWatchedObject is null.
            val watchSet = singleSub.watchSet
            val soleWatchedObject = singleSub.soleWatchedObject
            if (watchSet == null) {
                if (soleWatchedObject == null) {
                    singleSub.soleWatchedObject = arg
                } else {
                    val newWatchSet = HashSet<Any?>()
                    newWatchSet.add(soleWatchedObject)
                    newWatchSet.add(arg)
                    singleSub.watchSet = newWatchSet
                    singleSub.soleWatchedObject = null
                }
            } else {
                if (soleWatchedObject != null) {
                    throw UiHelpers.illegalState("workingSoleWatchedObject must be null when workingWatchSet is non-null")
                }
                watchSet.add(arg)
            }
            UnitValue.INSTANCE
        }
        19 -> {
            val k = target as ScaleNode
            val alpha = arg as LayerScope
            // Both axes take the same current scale value.
            alpha.setScaleX((k.scaleState.getCurrent() as Number).toFloat())
            alpha.setScaleY((k.scaleState.getCurrent() as Number).toFloat())
            UnitValue.INSTANCE
        }
        20 -> {
            (arg as Identifier).table == (target as TableType).tableName
        }
        21 -> {
            val node = target as ValueLookup
            node.find(LangSupport.convert((arg as EntryKey).value))
        }
        22 -> {
            val row = target as StateObserver
            synchronized(row.lock) {
                // Both the current map and its scope must already be set, or the non-null
                // assertions throw while the lock is held.
                val scopeMap = row.currentMap!!
                val scope = scopeMap.currentScope!!
                val token = scopeMap.currentToken
                var reads = scopeMap.currentScopeReads
                // The per-scope reads map is created lazily and stored both as current and under
                // its scope, so later reads in the same scope reuse it.
                if (reads == null) {
                    reads = HashMap<Any?, Int>()
                    scopeMap.currentScopeReads = reads
                    scopeMap.scopeToReads.put(scope, reads)
                }
                scopeMap.recordRead(arg, token, scope, reads)
            }
            UnitValue.INSTANCE
        }
        23 -> {
            val block = target as Function2<Any?, Any?, Any?>
            val converter = Converters.DEFAULT
            val animationStep = arg as AnimationStep
            // The block gets the animation's current value and its velocity converted by the
            // default converter.
            block.invoke(animationStep.value.getValue(), converter.toValue.invoke(animationStep.velocity))
            UnitValue.INSTANCE
        }
        24 -> {
            val drawable = target as Drawable
            val scope = arg as DrawScope2
            val canvas = scope.getDrawContext().getCanvas()
            // The size packs width and height as float bits in the high and low 32 bits.
            drawable.setBounds(
                0, 0, Float.fromBits((scope.getSize() shr 32).toInt()).toInt(),
                Float.fromBits((scope.getSize() and 0xffffffffL).toInt()).toInt()
            )
            // The drawable paints onto the platform canvas behind the draw context, sized from 0,0
            // to the scope size truncated to whole pixels.
            drawable.draw(Canvases.nativeCanvas(canvas))
            UnitValue.INSTANCE
        }
        25 -> {
            (arg as Function1<Any?, Any?>).invoke(target as MenuBuilder)
            UnitValue.INSTANCE
        }
        26 -> {
            val decorator = target as DispatchFunction2
            val key = arg as TraversableNode
            if (key !is ContextMenuDataNode) {
                throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of" +
                    " TextContextMenuDataNode.")
            }
            // target is another DispatchFunction2, applied to the node's data; this branch then
            // returns true.
            decorator.invoke(key.data)
            true
        }
        27 -> {
            val p = target as BoundedScroller
            val delta = arg as Float
            var added = p.offset.get() + delta
            // Only the part of delta that keeps the offset between 0 and maxOffset is applied and
            // returned. Example: offset 90, max 100 and delta 15 give 105, over the max, so 10 is
            // applied and the offset becomes 100.
            val coerced = if (added > p.maxOffset.get()) {
                p.maxOffset.get() - p.offset.get()
            } else if (added < 0f) {
                -p.offset.get()
            } else {
                delta
            }
            p.offset.set(p.offset.get() + coerced)
            coerced
        }
        28 -> {
            val frame = target as FadeNode
            val alpha = arg as LayerScope
            alpha.setAlpha((frame.alphaState.getCurrent() as Number).toFloat())
            alpha.setRotation((frame.rotationState.getCurrent() as Number).toFloat())
            // The shadow elevation is 12 times the layer density, so it scales with screen
            // density.
            alpha.setShadowElevation(alpha.getDensity() * 12)
            alpha.setShape(frame.shape)
            UnitValue.INSTANCE
        }
        else -> {
            (target as ProgressSink).update(((arg as AnimationStep).value.getValue() as Number).toFloat())
            UnitValue.INSTANCE
        }
    }
}
