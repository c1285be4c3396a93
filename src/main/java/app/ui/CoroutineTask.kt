/*
 * Runs many unrelated suspendable jobs through one coroutine state machine. The integer taskId is
 * fixed at construction and picks which slots the constructors fill and which branch of
 * invokeSuspend runs. The four generic slots taskIndex, attemptIndex, delayMillis and attemptCount
 * carry that branch's inputs, such as contexts, states, flows, locks and callbacks. label records
 * the resume point: each branch sets it before a suspending call and reads it again when it is
 * resumed. invoke makes a fresh copy through create, which copies the slots for the same taskId
 * and stores the invoke argument in taskIndex for some ids, and then starts that copy's
 * invokeSuspend.
 */
package app.ui

import kotlin.coroutines.Continuation

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlin.jvm.internal.Intrinsics

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import java.io.File
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer

/**
 * Suspend lambda shared by several call sites; [taskId] selects which body runs.
 */
class CoroutineTask : LambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in both create and invokeSuspend. Id 18, set by the block/reference
     * constructor, is not listed in either when, so it falls to the else branches.
     */
    val taskId: Int
    /**
     * Holds the invoke argument for several ids. Across suspensions it also keeps values a branch
     * needs after resuming, such as the target state in id 3, the active run in the else branch
     * and the lock in ids 15 and 16.
     */
    var taskIndex: Any? = null
    /**
     * The second input slot. Ids 11, 15 and 16 also reuse it to keep the holder or host across a
     * suspension, and ids 15 and 16 clear it once it is no longer needed.
     */
    var attemptIndex: Any? = null
    /**
     * The third input slot, never reassigned after construction. It holds, for example, the
     * Context in id 4, the AtomicReference in id 18 and the classifier holder in id 15.
     */
    val delayMillis: Any?
    val attemptCount: Any?
    var label: Int = 0

    /**
     * Fills all four slots. create uses it for ids 2, 6, 9, 10, 12 and 14, whose taskIndex is one
     * of the captured inputs rather than the invoke argument.
     */
    constructor(
        taskIndex: Any?,
        attemptIndex: Any?,
        delayMillis: Any?,
        attemptCount: Any?,
        completion: Continuation<*>?,
        taskId: Int,
    ) : super(2, completion) {
        this.taskId = taskId
        this.taskIndex = taskIndex
        this.attemptIndex = attemptIndex
        this.delayMillis = delayMillis
        this.attemptCount = attemptCount
    }

    /**
     * Leaves taskIndex null so that create can put the invoke argument there afterwards (ids 0, 1,
     * 5, 7, 8, 13, 17). For id 3 the branch later parks its target state there instead. Id 9 also
     * uses this constructor to build its id 8 command handler with a null completion.
     */
    constructor(
        attemptIndex: Any?,
        delayMillis: Any?,
        attemptCount: Any?,
        completion: Continuation<*>?,
        taskId: Int,
    ) : super(2, completion) {
        this.taskId = taskId
        this.attemptIndex = attemptIndex
        this.delayMillis = delayMillis
        this.attemptCount = attemptCount
    }

    /**
     * Used for ids 11 and 16, which need only the last two slots. For id 11, create then stores
     * the invoke argument in taskIndex.
     */
    constructor(
        delayMillis: Any?,
        attemptCount: Any?,
        completion: Continuation<*>?,
        taskId: Int,
    ) : super(2, completion) {
        this.taskId = taskId
        this.delayMillis = delayMillis
        this.attemptCount = attemptCount
    }

    /**
     * Builds the id 4 task: the cache key goes to attemptIndex, the Context to delayMillis and the
     * source string to attemptCount. The id 4 body has no suspension point, so label is never used
     * as a resume state there and can hold the size without clashing with the state machine.
     */
    constructor(
        key: String,
        context: Context,
        source: String,
        size: Int,
        completion: Continuation<*>?,
    ) : super(2, completion) {
        taskId = 4
        attemptIndex = key
        delayMillis = context
        attemptCount = source
        // The size is kept in the state field until the body reads it.
        label = size
    }

    /**
     * Builds the id 18 task. The block produces a value from the scope, the AtomicReference tracks
     * which run is current, and the action is invoked with that value; see the else branch of
     * invokeSuspend.
     */
    constructor(
        block: Function1<Any?, Any?>,
        reference: AtomicReference<Any?>,
        action: Function2<Any?, Any?, Any?>,
        completion: Continuation<*>?,
    ) : super(2, completion) {
        taskId = 18
        attemptIndex = block
        delayMillis = reference
        attemptCount = action
    }

    /**
     * Builds the id 15 task. taskIndex and attemptIndex stay free for the lock and holder that
     * awaitTextClassifier saves while it waits.
     */
    constructor(
        holder: TextClassifierHolder,
        action: Function2<Any?, Any?, Any?>,
        completion: Continuation<*>?,
    ) : super(2, completion) {
        taskId = 15
        delayMillis = holder
        attemptCount = action
    }

    /**
     * Starts a fresh copy from create with a successful Unit result, so the copy begins at label
     * 0. Ids 1 and 11 ignore what the copy returns and always report COROUTINE_SUSPENDED. Neither
     * branch ends with a normal value: id 1 throws UnreachableError if its scoped block returns,
     * and id 11 leaves its loop only by suspending.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (taskId) {
            1, 11 -> {
                (create(p1, p2 as Continuation<*>) as CoroutineTask).invokeSuspend(Result.success(UnitValue.INSTANCE))
                return COROUTINE_SUSPENDED
            }
            else -> return (create(p1, p2 as Continuation<*>) as CoroutineTask).invokeSuspend(Result.success(UnitValue.INSTANCE))
        }
    }

    /**
     * Copies the captured slots into a new task with the given completion, so each invoke runs
     * with its own slots and its own label. Ids whose body reads the argument store value in
     * taskIndex. Ids 2, 3, 6, 9, 10, 12, 14, 15 and 16 ignore the argument.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (taskId) {
            0, 1, 5, 7, 8, 13, 17 -> {
                val task = CoroutineTask(attemptIndex, delayMillis, attemptCount, completion, taskId)
                task.taskIndex = value
                return task
            }
            2, 6, 9, 10, 12, 14 -> return CoroutineTask(taskIndex, attemptIndex, delayMillis, attemptCount, completion, taskId)
            3 -> return CoroutineTask(attemptIndex, delayMillis, attemptCount, completion, 3)
            4 -> {
                // label is passed on as the size. It still holds the constructor value, because
                // the id 4 body never changes it.
                val task = CoroutineTask(attemptIndex as String, delayMillis as Context, attemptCount as String, label, completion)
                task.taskIndex = value
                return task
            }
            11 -> {
                val task = CoroutineTask(delayMillis, attemptCount, completion, 11)
                task.taskIndex = value
                return task
            }
            15 -> return CoroutineTask(delayMillis as TextClassifierHolder, attemptCount as Function2<Any?, Any?, Any?>, completion)
            16 -> return CoroutineTask(delayMillis, attemptCount, completion, 16)
            else -> {
                // Every id not listed above, including 18, is rebuilt in the block, reference and
                // action form.
                @Suppress("UNCHECKED_CAST")
                val task = CoroutineTask(
                    attemptIndex as Function1<Any?, Any?>,
                    delayMillis as AtomicReference<Any?>,
                    attemptCount as Function2<Any?, Any?, Any?>,
                    completion,
                )
                task.taskIndex = value
                return task
            }
        }
    }

    /**
     * Unwraps the resume outcome into a plain value or a failure box, then runs the branch for
     * taskId. Most branches follow one pattern. At label 0 a branch checks the outcome, saves what
     * it needs, sets label and calls a suspending function; if that call returns
     * COROUTINE_SUSPENDED, the branch returns it. The later resume enters with the new label,
     * checks the outcome again and finishes. A label the branch does not expect throws
     * IllegalStateException.
     */
    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val result = outcome.getOrElse { ResultBox.createFailure(it) }
        when (taskId) {
            // Id 0 runs an input-handling block inside the input scope. The result of runIn is not
            // used; the branch only waits for the block to finish.
            0 -> {
                val inputScope = attemptIndex as InputScope
                val scope = taskIndex as kotlinx.coroutines.CoroutineScope
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultBox.throwOnFailure(result)
                } else {
                    ResultBox.throwOnFailure(result)
                    val tracker = InputTracker(inputScope)
                    val block = InputBlock(scope, delayMillis as InputState, tracker, attemptCount as InputHandler, null, 0)
                    // The scope has already been handed to the block, so taskIndex is cleared
                    // before suspending; the resume does not need it.
                    taskIndex = null
                    label = 1
                    if (CoroutineHelpers.runIn(inputScope, block, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Id 1 runs the loading block in a nested scope. That call is expected never to
            // complete normally, so reaching the end, directly or on resume with label 1, throws
            // UnreachableError.
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultBox.throwOnFailure(result)
                } else {
                    ResultBox.throwOnFailure(result)
                    val actionScope = taskIndex as ActionScope
                    val block = LoadBlock(
                        actionScope,
                        attemptIndex as Function1<Any?, Any?>,
                        delayMillis as ActionConfig,
                        attemptCount as ActionState,
                        null,
                        0,
                    )
                    label = 1
                    if (ScopeBuilders.withScope(block, this) === suspended) {
                        return suspended
                    }
                }
                throw UnreachableError(2)
            }
            // Id 2 animates the fling state toward the value in taskIndex, using the Anchor spec
            // held in the delayMillis state. It then passes the settled value to an optional
            // callback.
            2 -> {
                val animated = attemptIndex as FlingState
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultBox.throwOnFailure(result)
                } else {
                    ResultBox.throwOnFailure(result)
                    // When the current target already equals the requested value, the branch
                    // returns at once and the onSettled callback is not called.
                    if (Intrinsics.areEqual(taskIndex, animated.target.value)) {
                        return UnitValue.INSTANCE
                    }
                    val spec = (delayMillis as MutableState2).value as Anchor
                    label = 1
                    if (FlingState.animateTo(animated, taskIndex, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                // The callback is read from its state only after the animation ends, so a callback
                // swapped in during the animation is the one that runs. A null callback is
                // skipped.
                val onSettled = (attemptCount as MutableState2).value as Function1<Any?, Any?>?
                onSettled?.invoke(animated.getValue())
                return UnitValue.INSTANCE
            }
            // Id 3 loads a value on the IO dispatcher and publishes it into the target state. It
            // then sets the flag state in attemptCount to false.
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val loaded: Any?
                val target: MutableState2
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException(AppUtils.xorToString(byteArrayOf(), byteArrayOf()))
                    }
                    target = taskIndex as MutableState2
                    ResultBox.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultBox.throwOnFailure(result)
                    target = delayMillis as MutableState2
                    val context = attemptIndex as Context
                    // The target state is stashed in taskIndex because the resumed path (label 1)
                    // reads it from there, not from delayMillis.
                    taskIndex = target
                    label = 1
                    loaded = BuildersKt.withContext(kotlinx.coroutines.Dispatchers.IO, LoadBlock(context, null, 1), this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // Both paths arrive here with loaded set: either directly from withContext or from
                // the resume result.
                target.value = loaded
                (attemptCount as MutableState2).value = false
                return UnitValue.INSTANCE
            }
            // Id 4 returns a bitmap for the key in attemptIndex. A cache hit is returned as it is.
            // Otherwise BitmapLoader.load runs with the size held in label: a loaded bitmap is put
            // into bitmapCache, while a failure records the key in memoryCache. Exceptions from
            // load are caught and become a null result, and the branch completes in a single call.
            4 -> {
                ResultBox.throwOnFailure(result)
                var cached: Bitmap? = BitmapCacheHolder.INSTANCE.getBitmap(attemptIndex as String)
                if (cached == null) {
                    val context = delayMillis as Context
                    val source = attemptCount as String
                    val size = label
                    val loaded: Any? = try {
                        BitmapLoader.load(size, context, source)
                    } catch (e: Throwable) {
                        ResultBox.createFailure(e)
                    }
                    // A FailureOutcome from the catch becomes null, which leads into the
                    // failure-recording path below.
                    val bitmap = (if (loaded is FailureOutcome) null else loaded) as Bitmap?
                    if (bitmap != null) {
                        val key = attemptIndex as String
                        // The write happens while holding the holder's monitor, so it does not
                        // overlap any other code that locks the same holder.
                        synchronized(BitmapCacheHolder.INSTANCE) {
                            AppUtils.xorToString(byteArrayOf(), byteArrayOf())
                            AppUtils.xorToString(byteArrayOf(), byteArrayOf())
                            BitmapCacheHolder.bitmapCache.put(key, bitmap)
                        }
                    }
                    if (bitmap == null) {
                        // Remember the failure so the same key is not retried.
                        val key = attemptIndex as String
                        synchronized(BitmapCacheHolder.INSTANCE) {
                            AppUtils.xorToString(byteArrayOf(), byteArrayOf())
                            BitmapCacheHolder.memoryCache.put(key, true)
                        }
                    }
                    // On failure cached becomes null, so the caller receives null.
                    cached = bitmap
                }
                return cached
            }
            // Id 5 exports the selected items. It moves uiState into a working state, runs the
            // export on the IO dispatcher, then writes either a success state with the exported
            // item or an error state with the exception's message. Exceptions from the export,
            // including ones delivered on resume, become a failure box instead of propagating.
            5 -> {
                val items = (attemptIndex as StateHolder).items
                val viewModel = delayMillis as ChatRepository
                val uiState = viewModel.uiState
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val outcome: Any? = if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException(AppUtils.xorToString(byteArrayOf(), byteArrayOf()))
                    }
                    try {
                        ResultBox.throwOnFailure(result)
                        result as FileReplacementItem?
                    } catch (e: Throwable) {
                        ResultBox.createFailure(e)
                    }
                } else {
                    ResultBox.throwOnFailure(result)
                    // Presizes the map from the item count, with 10 passed to sizeOrDefault as the
                    // fallback. A capacity below 16 is raised to 16: for example, 4 becomes 16,
                    // while 40 stays 40.
                    val capacity = CapacityCalculator.mapCapacity(CollectionUtils.sizeOrDefault(items, 10))
                    val itemsByRange = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
                    for (element in items) {
                        val item = element as ItemKey
                        // Keys each item by the pair (first.id, second.id). A later item with an
                        // equal pair overwrites the earlier one in the map that is handed to the
                        // callback.
                        itemsByRange[Pair(item.first.id, item.second.id)] = element
                    }
                    // progressLock and counter are passed only to the callback built below; this
                    // branch never reads them itself.
                    val progressLock = Any()
                    val counter = kotlin.jvm.internal.Ref.IntRef()
                    // A compare-and-set retry loop: the copy is rebuilt from the latest value
                    // until no other update slips in between the read and the write. This copy
                    // passes true in the flag position and -1.0f as the float.
                    do {
                        val current = uiState.value
                        val pending = java.util.Collections.singletonList(AppUtils.xorToString(byteArrayOf(), byteArrayOf()))
                    } while (!uiState.compareAndSet(
                            current,
                            StateHolder.copy(
                                current as StateHolder, null, null, null, null, null, null, null, null, null, true,
                                AppUtils.xorToString(byteArrayOf(), byteArrayOf()), -1.0f, false, false, true, pending,
                                false, 0, null, null, null, 3564543,
                            ),
                        )
                    )
                    val target = attemptCount as SkinData
                    try {
                        val repository = viewModel.pakManager
                        val request = ChatRepository.buildRequest(viewModel, items)
                        val callback = CallbackBlock(viewModel, itemsByRange, progressLock, counter, 1)
                        // taskIndex is cleared before suspending, because the resumed path reads
                        // only the result.
                        taskIndex = null
                        label = 1
                        val exported = BuildersKt.withContext(
                            kotlinx.coroutines.Dispatchers.IO,
                            DispatchedBlock(request, repository, target, callback, null, 13),
                            this,
                        )
                        if (exported === suspended) {
                            return suspended
                        }
                        exported as FileReplacementItem?
                    } catch (e: Throwable) {
                        ResultBox.createFailure(e)
                    }
                }
                // On success the branch publishes the exported item and a message built from its
                // name. It also replaces the level list with an empty one and sets the float to
                // 1.0f.
                if (outcome !is FailureOutcome) {
                    val exported = outcome as FileReplacementItem
                    do {
                        val current = uiState.value
                        val message = Intrinsics.stringPlus(exported.name, " \u5df2\u4fdd\u5b58\u5230\u201c\u6587\u4ef6\u5217\u8868\u201d")
                        val level = emptyList<ItemKey>()
                        val lines = ArrayLists.of(
                            arrayOf(
                                AppUtils.xorToString(byteArrayOf(), byteArrayOf()),
                                Intrinsics.stringPlus("", exported.name),
                            ),
                        )
                    } while (!uiState.compareAndSet(
                            current,
                            StateHolder.copy(
                                current as StateHolder, null, null, null, level, null, null, null, null, null, false,
                                message, 1.0f, false, false, false, lines, false, 0, exported, null, null, 3597303,
                            ),
                        )
                    )
                }
                // On failure the message falls back to the exception's toString when the exception
                // has no message. For example, an exception created without a message shows its
                // class name.
                val error = ResultBox.exceptionOrNull(outcome)
                if (error != null) {
                    do {
                        val current = uiState.value
                        var message = error.message
                        if (message == null) {
                            message = error.toString()
                        }
                    } while (!uiState.compareAndSet(
                            current,
                            StateHolder.copy(
                                current as StateHolder, null, null, null, null, null, null, null, null, null, false,
                                message, -1.0f, false, false, false,
                                ArrayLists.of(
                                    arrayOf(
                                        AppUtils.xorToString(byteArrayOf(), byteArrayOf()),
                                        AppUtils.xorToString(byteArrayOf(), byteArrayOf()),
                                        Intrinsics.stringPlus("", message),
                                    ),
                                ),
                                false, 0, null, null, null, 4121599,
                            ),
                        )
                    )
                }
                return UnitValue.INSTANCE
            }
            // Id 6 serves a scroll-capture request. It converts the requested Rect to an IntRect
            // and captures through the handler, then passes the bounds it gets back, converted to
            // a Rect, to the consumer.
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val captured: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultBox.throwOnFailure(result)
                    captured = result
                } else {
                    ResultBox.throwOnFailure(result)
                    val handler = taskIndex as ScrollCaptureHandler
                    val session = attemptIndex as ScrollCaptureSession
                    val rect = delayMillis as Rect
                    val bounds = IntRect(rect.left, rect.top, rect.right, rect.bottom)
                    label = 1
                    captured = ScrollCaptureHandler.captureImage(handler, session, bounds, this)
                    if (captured === suspended) {
                        return suspended
                    }
                }
                // On both paths captured holds the IntRect returned by captureImage.
                val bounds = captured as IntRect
                @Suppress("UNCHECKED_CAST")
                (attemptCount as Consumer<Any?>).accept(ViewUtils.toRect(bounds))
                return UnitValue.INSTANCE
            }
            // Id 7 switches to Main.immediate and runs the share block with the text taken from
            // the invoke argument, then returns Unit.
            7 -> {
                val text = taskIndex as String
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException(AppUtils.xorToString(byteArrayOf(), byteArrayOf()))
                    }
                    ResultBox.throwOnFailure(result)
                } else {
                    ResultBox.throwOnFailure(result)
                    val dispatcher = kotlinx.coroutines.Dispatchers.Main.immediate
                    val block = ShareBlock(text, attemptIndex as ShareTarget, delayMillis as Context, attemptCount as FileReplacementItem, null, 1)
                    taskIndex = null
                    label = 1
                    if (BuildersKt.withContext(dispatcher, block, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Id 8 reacts to one SharingCommand through its ordinal. Ordinal 0 (START) collects
            // the upstream into the flow, ordinal 1 (STOP) does nothing, and ordinal 2 resets the
            // flow to the initial value in attemptCount. Any other ordinal throws
            // UnreachableError.
            8 -> {
                val flow = delayMillis as MutableFlow
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultBox.throwOnFailure(result)
                } else {
                    ResultBox.throwOnFailure(result)
                    val ordinal = (taskIndex as kotlinx.coroutines.flow.SharingCommand).ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw UnreachableError(false)
                            }
                            val initial = attemptCount
                            // A reset needs an initial value, so it is refused when attemptCount
                            // holds the NO_VALUE marker.
                            if (initial === FlowSymbols.NO_VALUE) {
                                throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                            }
                            flow.updateState(null, initial)
                        }
                    } else {
                        val upstream = attemptIndex as ValueFlow
                        label = 1
                        if (upstream.collect(flow, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return UnitValue.INSTANCE
            }
            // Id 9 starts sharing the upstream into the flow according to the policy. Eagerly
            // collects at once. Lazily waits for the first subscriber, then collects. Any other
            // policy turns subscription counts into commands and runs an id 8 task for each
            // distinct command. Labels 1, 3 and 4 each follow one collect, and label 2 follows the
            // wait for a subscriber.
            9 -> {
                val upstream = attemptIndex as ValueFlow
                val policy = taskIndex as kotlinx.coroutines.flow.SharingStarted
                val flow = delayMillis as MutableFlow
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    // Resume states 1, 3 and 4 simply finish. State 2 means the first subscriber
                    // has arrived, so it falls through to start the collect below.
                    if (state == 1) {
                        ResultBox.throwOnFailure(result)
                        return UnitValue.INSTANCE
                    }
                    if (state != 2) {
                        if (state != 3 && state != 4) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ResultBox.throwOnFailure(result)
                        return UnitValue.INSTANCE
                    }
                    ResultBox.throwOnFailure(result)
                } else {
                    ResultBox.throwOnFailure(result)
                    val policies = SharingPolicies.Companion
                    if (policy === policies.getEagerly()) {
                        label = 1
                        if (upstream.collect(flow, this) === suspended) {
                            return suspended
                        }
                        return UnitValue.INSTANCE
                    }
                    if (policy !== policies.getLazily()) {
                        val subscriptions = flow.subscriptionCount()
                        val commands = TransformedFlow(
                            CommandBlock(policy, null),
                            subscriptions,
                            kotlin.coroutines.EmptyCoroutineContext,
                            -2,
                            kotlinx.coroutines.channels.BufferOverflow.SUSPEND,
                        )
                        val filter = FilterBlock(2, null, 2)
                        // distinct is applied twice to the filtered commands. The handler is an id
                        // 8 task that shares the upstream, the flow and the initial value held in
                        // attemptCount.
                        val distinctCommands = Flows.distinct(Flows.distinct(FilteredFlow(commands, filter)))
                        val handler = CoroutineTask(upstream, flow, attemptCount, null, 8)
                        label = 4
                        if (Flows.collectLatest(distinctCommands, handler, this) === suspended) {
                            return suspended
                        }
                        return UnitValue.INSTANCE
                    }
                    // Lazy start: wait for the first subscriber.
                    val subscriptions = flow.subscriptionCount()
                    val positive = PositiveCountBlock(2, null)
                    label = 2
                    // Suspends until first finds a count accepted by the predicate block, then
                    // falls through to the collect at label 3.
                    if (Flows.first(subscriptions, positive, this) === suspended) {
                        return suspended
                    }
                }
                label = 3
                if (upstream.collect(flow, this) === suspended) {
                    return suspended
                }
                return UnitValue.INSTANCE
            }
            // Id 10 returns a ResultBox holding the patch file. If the target already lists
            // entries, the temporary copy is deleted and the existing file is returned. Otherwise
            // the file is downloaded with progress reporting and then passed to resolve; any
            // exception resolve throws becomes a failure box.
            10 -> {
                val name = attemptIndex as String
                val context = taskIndex as Context
                val suspended = COROUTINE_SUSPENDED
                val state = label
                var outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException(AppUtils.xorToString(byteArrayOf(), byteArrayOf()))
                    }
                    ResultBox.throwOnFailure(result)
                    // On resume the download result arrives wrapped in a ResultBox, so its inner
                    // value is taken.
                    outcome = (result as ResultBox).value
                } else {
                    ResultBox.throwOnFailure(result)
                    val store = PatchCache.INSTANCE
                    val file = PatchCache.targetFile(context, name)
                    // A non-empty listing means the download is skipped. For example, a file
                    // listing three entries is returned at once.
                    if (!PatchCache.listEntries(file).isEmpty()) {
                        File(PatchCache.tempDir(context), name).delete()
                        return ResultBox(file)
                    }
                    val owner = taskIndex as Context
                    val source = delayMillis as String
                    val fileName = attemptIndex as String
                    val onProgress = attemptCount as Function2<Any?, Any?, Any?>
                    label = 1
                    outcome = PatchCache.download(store, owner, source, fileName, onProgress, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // A failed download skips resolve and is returned boxed, unchanged.
                if (outcome !is FailureOutcome) {
                    outcome = try {
                        val file = outcome as File
                        PatchCache.resolve(context, file)
                    } catch (e: Throwable) {
                        ResultBox.createFailure(e)
                    }
                }
                return ResultBox(outcome)
            }
            // Id 11 is a per-frame loop. Each pass runs the callback for one frame with a shared
            // FloatHolder that starts at 1.0f. Whenever the holder reaches 0.0f, the loop waits
            // until the snapshot flow built from the scope passes the zero check. The loop exits
            // only by suspending, so the branch never returns a value of its own; label 1 follows
            // a frame and label 2 follows a wait.
            11 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val scope: kotlinx.coroutines.CoroutineScope
                val holder: FloatHolder
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        holder = attemptIndex as FloatHolder
                        scope = taskIndex as kotlinx.coroutines.CoroutineScope
                        ResultBox.throwOnFailure(result)
                    } else {
                        holder = attemptIndex as FloatHolder
                        scope = taskIndex as kotlinx.coroutines.CoroutineScope
                        ResultBox.throwOnFailure(result)
                        // Resuming after a frame (label 1) repeats the zero check that the loop
                        // performs after a frame which completes without suspending.
                        if (holder.value == 0.0f) {
                            val values = ViewUtils.snapshotFlow(ScopeLambda(13, scope))
                            val check = ZeroCheckBlock(2, null)
                            taskIndex = scope
                            attemptIndex = holder
                            label = 2
                            if (Flows.first(values, check, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                } else {
                    ResultBox.throwOnFailure(result)
                    scope = taskIndex as kotlinx.coroutines.CoroutineScope
                    holder = FloatHolder()
                    holder.value = 1.0f
                }
                while (true) {
                    // scope and holder are written into taskIndex and attemptIndex on every pass,
                    // because each resume reads them back from there.
                    val stateValue = delayMillis as MutableState2
                    val action = attemptCount as FrameAction
                    val callback = CallbackBlock(stateValue, action, holder, scope, 5)
                    taskIndex = scope
                    attemptIndex = holder
                    label = 1
                    if (context.get(FrameClockKey.KEY) != null) {
                        throw ClassCastException()
                    }
                    // A suspended frame leaves the loop so that COROUTINE_SUSPENDED is returned.
                    // The resume then continues at label 1 above and re-enters the loop.
                    if (FrameClocks.of(context).withFrame(callback, this) === suspended) {
                        break
                    }
                    if (holder.value == 0.0f) {
                        val values = ViewUtils.snapshotFlow(ScopeLambda(13, scope))
                        val check = ZeroCheckBlock(2, null)
                        taskIndex = scope
                        attemptIndex = holder
                        label = 2
                        if (Flows.first(values, check, this) === suspended) {
                            break
                        }
                    }
                }
                return suspended
            }
            // Id 12 loads the entry list for the source. Cached entries, if any, are shown
            // immediately; fresh entries are then loaded and published on success, or a log line
            // is written on failure. The loading state is true during the load and is set back to
            // false whether loadEntries reports success or failure.
            12 -> {
                val entries = delayMillis as MutableState2
                val loading = attemptIndex as MutableState2
                val source = taskIndex as ItemLookup
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val outcome: Any?
                if (state != 0) {
                    // Labels 1 and 2 are both accepted on resume, although this branch only ever
                    // sets label 2.
                    if (state != 1 && state != 2) {
                        throw IllegalStateException(AppUtils.xorToString(byteArrayOf(), byteArrayOf()))
                    }
                    ResultBox.throwOnFailure(result)
                    outcome = (result as ResultBox).value
                } else {
                    ResultBox.throwOnFailure(result)
                    loading.value = true
                    val store = PatchCache.INSTANCE
                    val cachedEntries = PatchCache.getCachedList(source)
                    if (!cachedEntries.isEmpty()) {
                        entries.value = cachedEntries
                    }
                    label = 2
                    outcome = store.loadEntries(source, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                if (outcome !is FailureOutcome) {
                    entries.value = outcome
                }
                val context = attemptCount as Context
                val error = ResultBox.exceptionOrNull(outcome)
                if (error != null) {
                    val sourceName = Labels.describe(source)
                    val message = error.message
                    // The log line is "> load " followed by the source description, then the error
                    // message, or a fallback text when the message is null.
                    val line = "> load " + sourceName + "" + (message
                        ?: AppUtils.xorToString(byteArrayOf(), byteArrayOf()))
                    DownloadLog.appendLog(context, line)
                }
                loading.value = false
                return UnitValue.INSTANCE
            }
            13 -> return animateFade(result)
            // Id 14 collects the timeline's progress as a snapshot flow into a collector that
            // updates the progress sink, the label and the state. It returns COROUTINE_SUSPENDED
            // while collecting and Unit once the collect finishes.
            14 -> {
                var done: Any? = UnitValue.INSTANCE
                val timeline = taskIndex as TransitionTimeline
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultBox.throwOnFailure(result)
                } else {
                    ResultBox.throwOnFailure(result)
                    val progress = ViewUtils.snapshotFlow(TimelineLambda(timeline, 0))
                    val collector = TimelineCollector(
                        timeline,
                        attemptIndex as ProgressSink,
                        delayMillis as ProgressLabel,
                        attemptCount as MutableState2,
                        3,
                    )
                    label = 1
                    val collected = progress.collect(CollectorAdapter(collector, 1), this)
                    if ((if (collected !== suspended) UnitValue.INSTANCE else collected) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            15 -> return awaitTextClassifier(result)
            16 -> return runAndRelease(result)
            17 -> return runCompletionFlow(result)
            else -> {
                @Suppress("UNCHECKED_CAST")
                val reference = delayMillis as AtomicReference<Any?>
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val run: ActiveRun
                val output: Any?
                if (state == 2) {
                    run = taskIndex as ActiveRun
                    output = try {
                        ResultBox.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        // Spins until this run is removed or another run has replaced it. For
                        // example, if a newer run is already stored, get() returns that run and
                        // the loop stops without touching it.
                        while (!reference.compareAndSet(run, null) && reference.get() === run) {}
                        throw e
                    }
                } else {
                    if (state != 0) {
                        if (state != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        run = taskIndex as ActiveRun
                        ResultBox.throwOnFailure(result)
                    } else {
                        ResultBox.throwOnFailure(result)
                        val scope = taskIndex as kotlinx.coroutines.CoroutineScope
                        run = ActiveRun(Jobs.newJob(scope.coroutineContext), (attemptIndex as Function1<Any?, Any?>).invoke(scope))
                        // Replace the running block and wait for the previous one to stop.
                        val previous = reference.getAndSet(run) as ActiveRun?
                        if (previous != null) {
                            val job = previous.job
                            taskIndex = run
                            label = 1
                            // Waits for the previous run to finish cancelling before this action
                            // starts. run is kept in taskIndex so the label 1 resume can read it
                            // back.
                            if (Jobs.cancelAndJoin(job, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    output = try {
                        val action = attemptCount as Function2<Any?, Any?, Any?>
                        val value = run.value
                        taskIndex = run
                        label = 2
                        // label 2 marks the action as started. Its result, whether direct or
                        // delivered on resume, becomes the branch's return value.
                        action.invoke(value, this)
                    } catch (e: Throwable) {
                        while (!reference.compareAndSet(run, null) && reference.get() === run) {}
                        throw e
                    }
                    if (output === suspended) {
                        return suspended
                    }
                }
                while (!reference.compareAndSet(run, null) && reference.get() === run) {}
                return output
            }
        }
    }

    /**
     * The id 17 body: runs the request block on Main.immediate with the request, options, invoke
     * scope and host, suspends at most once at label 1, and returns Unit when done.
     */
    private fun runCompletionFlow(result: Any?): Any? {
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultBox.throwOnFailure(result)
        } else {
            ResultBox.throwOnFailure(result)
            val scope = taskIndex as kotlinx.coroutines.CoroutineScope
            val dispatcher = kotlinx.coroutines.Dispatchers.Main.immediate
            val block = DispatchedBlock(attemptIndex as Request, delayMillis as RequestOptions, scope, attemptCount as Host, null, 11)
            label = 1
            val completed = BuildersKt.withContext(dispatcher, block, this)
            val suspended = COROUTINE_SUSPENDED
            if (completed === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * The id 16 body: acquires the lock held in delayMillis, runs the host block in a nested
     * scope, and releases the lock when the block finishes or throws. Label 1 resumes after the
     * lock is acquired, label 2 after the block.
     */
    private fun runAndRelease(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val lock: TaskLock
        when (label) {
            0, 1 -> {
                val host: Host
                if (label == 0) {
                    ResultBox.throwOnFailure(result)
                    val taskLock = delayMillis as TaskLockImpl
                    lock = taskLock
                    host = attemptCount as Host
                    taskIndex = lock
                    attemptIndex = host
                    label = 1
                    if (taskLock.lock(this) === suspended) {
                        return suspended
                    }
                } else {
                    host = attemptIndex as Host
                    lock = taskIndex as TaskLock
                    ResultBox.throwOnFailure(result)
                }
                // The lock and host sit in taskIndex and attemptIndex while waiting for the lock.
                // Once the block starts only the lock is still needed, so attemptIndex is cleared.
                val scoped = try {
                    val block = HostBlock(host, null, 2)
                    taskIndex = lock
                    attemptIndex = null
                    label = 2
                    ScopeBuilders.withScope(block, this)
                } catch (e: Throwable) {
                    (lock as TaskLockImpl).unlock(null)
                    throw e
                }
                if (scoped === suspended) {
                    return suspended
                }
            }
            2 -> {
                lock = taskIndex as TaskLock
                try {
                    ResultBox.throwOnFailure(result)
                } catch (e: Throwable) {
                    (lock as TaskLockImpl).unlock(null)
                    throw e
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        (lock as TaskLockImpl).unlock(null)
        return UnitValue.INSTANCE
    }

    /**
     * The id 15 body: under the holder's lock it reuses the cached classifier, or tries to create
     * one within a 300 ms limit when it is missing or destroyed. After releasing the lock it runs
     * the classify block within a 200 ms limit and returns whatever Timeouts.runOrNull yields.
     * Labels 1, 2 and 3 follow the lock, the creation and the classification.
     */
    private fun awaitTextClassifier(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val lock: TaskLock
        var classifier: TextClassifier? = null
        when (label) {
            0, 1 -> {
                val holder: TextClassifierHolder
                if (label == 0) {
                    ResultBox.throwOnFailure(result)
                    holder = delayMillis as TextClassifierHolder
                    val holderLock = holder.lock
                    lock = holderLock
                    taskIndex = lock
                    attemptIndex = holder
                    label = 1
                    if (holderLock.lock(this) === suspended) {
                        return suspended
                    }
                } else {
                    holder = attemptIndex as TextClassifierHolder
                    lock = taskIndex as TaskLock
                    ResultBox.throwOnFailure(result)
                }
                try {
                    classifier = holder.classifier
                    // A destroyed classifier counts as missing, so a new one is requested. If
                    // creation yields null, the classify block below receives a null classifier.
                    if (classifier == null || classifier.isDestroyed) {
                        val create = CreateClassifierBlock(holder, null, 4)
                        taskIndex = lock
                        attemptIndex = null
                        label = 2
                        val created = Timeouts.runOrNull(300L, create, this)
                        if (created === suspended) {
                            return suspended
                        }
                        classifier = created as TextClassifier?
                    }
                } catch (e: Throwable) {
                    (lock as TaskLockImpl).unlock(null)
                    throw e
                }
            }
            2 -> {
                lock = taskIndex as TaskLock
                try {
                    ResultBox.throwOnFailure(result)
                    classifier = result as TextClassifier?
                } catch (e: Throwable) {
                    (lock as TaskLockImpl).unlock(null)
                    throw e
                }
            }
            // Label 3 is the resume after classification; its value is the method's result.
            3 -> {
                ResultBox.throwOnFailure(result)
                return result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        (lock as TaskLockImpl).unlock(null)
        // The lock is released before classification, so classifying does not hold the holder's
        // lock for up to its 200 ms budget.
        val classify = ClassifyBlock(classifier, attemptCount as Function2<Any?, Any?, Any?>, null)
        taskIndex = null
        attemptIndex = null
        label = 3
        val classified = Timeouts.runOrNull(200L, classify, this)
        if (classified !== suspended) {
            return classified
        }
        return suspended
    }

    /**
     * The id 13 body moves the fade toward target. If target is not yet shown, it animates under
     * the mutex through the active timeline: with a 500 ms tween when target is already the
     * pending one, and with no spec otherwise. With no active timeline it returns at once. If
     * target is already shown, it animates progress from its current value toward 1 or 0 over the
     * unfinished share of the timeline's duration.
     */
    private fun animateFade(result: Any?): Any? {
        val timeline = attemptCount as TransitionTimeline
        val target = delayMillis as FadeTarget
        val fadeState = attemptIndex as FadeState
        val scope = taskIndex as kotlinx.coroutines.CoroutineScope
        val state = label
        val done = UnitValue.INSTANCE
        if (state == 0) {
            ResultBox.throwOnFailure(result)
            val shown = fadeState.shownTarget
            val mutex = fadeState.mutex
            val progress = fadeState.progress
            val alreadyShown = Intrinsics.areEqual(shown.value, target)
            val suspended = COROUTINE_SUSPENDED
            if (!alreadyShown) {
                if (Intrinsics.areEqual(fadeState.pendingTarget.value, target)) {
                    val spec = AnimationSpecs.tween(500, 2, Easings.standard)
                    taskIndex = null
                    label = 1
                    val activeTimeline = fadeState.timeline
                    if (activeTimeline == null ||
                        MutationLock.mutate(mutex, AnimateToTargetBlock(target, null, spec, fadeState, activeTimeline), this) !== suspended
                    ) {
                        return done
                    }
                } else {
                    taskIndex = null
                    label = 2
                    val activeTimeline = fadeState.timeline
                    if (activeTimeline == null ||
                        MutationLock.mutate(mutex, AnimateToTargetBlock(target, null, null, fadeState, activeTimeline), this) !== suspended
                    ) {
                        return done
                    }
                }
            } else {
                // durationNanos is converted to whole milliseconds. For example, 300000000 ns
                // gives 300 ms.
                val durationMillis = (timeline.durationNanos.value as Number).toLong() / 1000000
                val endAndDuration: Pair<Any?, Any?>
                // The remaining time is proportional to the distance left. With 300 ms and
                // progress 0.25, moving to 1.0f takes (1 - 0.25) * 300 = 225 ms, while moving to
                // 0.0f takes 0.25 * 300 = 75 ms.
                if (Intrinsics.areEqual(timeline.target.value, target)) {
                    endAndDuration = Pair(1.0f, ((1.0f - progress.floatValue()) * durationMillis).toInt())
                } else {
                    endAndDuration = Pair(0.0f, (progress.floatValue() * durationMillis).toInt())
                }
                val floatValue = (endAndDuration.first as Number).toFloat()
                val intValue = (endAndDuration.second as Number).toInt()
                val start = progress.floatValue()
                val spec = AnimationSpecs.tween(intValue, 2, Easings.standard)
                val callback = FadeFrameCallback(scope, floatValue, fadeState, target)
                taskIndex = null
                label = 3
                if (AnimationRunner.animateDefault(start, floatValue, spec, callback, this, 4) !== suspended) {
                    return done
                }
            }
            return suspended
        }
        // Labels 1 to 3 each mark one of the three animation paths. On resume nothing remains
        // except checking the outcome.
        if (state != 1 && state != 2 && state != 3) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        ResultBox.throwOnFailure(result)
        return done
    }
}
