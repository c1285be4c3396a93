/*
 * Runs many small suspend blocks through one class, with the integer mode choosing which body runs
 * and receivers holding the object that body works on. A caller invokes an instance with a
 * continuation, and invoke asks create for a fresh copy bound to that continuation before running
 * its first step in invokeSuspend. Most bodies are two-state machines: label 0 makes one
 * suspending call and returns COROUTINE_SUSPENDED if that call suspends, and the later resume
 * arrives with label 1 and only rethrows a failure. The nested types are the receivers and
 * collectors that individual modes use. The two private extensions at the end start a flow
 * collection or a channel receive against an explicit continuation.
 */
package app.ui

import android.widget.Magnifier
import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Several suspend blocks sharing one class; [mode] selects the body that runs.
 */
class CoroutineLambda : LambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Selects the body in create and invokeSuspend; values 0 to 19 each have their own branch, and
     * any other value falls to the DragToggleNode body, which create rebuilds as mode 20.
     */
    @JvmField
    val mode: Int

    /**
     * Holds the state-machine step (0 on first entry, 1 or 2 after a suspension) and, for modes 1,
     * 4 and 9, the input value: the page, the target value or the item index. Those three modes
     * never suspend, so the input value is never overwritten.
     */
    @JvmField
    var label: Int = 0

    /**
     * The object the selected body works on; its type depends on mode and is cast in both create
     * and invokeSuspend, so an object of the wrong type throws ClassCastException there.
     */
    @JvmField
    val receivers: Any?

    constructor(label: Int, mode: Int, receivers: Any?, completion: Continuation<*>?) : super(2, completion) {
        // Used by modes 1 and 4, whose input value is passed through label.
        this.mode = mode
        this.label = label
        this.receivers = receivers
    }

    /**
     * label keeps its initial 0, so the body starts at its first step.
     */
    constructor(receivers: Any?, completion: Continuation<*>?, mode: Int) : super(2, completion) {
        this.mode = mode
        this.receivers = receivers
    }

    /**
     * Mode 18 wraps another lambda, which its body later calls as a suspend function.
     */
    constructor(task: LambdaBase, completion: Continuation<*>?) : super(2, completion) {
        this.mode = 18
        this.receivers = task
    }

    /**
     * Mode 9 stores the target item index in label.
     */
    constructor(controller: Controller, index: Int, completion: Continuation<*>?) : super(2, completion) {
        this.mode = 9
        this.receivers = controller
        this.label = index
    }

    /**
     * Each call runs on a new instance from create, so concurrent calls never share label. Modes 4
     * and 9 return Unit and mode 10 returns COROUTINE_SUSPENDED whatever their body returns; every
     * other mode passes on the result of invokeSuspend.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        // value is ignored by create; completion must be a Continuation or the cast throws.
        val lambda = create(value, completion as Continuation<*>) as CoroutineLambda
        return when (mode) {
            4, 9 -> {
                lambda.invokeSuspend(Result.success(Unit))
                Unit
            }

            10 -> {
                lambda.invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }

            else -> lambda.invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Copies mode and receivers into a new instance bound to completion. Only modes 1, 4 and 9
     * copy label, so their page, target or index carries over; in every other mode the copy starts
     * at step 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (mode) {
            0 -> CoroutineLambda(receivers as Loader, completion, 0)
            1 -> CoroutineLambda(label, 1, receivers as String, completion)
            2 -> CoroutineLambda(receivers as Refresher, completion, 2)
            3 -> CoroutineLambda(receivers as LambdaBase, completion, 3)
            4 -> CoroutineLambda(label, 4, receivers as MutableState2, completion)
            5 -> CoroutineLambda(receivers as Repository, completion, 5)
            6 -> CoroutineLambda(receivers as Holder, completion, 6)
            7 -> CoroutineLambda(receivers as Presenter, completion, 7)
            8 -> CoroutineLambda(receivers as MultiTypeHolder, completion, 8)
            9 -> CoroutineLambda(receivers as Controller, label, completion)
            10 -> CoroutineLambda(receivers as MagnifierNode, completion, 10)
            11 -> CoroutineLambda(receivers as ReaderHolder, completion, 11)
            12 -> CoroutineLambda(receivers as Worker, completion, 12)
            13 -> CoroutineLambda(receivers as Store, completion, 13)
            14 -> CoroutineLambda(receivers as Session, completion, 14)
            15 -> CoroutineLambda(receivers as Provider, completion, 15)
            16 -> CoroutineLambda(receivers as PointerHandlerNode, completion, 16)
            17 -> CoroutineLambda(receivers as Launcher, completion, 17)
            18 -> CoroutineLambda(receivers as LambdaBase, completion)
            19 -> CoroutineLambda(receivers as Binder2, completion, 19)
            else -> CoroutineLambda(receivers as DragToggleNode, completion, 20)
        }
    }

    /**
     * The outcome is unpacked into either the value or a ResultBox failure, and each branch calls
     * throwOnFailure, so a failed resume throws inside the body. An unexpected label throws
     * IllegalStateException.
     */
    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val result = outcome.getOrElse { ResultBox.createFailure(it) }
        when (mode) {
            // Mode 19 collects the interactions of binder.source through an Emitter that shows
            // whether a press is under way.
            19 -> {
                val binder = receivers as Binder2
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultBox.throwOnFailure(result)
                } else {
                    ResultBox.throwOnFailure(result)
                    // A new counter for each run, so the press count starts at zero for each
                    // collection.
                    val counter = AttemptCounter()
                    val events = binder.source.events()
                    val emitter = Emitter(
                        7, counter,
                        binder
                    )
                    // Set before the call so that a suspended collection resumes into the state-1
                    // branch.
                    label = 1
                    if (events.collect(emitter, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Mode 18 calls the wrapped lambda once with this block as its continuation.
            18 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultBox.throwOnFailure(result)
                } else {
                    ResultBox.throwOnFailure(result)
                    // The lambda is called in its continuation-passing form: it takes the
                    // continuation and may return the suspension marker.
                    val task = receivers as Function1<Continuation<Any?>, Any?>
                    label = 1
                    if (task.invoke(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Mode 17 runs a LaunchBlock inside ScopeRunner.runScoped and returns the marker if
            // that suspended, otherwise Unit.
            17 -> {
                var outcome: Any = Unit
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultBox.throwOnFailure(result)
                } else {
                    ResultBox.throwOnFailure(result)
                    val launcher = receivers as Launcher
                    label = 1
                    val value = ScopeRunner.runScoped(LaunchBlock(launcher, null, 2), this)
                    // If value is not the marker, the inner expression yields outcome (Unit) and
                    // nothing changes; if value is the marker, outcome becomes the marker.
                    if ((if (value !== suspended) outcome else value) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            // Mode 16 runs the node's pointer handler. The first step sets label 2, and both 1 and
            // 2 are accepted as resume states.
            16 -> {
                val pointerNode = receivers as PointerHandlerNode
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1 && state != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultBox.throwOnFailure(result)
                } else {
                    ResultBox.throwOnFailure(result)
                    val eventHandler: PointerInputEventHandler = pointerNode.handler
                    label = 2
                    // The handler's invoke is a suspend member extension; start it with this block as its continuation.
                    val invokeHandler: suspend PointerHandler.() -> Unit = {
                        val scope = this
                        with(eventHandler) { scope.invoke() }
                    }
                    // startCoroutineUninterceptedOrReturn needs a Continuation<Unit>, so this
                    // block is viewed as one.
                    @Suppress("UNCHECKED_CAST")
                    val completion = this as Continuation<Unit>
                    // Starts the handler with pointerNode as its PointerHandler receiver; the
                    // result is the marker if the handler suspended.
                    if (invokeHandler.startCoroutineUninterceptedOrReturn(pointerNode, completion) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Mode 15 collects provider.source's interactions through a Wrapper of kind 4.
            15 -> {
                val provider = receivers as Provider
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultBox.throwOnFailure(result)
                } else {
                    ResultBox.throwOnFailure(result)
                    val events = provider.source.events()
                    val wrapper = Wrapper(4, provider)
                    label = 1
                    if (events.collect(wrapper, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Mode 14 opens the session and finishes when the open call completes.
            14 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultBox.throwOnFailure(result)
                } else {
                    ResultBox.throwOnFailure(result)
                    val session = receivers as Session
                    label = 1
                    if (Session.open(session, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // outcome starts as the marker. On the first step it is replaced by runScoped's result
            // unless that result is the marker, so the body returns either the marker or the
            // block's value; on resume it returns the resumed value.
            13 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultBox.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultBox.throwOnFailure(result)
                    // Throws ClassCastException if the store's signals are not a SignalChannel.
                    val signals = (receivers as Store).signals as SignalChannel
                    label = 1
                    // The Mapper hands the child scope and continuation to the signal channel.
                    val value = ScopeRunner.runScoped(Mapper(signals, null, 1), this)
                    if (value !== outcome) {
                        outcome = value
                    }
                }
                return outcome
            }

            // Mode 12 collects worker.source's interactions through a Wrapper of kind 3.
            12 -> {
                val worker = receivers as Worker
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultBox.throwOnFailure(result)
                } else {
                    ResultBox.throwOnFailure(result)
                    val events = worker.source.events()
                    val wrapper = Wrapper(3, worker)
                    label = 1
                    if (events.collect(wrapper, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Mode 11 returns what the reader reads: directly if the read completes at once, or as
            // the resumed value after it suspends.
            11 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultBox.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultBox.throwOnFailure(result)
                    val reader = (receivers as ReaderHolder).reader
                    label = 1
                    val value = reader.read(this)
                    if (value !== outcome) {
                        outcome = value
                    }
                }
                return outcome
            }

            // Mode 10 keeps a magnifier in step with frames and signals. Label 1 means resumed
            // after a receive, and label 2 means resumed after a frame.
            10 -> {
                val node = receivers as MagnifierNode
                val suspended = COROUTINE_SUSPENDED
                val state = label
                // Handles the first entry (0) and the resume after a frame (2); label 1 goes
                // straight into the loop.
                if (state != 1) {
                    if (state != 0) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ResultBox.throwOnFailure(result)
                        // After a frame, the magnifier is refreshed before the next signal is
                        // awaited.
                        val handle = node.magnifier
                        if (handle != null) {
                            (handle.delegate as Magnifier).update()
                        }
                    } else {
                        ResultBox.throwOnFailure(result)
                    }
                    // With no channel, control goes straight to the loop.
                    val signals = node.pendingJob
                    if (signals != null) {
                        label = 1
                        if (signals.receive(this) === suspended) {
                            return suspended
                        }
                    }
                } else {
                    ResultBox.throwOnFailure(result)
                }
                // Each pass waits for a frame and refreshes the magnifier when one exists, then
                // waits for the next signal. Only a call that suspends breaks out, leaving label
                // set for the resume.
                while (true) {
                    if (node.magnifier != null) {
                        val selector = LambdaSelector(12)
                        label = 2
                        // ActionScope wraps selector 12 as the frame callback; withFrame uses the
                        // frame clock of this coroutine's context.
                        if (FrameClocks.of(context).withFrame(ActionScope(selector, 1), this) === suspended) {
                            break
                        }
                        val handle = node.magnifier
                        if (handle != null) {
                            (handle.delegate as Magnifier).update()
                        }
                    }
                    val signals = node.pendingJob
                    if (signals != null) {
                        label = 1
                        if (signals.receive(this) === suspended) {
                            break
                        }
                    }
                }
                // The loop is left only after a call has suspended, so this return hands back the
                // marker.
                return suspended
            }

            // Mode 9 snaps the list to item label at offset 0. For example, with label 5 and the
            // position already at index 5 and offset 0, the prefetch is kept, but the position is
            // still rewritten, lastKey is cleared and a remeasure is requested.
            9 -> {
                ResultBox.throwOnFailure(result)
                val controller = receivers as Controller
                val index = label
                val position = controller.position
                if (position.index.value() != index || position.offset.value() != 0) {
                    // The list is jumping, so the prefetch under way is cancelled and forgotten.
                    val prefetch = controller.prefetch
                    prefetch.cancel()
                    prefetch.pending = null
                    val owner = controller.owner
                }

                // The index and offset are written as two separate state writes.
                position.update(index, 0)
                position.lastKey = null
                // Until a Remeasurement is assigned, this field is null and no remeasure is
                // requested.
                val remeasurement = controller.remeasurement
                if (remeasurement != null) {
                    remeasurement.remeasure()
                }
                return Unit
            }

            // Mode 8 animates the holder's secondary Animatable to 0f with the spring spec built
            // here.
            8 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultBox.throwOnFailure(result)
                } else {
                    ResultBox.throwOnFailure(result)
                    // Throws ClassCastException if secondary is not an Animatable.
                    val animatable = (receivers as MultiTypeHolder).secondary as Animatable
                    val target = 0.0f
                    val spec = AnimationSpecs.spring(0.0f, 400.0f, 0.5f, 1)
                    label = 1
                    if (AnimationCalls.animateTo(animatable, target, spec, true, null, this, 8) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Mode 7 takes the first item of the store's updates and returns that entry's value,
            // or Empty.INSTANCE when there is none.
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val value: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultBox.throwOnFailure(result)
                    value = result
                } else {
                    ResultBox.throwOnFailure(result)
                    val updates = (receivers as Presenter).store.updates()
                    label = 1
                    // The result is the marker if the flow suspends before its first item;
                    // otherwise it is that item, or null for an empty flow.
                    value = Flows.firstOrNull(updates, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // On resume, value is the resumed result, so both paths end here.
                val entry = value as Entry?
                return if (entry != null) entry.value() else Empty.INSTANCE
            }

            // Mode 6 waits for the next frame on the context's frame clock and hands its time to
            // the holder.
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultBox.throwOnFailure(result)
                } else {
                    ResultBox.throwOnFailure(result)
                    val holder = receivers as Holder
                    val frameTask = FrameTask(holder)
                    label = 1
                    if (FrameClocks.of(context).withFrame(frameTask, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Mode 5 asks the node to bring itself into view; the null bounds mean the whole node.
            5 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultBox.throwOnFailure(result)
                } else {
                    ResultBox.throwOnFailure(result)
                    val repository = receivers as Repository
                    label = 1
                    if (Callback.await(repository, null, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Mode 4 writes label into the state only when it differs. For example, with value 2
            // and label 5 the state becomes 5, and with value 5 nothing is written.
            4 -> {
                ResultBox.throwOnFailure(result)
                val adapter = receivers as MutableState2
                val defaults = Defaults.DEFAULT_INDEX
                // Throws ClassCastException if the state holds something other than an Int.
                val current = adapter.value as Int
                val target = label
                if (current != target) {
                    adapter.value = target
                }
                return Unit
            }

            // Mode 3 has the same body as mode 18: one call of the wrapped lambda with this block
            // as its continuation.
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultBox.throwOnFailure(result)
                } else {
                    ResultBox.throwOnFailure(result)
                    val task = receivers as Function1<Continuation<Any?>, Any?>
                    label = 1
                    if (task.invoke(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Mode 2 collects refresher.source's interactions through a LoadPageBlock; its emit
            // counts presses in the first of the three counters passed.
            2 -> {
                val refresher = receivers as Refresher
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultBox.throwOnFailure(result)
                } else {
                    ResultBox.throwOnFailure(result)
                    val block = AttemptCounter()
                    val status = AttemptCounter()
                    val error = AttemptCounter()
                    val events = refresher.source.events()
                    val loadPage = LoadPageBlock(
                        block, status, error, refresher, 2
                    )
                    label = 1
                    if (events.collect(loadPage, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Mode 1 fetches one page of the community list without suspending and returns it as a
            // PageResult.
            1 -> {
                ResultBox.throwOnFailure(result)
                // label is the requested page, and values below 1 become 1; for example, label 0
                // gives page 1.
                var page = label
                if (page < 1) {
                    page = 1
                }
                // Throws ClassCastException if receivers is not a String.
                val scope = java.net.URLEncoder.encode(receivers as String, "UTF-8")
                // For example, scope "a b" and page 3 give "scope=a+b&page=3&page_size=20",
                // because URLEncoder encodes a space as a plus sign.
                val url = "${Community.baseUrl()}/community.php?action=list&scope=${scope}&page=${page}&page_size=20"
                val obj = Community.fetchJson(url, null)
                // A missing array is treated as empty, so the page then holds no items.
                val itemsArr = obj.optJSONArray(AppUtils.xorToString(byteArrayOf(), byteArrayOf())) ?: JSONArray()
                val items = CollectionUtils.newListBuilder()
                var i = 0
                val n = itemsArr.length()
                while (i < n) {
                    // optJSONObject returns null for entries that are not objects, and those
                    // entries are skipped.
                    val item = itemsArr.optJSONObject(i)
                    if (item != null) {
                        items.add(Community.parseItem(Community, item))
                    }
                    i++
                }
                val list = CollectionUtils.build(items)
                // A missing object is treated as empty, so each field below falls back to its
                // default: the requested page, the list size and false.
                val pageObj = obj.optJSONObject(AppUtils.xorToString(byteArrayOf(), byteArrayOf())) ?: JSONObject()
                val pageResult = PageResult(
                    list,
                    pageObj.optInt(AppUtils.xorToString(byteArrayOf(), byteArrayOf()), page),
                    pageObj.optInt(
                        AppUtils.xorToString(byteArrayOf(), byteArrayOf()),
                        list.count()
                    ),
                    pageObj.optBoolean(AppUtils.xorToString(byteArrayOf(), byteArrayOf()), false)
                )

                // Only the first page is cached.
                if (page == 1) {
                    // The entry records the current wall-clock time in milliseconds with the
                    // result.
                    Community.cachedFirstPage = CacheEntry(System.currentTimeMillis(), pageResult)
                }
                return pageResult
            }

            // Mode 0 runs the loader's suspending load.
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultBox.throwOnFailure(result)
                } else {
                    ResultBox.throwOnFailure(result)
                    val loader = receivers as Loader
                    label = 1
                    if (loader.load(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            else -> {
                // Modes 20 and above collect the node's interactions through a Wrapper of kind 6.
                val tracker = receivers as DragToggleNode
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultBox.throwOnFailure(result)
                } else {
                    ResultBox.throwOnFailure(result)
                    val events = tracker.interactionSource.interactions
                    val wrapper = Wrapper(6, tracker)
                    label = 1
                    if (events.collect(wrapper, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }

    // The receivers of the modes that no other file shares: each small, with only what its mode calls. Nested, as
    // these names mean other things at package level.

    /** Mode 2: an indication that redraws when its pressed state changes, read from the interactions of [source]. */
    class Refresher(@JvmField val source: InteractionSource, @JvmField val redraw: Runnable) {
        /**
         * The pressed state last drawn; LoadPageBlock redraws only when the new state differs from
         * it.
         */
        @JvmField
        var pressed: Boolean = false
    }

    /** Mode 2's collector: counts presses begun less presses ended, and redraws [refresher] when pressed changes. */
    class LoadPageBlock(
        @JvmField val presses: AttemptCounter,
        @JvmField val hovers: AttemptCounter,
        @JvmField val focuses: AttemptCounter,
        @JvmField val refresher: Refresher,
        @JvmField val kind: Int,
    ) : kotlinx.coroutines.flow.FlowCollector<Any?> {
        /**
         * For example, PressStart, PressStart and then PressRelease give counts 1, 2 and 1, so
         * only the first event redraws (false to true). Other events return before the check.
         */
        override suspend fun emit(value: Any?) {
            when (value) {
                is PressStart -> presses.value++
                is PressRelease, is PressCancel -> presses.value--
                else -> return
            }
            // A count above zero means at least one press is still open.
            val pressed = presses.value > 0
            if (refresher.pressed != pressed) {
                refresher.pressed = pressed
                refresher.redraw.run()
            }
        }
    }

    /** Mode 5: a focusable node that, on gaining focus, asks its parents to bring it into view. */
    interface Repository {
        /** Brings [bounds] (the whole node when null) into view; [completion] resumes the caller when done. */
        fun bringIntoView(bounds: Function0<*>?, completion: Continuation<*>): Any?
    }

    /** Mode 5's call: the focused node's bring-into-view request. */
    object Callback {
        /**
         * Returns bringIntoView's own result, which is the marker if that call suspends.
         */
        @JvmStatic
        fun await(node: Repository, bounds: Function0<*>?, completion: Continuation<*>): Any? =
            node.bringIntoView(bounds, completion)
    }

    /** Mode 6: something that runs at the next frame, given that frame's time in nanoseconds. */
    fun interface Holder {
        fun onFrame(frameTimeNanos: Long)
    }

    /** Mode 6's frame callback. */
    class FrameTask(@JvmField val holder: Holder) : Function1<Any?, Unit> {
        /**
         * The frame time arrives untyped and must be a Long, or the cast throws.
         */
        override fun invoke(frameTimeNanos: Any?) {
            holder.onFrame(frameTimeNanos as Long)
        }
    }

    /** Modes 7 and 13: a store: its entries as they change, and the channel its signals come in on. */
    interface Store {
        /**
         * Untyped here; mode 13 casts it to SignalChannel.
         */
        val signals: Any?

        fun updates(): kotlinx.coroutines.flow.Flow<*>
    }

    /** Mode 7: reads the current entry of [store]. */
    class Presenter(@JvmField val store: Store)

    /** Mode 7: one entry of a store. */
    interface Entry {
        fun value(): Any?
    }

    /** Mode 9: a lazy list's scroll state, snapped to an item. */
    class Controller {
        @JvmField
        val position = ScrollPosition()

        @JvmField
        val prefetch = Prefetch()

        @JvmField
        var owner: Any? = null

        /**
         * Null until set, and mode 9 skips remeasuring while it is null.
         */
        @JvmField
        var remeasurement: Remeasurement? = null
    }

    /** Mode 9: the first visible item and its offset, observable; the key of that item when known. */
    class ScrollPosition {
        @JvmField
        val index = IntCell()

        @JvmField
        val offset = IntCell()

        /**
         * Mode 9 clears this whenever it snaps to an index.
         */
        @JvmField
        var lastKey: Any? = null

        /**
         * Writes the index first and then the offset, as two separate observable writes.
         */
        fun update(index: Int, offset: Int) {
            this.index.set(index)
            this.offset.set(offset)
        }
    }

    /** An int held in observable state. */
    class IntCell {
        /**
         * Starts at 0, so value() reads 0 until set() is called; set() stores only Ints, so the
         * cast in value() holds.
         */
        private val state = MutableState2(0)

        fun value(): Int = state.value as Int

        fun set(value: Int) {
            state.value = value
        }
    }

    /** Mode 9: the item prefetch under way, dropped when the list jumps. */
    class Prefetch {
        /**
         * Mode 9 cancels this and then sets it to null.
         */
        @JvmField
        var pending: Any? = null

        /**
         * Cancels only when pending is a Job; null or any other value is left as it is.
         */
        fun cancel() {
            (pending as? kotlinx.coroutines.Job)?.cancel()
        }
    }

    /** Mode 9: asks the list's layout to measure again. */
    fun interface Remeasurement {
        fun remeasure()
    }

    /** Modes 12, 15: nodes that read the interactions of [source]. */
    class Worker(@JvmField val source: InteractionSource)

    /**
     * Mode 15's receiver: like Worker, it offers only the source whose interactions are read.
     */
    class Provider(@JvmField val source: InteractionSource)

    /** Mode 13: a store's signals, handled inside a child scope. */
    fun interface SignalChannel {
        fun handle(scope: kotlinx.coroutines.CoroutineScope, completion: Continuation<*>): Any?
    }

    /** Mode 13's scoped block. */
    class Mapper(@JvmField val signals: SignalChannel, @JvmField val completion: Continuation<*>?, @JvmField val arity: Int) :
        Function2<Any?, Any?, Any?> {
        /**
         * Passes the scope and continuation from runScoped on to the signal channel; the channel's
         * return value, including the marker, goes back unchanged.
         */
        override fun invoke(scope: Any?, completion: Any?): Any? =
            signals.handle(scope as kotlinx.coroutines.CoroutineScope, completion as Continuation<*>)
    }

    /** Mode 14: something opened by a suspend call. */
    interface Session {
        fun open(completion: Continuation<*>): Any?

        companion object {
            @JvmStatic
            fun open(session: Session, completion: Continuation<*>): Any? = session.open(completion)
        }
    }

    /** Mode 17: work launched inside a child scope. */
    fun interface Launcher {
        fun launch(scope: kotlinx.coroutines.CoroutineScope, completion: Continuation<*>): Any?
    }

    /** Mode 17's scoped block. */
    class LaunchBlock(@JvmField val launcher: Launcher, @JvmField val completion: Continuation<*>?, @JvmField val arity: Int) :
        Function2<Any?, Any?, Any?> {
        /**
         * Passes the scope and continuation from runScoped on to the launcher and returns its
         * result unchanged.
         */
        override fun invoke(scope: Any?, completion: Any?): Any? =
            launcher.launch(scope as kotlinx.coroutines.CoroutineScope, completion as Continuation<*>)
    }

    /** Mode 19: shows [pressed] while a press read from [source] is under way. */
    class Binder2(@JvmField val source: InteractionSource, @JvmField val pressed: MutableState2)

    /** Mode 19's collector: counts presses begun less presses ended into [counter]; [binder] shows whether any is on. */
    class Emitter(@JvmField val kind: Int, @JvmField val counter: AttemptCounter, @JvmField val binder: Binder2) :
        kotlinx.coroutines.flow.FlowCollector<Any?> {
        /**
         * For example, PressStart, PressRelease and PressCancel give counts 1, 0 and -1, so
         * pressed becomes true and then false. Other events change nothing.
         */
        override suspend fun emit(value: Any?) {
            when (value) {
                is PressStart -> counter.value++
                is PressRelease, is PressCancel -> counter.value--
                else -> return
            }
            // Unlike LoadPageBlock, this writes on every counted event, even when the shown value
            // does not change.
            binder.pressed.value = counter.value > 0
        }
    }
}

/** Collects this flow into [collector] with [completion] as the caller's continuation (the suspend call spelled out). */
private fun kotlinx.coroutines.flow.Flow<*>.collect(
    collector: kotlinx.coroutines.flow.FlowCollector<Any?>,
    completion: Continuation<*>,
): Any? {
    // The collector accepts Any?, so the flow is viewed as a Flow<Any?> to match it.
    @Suppress("UNCHECKED_CAST")
    val flow = this as kotlinx.coroutines.flow.Flow<Any?>
    // Wrapping the suspend call in a lambda lets this plain function start it on the caller's
    // continuation; the start returns the marker if collection suspends, otherwise its result.
    val block: suspend () -> Unit = { flow.collect(collector) }
    @Suppress("UNCHECKED_CAST")
    return block.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}

/** Receives from this channel with [completion] as the caller's continuation (the suspend call spelled out). */
private fun kotlinx.coroutines.channels.ReceiveChannel<*>.receive(completion: Continuation<*>): Any? {
    val channel = this
    // The lambda returns the received element, which the caller gets as the start's result, or as
    // the resumed value if the receive suspends.
    val block: suspend () -> Any? = { channel.receive() }
    @Suppress("UNCHECKED_CAST")
    return block.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}
