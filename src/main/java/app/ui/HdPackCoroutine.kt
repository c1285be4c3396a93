/*
 * Runs many unrelated coroutine bodies through one suspend function type, choosing the body by an
 * integer kind: gesture and scroll handling, bring-into-view requests, channel-backed flows, a
 * small actor-driven data store, and the HD pack listing, import, download and config steps. Each
 * invoke first builds a fresh instance through create, copying the captured values and, for most
 * kinds, binding the call's receiver into first or second. It then runs execute on that copy, so
 * the original object can be invoked again without its fields being overwritten. Every branch
 * casts first, second and third to the types it expects, so the object must be built with values
 * that match its kind. The nested classes are the collaborators those branches call, and several
 * of them share state through MutableStateFlow, MutableSharedFlow and the store's update channel.
 */
package app.ui

import android.content.Context
import android.net.Uri
import android.view.InputEvent
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

/** Suspend block whose work is picked by [kind]; the captured values are kept in [first], [second] and [third]. */
class HdPackCoroutine : suspend (Any?) -> Any? {
    /**
     * Selects both how create copies the fields and which branch execute runs. Any value not
     * listed in create or execute, such as 29, ends up in the gesture-detection branch.
     */
    private val kind: Int
    /**
     * A var because create writes the call's receiver here after construction, for the kinds that
     * take one.
     */
    private var first: Any? = null
    /**
     * A var so that create for kind 7 can put the receiver here instead of in first.
     */
    private var second: Any? = null
    /**
     * Set once at construction; no branch replaces it.
     */
    private val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        // Used by the kinds that ignore the receiver; create passes all three captured values
        // straight through.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /** As Java callers build it, with the (unused) continuation before [kind]. */
    constructor(first: Any?, second: Any?, third: Any?, continuation: Any?, kind: Int) : this(first, second, third, kind)

    /**
     * Leaves first null. Create fills it with the receiver for the kinds in its last list, and
     * kind 20 runs with first still null.
     */
    constructor(second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.second = second
        this.third = third
    }

    /**
     * Leaves first and second null. Used for kinds 7 and 16; create sets second to the receiver
     * for kind 7 only.
     */
    constructor(third: Any?, kind: Int) {
        this.kind = kind
        this.third = third
    }

    /**
     * Always kind 8, with the store in second and the update transform in third. Create later puts
     * the receiver, a CoroutineScope, into first.
     */
    constructor(store: StoreCore, transform: suspend (Any?) -> Any?) {
        this.kind = 8
        this.second = store
        this.third = transform
    }

    /**
     * Always kind 29, which reaches the else branches of create and execute; the emitter sits in
     * first and the pointer target in second.
     */
    constructor(target: PointerTarget, emitter: InteractionEmitter, gesture: GestureState) {
        this.kind = 29
        this.second = target
        this.first = emitter
        this.third = gesture
    }

    /**
     * Returns whatever the branch yields: Unit for most kinds, the transformed value for kind 8, a
     * Result holding the pack folder for kind 21, and the loop's return value for kind 25.
     */
    override suspend fun invoke(receiver: Any?): Any? = create(receiver).execute()

    /**
     * Builds the per-call copy. For example, kind 7 receives a FlowCollector as the receiver, and
     * it goes into second because execute reads the collector from there. Kind 8 puts a scope into
     * first, while kinds 16 and 20 drop the receiver entirely.
     */
    private fun create(receiver: Any?): HdPackCoroutine = when (kind) {
        // The receiver is ignored for these kinds; the copy keeps exactly the captured values.
        0, 1, 3, 4, 10, 13, 14, 15, 19, 22, 23 -> HdPackCoroutine(first, second, third, kind)
        7 -> HdPackCoroutine(third, 7).also { it.second = receiver }
        // Rebuilt through the store constructor, so the copy keeps kind 8 and gains the receiver
        // scope in first.
        8 -> HdPackCoroutine(second as StoreCore, third as suspend (Any?) -> Any?).also { it.first = receiver }
        // Only the channel in third is kept; first and second stay null.
        16 -> HdPackCoroutine(third, 16)
        20 -> HdPackCoroutine(second, third, 20)
        // The receiver lands in first, where these branches expect a scope, a producer scope or an
        // outer scope.
        2, 5, 6, 9, 11, 12, 17, 18, 21, 24, 25, 26, 27, 28 ->
            HdPackCoroutine(second, third, kind).also { it.first = receiver }
        else -> HdPackCoroutine(second as PointerTarget, first as InteractionEmitter, third as GestureState)
    }

    /**
     * Runs the body for kind. Casts fail with ClassCastException if the fields do not match what
     * the branch expects.
     */
    private suspend fun execute(): Any? {
        return when (kind) {
            // Emits the press first and only then runs the release, so the release follows its own
            // press event.
            0 -> {
                (first as InteractionEmitter).emit(second as PressEvent)
                (third as PendingRelease?)?.release()
                Unit
            }
            1 -> {
                // Calls the stored two-argument block with second and the packed offset taken from
                // the pointer position.
                val block = first as suspend (Any?, Long) -> Any?
                block(second, (third as PointerPosition).offset)
                Unit
            }
            2 -> {
                val source = second as ObservedSource
                // Each value the source yields inside a snapshot is stored into the state and then
                // sent into the producer scope in first.
                ViewUtils.snapshotFlow(SourceReader(2, source))
                    .collect(StateRelay(first as ProducerScope<Any?>, source, third as MutableState2))
                Unit
            }
            // Deletes the pack file on the IO dispatcher. Only when the delete reports success is
            // the entry with the same id removed from the list state; packs and message are
            // carried over unchanged.
            3 -> {
                val state = third as MutableState2
                val entry = second as PackEntry
                // BackgroundTask kind 0 returns the Boolean from File.delete, which is false when
                // nothing was deleted.
                val removed = withContext(Dispatchers.IO, BackgroundTask(first as Context, entry, null, 0))
                if (removed as Boolean) {
                    val current = state.value as PackListState
                    // Matches by id, so every entry sharing the removed entry's id is dropped.
                    val kept = (state.value as PackListState).entries.filter { (it as PackEntry).id != entry.id }
                    state.value = PackListState(current.packs, kept, current.message)
                }
                Unit
            }
            // Returns at once if the target has no bounds or is already fully visible. Otherwise
            // it suspends until the queued request's continuation is resumed or cancelled by
            // whoever drains the scroller's queue.
            4 -> {
                val node = first as ViewportNode
                val scroller = node.scroller
                val target = TargetBounds(node, second as Drawing, third as BoundsSource)
                val bounds = target.invoke()
                if (bounds != null && !scroller.isVisible(bounds)) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val request = ViewRequest(target, continuation)
                        val queue = scroller.requestQueue
                        val requests = queue.payload as RequestVector
                        val current = target.invoke()
                        // The bounds are read again inside the suspension. If they have vanished
                        // since the first check, the caller resumes at once without being queued.
                        if (current == null) {
                            continuation.resume(Unit)
                        } else {
                            // The TaggedCallback with kind 6 removes this request from the queue's
                            // vector when the caller is cancelled, so a cancelled caller does not
                            // stay queued.
                            continuation.invokeOnCancellation(TaggedCallback(6, queue, request))
                            // Walks the queued requests from the last index down to the first.
                            val indices = 0 until requests.size
                            val lowest = indices.first
                            var index = indices.last
                            // Keep the queue ordered so that each request encloses the ones after it.
                            run insert@{
                                if (lowest <= index) {
                                    while (true) {
                                        // Requests whose bounds currently read null are passed
                                        // over.
                                        val other = (requests.items[index] as ViewRequest).currentBounds.invoke()
                                        if (other != null) {
                                            val overlap = current.intersect(other)
                                            // When the intersection equals the new bounds, the new
                                            // request lies inside the other one and is inserted
                                            // just after it. For example, with queue
                                            // [A(0,0,100,100)] and new B(10,10,20,20), the overlap
                                            // is B, so B goes to index 1.
                                            if (overlap == current) {
                                                requests.add(index + 1, request)
                                                return@insert
                                            }
                                            if (overlap != other) {
                                                val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                var last = requests.size - 1
                                                if (last <= index) {
                                                    while (true) {
                                                        (requests.items[index] as ViewRequest).continuation.cancel(cause)
                                                        if (last == index) {
                                                            break
                                                        }
                                                        last++
                                                    }
                                                }
                                            }
                                        }
                                        // After index 0 has been checked without finding an
                                        // enclosing request, the walk ends and the insert falls
                                        // through to the front.
                                        if (index == lowest) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                // Reached when no queued request encloses the new one, including
                                // an empty queue. In that case the range 0 until 0 gives lowest 0
                                // and index -1, so the loop body never runs.
                                requests.add(0, request)
                            }
                            // Starts the animation only when none is marked running;
                            // launchAnimation sets the flag before it calls the animate callback.
                            if (!scroller.isAnimationRunning) {
                                scroller.launchAnimation(0L)
                            }
                        }
                    }
                }
                Unit
            }
            // Runs the source's producer into a channel in a new coroutine and re-emits every
            // channel element to the collector in second.
            5 -> {
                val scope = first as CoroutineScope
                val collector = second as FlowCollector<Any?>
                val source = third as ChannelBackedFlow
                val context = source.context
                val requested = source.capacity
                // A requested capacity of -3 is passed on as -2; any other capacity is used
                // unchanged.
                val capacity = if (requested == -3) -2 else requested
                val overflow = source.overflow
                val block = ProduceBlock(source, null, 0)
                // ChannelFactory ignores the middle argument, so the channel is built from
                // capacity and overflow alone.
                val channel = ChannelFactory.create(capacity, 4, overflow)
                val producerContext = FlowInternals.newContext(scope, context)
                val producer = ProducerJob(producerContext, channel)
                // With ATOMIC start the producer body begins even if the job is cancelled first.
                // Its finally block therefore closes the channel, which ends the consumer's loop.
                producer.start(CoroutineStart.ATOMIC, producer, block)
                // Passing true cancels the channel once emitting stops, whether the loop ended
                // normally or the collector threw.
                FlowInternals.emitAll(collector, producer, true)
                Unit
            }
            6 -> {
                val context = second as Context
                val entry = third as ScheduleEntry
                // Reads the entry's JSON on the IO dispatcher. runCatching absorbs failures such
                // as a missing or malformed file, so this branch itself returns Unit normally.
                runCatching {
                    withContext(Dispatchers.IO, JsonFetchTask(entry.id, context, null)) as JSONObject
                }
                Unit
            }
            7 -> {
                val store = third as StoreCore
                val collector = second as FlowCollector<Any?>
                // Reads the store's current state on the store's own scope context before anything
                // is emitted.
                val state = withContext(store.scope.coroutineContext, StoreTask(store, null, 2)) as StoreState
                // A data state is emitted right away, so a collector gets the present value before
                // any update.
                if (state is StoreData) {
                    collector.emit(state.value)
                } else {
                    if (state is UninitializedState) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    if (state is FailedState) {
                        throw state.error
                    }
                    // A closed store ends the flow without emitting.
                    if (state is ClosedState) {
                        return Unit
                    }
                }
                val updates = store.stateHolder.flow
                // onStart with a StoreTask of kind 0 does nothing when collecting starts. It wraps
                // the store's StateFlow of states.
                val loaded = FlowStage(8, StoreTask(store, null, 0), updates)
                // takeWhile with StoreFilter stops the flow at the first ClosedState.
                val filtered = FlowStage(10, loaded, StoreFilter(2, null, 0))
                // dropWhile skips data whose version is not above the state already emitted. For
                // example, if version 3 was emitted above, the StateFlow replays version 3 first
                // and it is dropped (3 <= 3), while version 4 passes.
                val seeded = FlowStage(filtered, BackgroundTask(state, null, 4))
                val holder = TaggedHolder(9, seeded)
                // CompletionFlow emits each data state's value, rethrows a failed state's error,
                // and calls done when collecting ends.
                val pipeline = CompletionFlow(holder, StoreCompletion(store, null))
                // A collector that has already failed stops the flow with its error before the
                // pipeline is collected.
                if (collector is ThrowingCollector) {
                    throw collector.error
                }
                pipeline.collect(collector)
                Unit
            }
            // Queues an update for the store's actor and suspends until that update has been
            // applied, returning the transformed value.
            8 -> {
                val store = second as StoreCore
                val scope = first as CoroutineScope
                val ack = CompletableDeferred<Any?>()
                val state = store.stateHolder.current()
                val message = UpdateMessage(third as suspend (Any?) -> Any?, ack, state, scope.coroutineContext)
                val actor = store.actor
                val sendResult = actor.queue.trySend(message)
                // A closed queue rethrows its close cause, or a ClosedChannelError when the
                // channel was closed without one.
                if (sendResult is ClosedResult) {
                    val cause = sendResult.cause
                    throw cause ?: ClosedChannelError("Channel was closed normally")
                }
                if (sendResult is FailedResult) {
                    throw IllegalStateException("Check failed.")
                }
                // getAndIncrement returns 0 only when no loop is processing, so one ActorLoop is
                // launched when the actor goes from idle to busy. For example, with two quick
                // updates, the first sees 0 and launches; the second sees 1 and does not. The loop
                // then handles both while the count goes 2, 1, 0.
                if (actor.pendingCount.value.getAndIncrement() == 0) {
                    actor.scope.launch(block = ActorLoop(actor, null, 9))
                }
                // The ack completes with the transform's result or its exception, and await
                // rethrows that exception here.
                ack.await()
            }
            9 -> {
                val inProgress = (second as ExclusiveState).inProgress
                val receiver = first as OuterScope
                // inProgress stays true while the block runs. The finally resets it even if the
                // block throws or is cancelled.
                inProgress.value = true
                try {
                    (third as suspend (Any?) -> Any?)(receiver)
                } finally {
                    inProgress.value = false
                }
                Unit
            }
            10 -> {
                val state = first as ExclusiveState
                val mutex = state.mutex
                val scope = state.scope
                val priority = second as MutationPriority
                // Builds a kind 9 body with the state in second and the block in third. When
                // ExclusiveRun invokes it with the outer scope, create binds that scope into
                // first.
                val inner = HdPackCoroutine(state, third, 9)
                // ExclusiveRun holds the state's mutex around the inner body, so exclusive runs on
                // the same state wait for each other.
                coroutineScope(ExclusiveRun(priority, mutex, inner, scope, null))
                Unit
            }
            11 -> {
                // The TaggedCallback with kind 11 hands every collected event to the receiver's
                // onEvent together with the drag node.
                val callback = TaggedCallback(11, first as GestureReceiver, third as DragNode)
                (second as EventStream).collect(callback)
                Unit
            }
            12 -> {
                val node = second as DragNode
                val scope = first as CoroutineScope
                val onStopped = node.onDragStopped
                val velocity = (third as DragStop).velocity
                // Negates both velocity components when the node runs in reverse.
                val scaled = VelocityMath.times(if (node.reverseDirection) -1.0F else 1.0F, velocity)
                // Keeps only the component along the node's axis. For example, velocity (x=3,
                // y=-5) with reverse on a vertical node becomes (-3, 5), and onDragStopped
                // receives 5.
                val speed = if (node.orientation == Axis.Vertical) VelocityMath.y(scaled) else VelocityMath.x(scaled)
                onStopped(scope, speed)
                Unit
            }
            13 -> {
                // Observes the state through a snapshot flow. collectLatest cancels the running
                // task whenever a newer value arrives, so only the last value's task runs to
                // completion.
                val flow = ViewUtils.snapshotFlow(StateReader(first as MutableState2, 0))
                val holder = TaggedHolder(16, flow)
                val task = ScopedTask(second as IndicatorState, third as (Any?) -> Any?, null, 17)
                FlowOps.collectLatest(holder, task)
                Unit
            }
            14 -> {
                val target = third as ProducerScope<Any?>
                val upstream = second as Flow<Any?>
                val context = first as CoroutineContext
                // With no extra context the upstream is forwarded directly in the caller's
                // context; otherwise collecting happens inside withContext.
                if (context == EmptyCoroutineContext) {
                    upstream.collect(ForwardCollector(target, 0))
                } else {
                    withContext(context, ForwardTask(upstream, target, null, 0))
                }
                Unit
            }
            15 -> {
                (first as InteractionEmitter).emit(second as HoverEvent)
                (third as PendingRelease?)?.release()
                Unit
            }
            16 -> {
                val channel = third as Channel<Any?>
                val source: ReceiveChannel<Any?> = channel
                try {
                    // Each received element clears the pending flag before apply notifications are
                    // sent. The element's value is not used, and the loop runs until the channel
                    // is closed.
                    val cursor = channel.iterator()
                    while (cursor.hasNext()) {
                        cursor.next()
                        ApplyScheduler.pending.set(false)
                        ThreadSnapshot.Companion.sendApplyNotifications()
                    }
                } catch (e: Throwable) {
                    // Any failure cancels the channel before the original throwable is rethrown. A
                    // CancellationException is reused as the cause; any other throwable is wrapped
                    // as the cause of a new one.
                    var cause: CancellationException? = null
                    if (e is CancellationException) {
                        cause = e
                    }
                    if (cause == null) {
                        cause = CancellationException("Channel was consumed, consumer had failed")
                        cause.initCause(e)
                    }
                    source.cancel(cause)
                    throw e
                }
                // After a normal end the channel is cancelled with no cause, so later sends to it
                // fail.
                source.cancel(null)
                Unit
            }
            17 -> {
                val context = second as Context
                // Marks loading and clears progress before the install runs on the IO dispatcher.
                CachedConfigLoader.cacheStore.update {
                    it.copy(
                        loading = true,
                        progress = null,
                        message = AppUtils.xorToString(byteArrayOf(), byteArrayOf()),
                    )
                }
                val pack = third as RemoteConfig
                val result = runCatching {
                    withContext(Dispatchers.IO, ScopedTask(context, pack, null, 20)) as ConfigResult
                }
                // On success loading ends, progress is set to 1, and the message is the outcome's
                // summary with a fixed suffix; the active pack is marked present.
                result.onSuccess { outcome ->
                    CachedConfigLoader.cacheStore.update {
                        val message = "" + outcome.summary + "\uff0c\u5e76\u81ea\u52a8\u542f\u7528\u9ad8\u6e05\u56fe\u7247"
                        it.copy(loading = false, progress = 1.0F, message = message, hasActivePack = true)
                    }
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    // On failure the active-pack flag is recomputed from the files on disk rather
                    // than assumed.
                    CachedConfigLoader.cacheStore.update { state ->
                        val appContext = context.applicationContext
                        appContext.getSharedPreferences("hd_image_settings", 0)
                        // Uses the external files folder, or the internal files folder when
                        // external storage is unavailable.
                        val packsDir = File(appContext.getExternalFilesDir(null) ?: appContext.filesDir, "hd_packs")
                        // A pack counts as active only when both the pack JSON and the item image
                        // table exist as files in the active folder.
                        val hasActivePack = File(File(packsDir, "active"), "hd_pack.json").isFile &&
                            File(File(packsDir, "active"), "item_images.tsv").isFile
                        val message = error.message ?: AppUtils.xorToString(byteArrayOf(), byteArrayOf())
                        state.copy(loading = false, progress = null, message = message, hasActivePack = hasActivePack)
                    }
                }
                Unit
            }
            18 -> {
                val context = third as Context
                val source = second as Settings2
                val result = runCatching {
                    // Loads the remote config on the IO dispatcher; any failure, including a cast
                    // failure, is caught into the Result.
                    withContext(Dispatchers.IO, PackLoadContinuation(source, null, 0) as suspend CoroutineScope.() -> Any?) as RemoteConfig
                }
                result.onSuccess { pack ->
                    CachedConfigLoader.cacheStore.update { state ->
                        val appContext = context.applicationContext
                        appContext.getSharedPreferences("hd_image_settings", 0)
                        val packsDir = File(appContext.getExternalFilesDir(null) ?: appContext.filesDir, "hd_packs")
                        val hasActivePack = File(File(packsDir, "active"), "hd_pack.json").isFile &&
                            File(File(packsDir, "active"), "item_images.tsv").isFile
                        // On success the loaded pack is shown and its display name becomes the
                        // message.
                        state.copy(pack = pack, message = "" + pack.displayName, hasActivePack = hasActivePack)
                    }
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    // Fall back to the locally cached pack, if any.
                    val cached = source.loadCached()
                    CachedConfigLoader.cacheStore.update { state ->
                        val shown = cached ?: state.remoteConfig
                        val appContext = context.applicationContext
                        appContext.getSharedPreferences("hd_image_settings", 0)
                        val packsDir = File(appContext.getExternalFilesDir(null) ?: appContext.filesDir, "hd_packs")
                        val hasActivePack = File(File(packsDir, "active"), "hd_pack.json").isFile &&
                            File(File(packsDir, "active"), "item_images.tsv").isFile
                        // The cached pack's name is shown when there is one; otherwise the error's
                        // message is shown.
                        val message = if (cached != null) {
                            "" + cached.displayName
                        } else {
                            error.message ?: AppUtils.xorToString(byteArrayOf(), byteArrayOf())
                        }
                        state.copy(pack = shown, message = message, hasActivePack = hasActivePack)
                    }
                }
                Unit
            }
            19 -> {
                val context = first as Context
                // Imports the pack on the IO dispatcher. If the import throws, the list below is
                // not refreshed and the exception propagates.
                withContext(Dispatchers.IO, BackgroundTask(context, second as ImportRequest, null, 5))
                // Lists the local pack folder again so the state reflects the newly copied file.
                val list = LocalPackCatalog.shared.list(context)
                (third as MutableState2).value = list
                Unit
            }
            20 -> {
                val items = third as MutableState2
                val query = second as ItemLookup
                // Shows cached items at once and then asks for fresh ones: a refresh when
                // something is cached, a full fetch when nothing is.
                val cached = CatalogRepository.cachedItems(query)
                if (cached.isNotEmpty()) {
                    items.value = cached
                }
                val result = if (cached.isNotEmpty()) {
                    CatalogRepository.refresh(query)
                } else {
                    CatalogRepository.fetch(query)
                }
                result.onSuccess { items.value = it }
                // A failure clears the list only when nothing was cached. For example, with a
                // cache of 5 items and a failed refresh, the 5 stay shown; with an empty cache and
                // a failed fetch, the list is set empty.
                if (result.exceptionOrNull() != null && cached.isEmpty()) {
                    items.value = emptyList<Any?>()
                }
                Unit
            }
            21 -> {
                val scope = first as CoroutineScope
                // Every failure below, including the require and checkNotNull checks, ends up in
                // the returned Result instead of being thrown.
                runCatching {
                    val context = second as Context
                    val progress = third as suspend (Any?) -> Any?
                    val info = runCatching { Settings2(context).loadRemote() }
                        .getOrElse { error -> Settings2(context).loadCached() ?: throw error }
                    val archive = checkNotNull((info as RemoteConfig).pakArchive) {
                        AppUtils.xorToString(byteArrayOf(), byteArrayOf())
                    }
                    val installer = PakCache(context)
                    // Reuses the files already cached for the archive key, and downloads only when
                    // none are found.
                    var files = installer.getCachedPaks(archive.key)
                    if (files.isEmpty()) {
                        // The last reported percentage lives in an IntRef, so the relay and this
                        // block share one mutable value; it starts at -1.
                        val lastPercent = Ref.IntRef()
                        lastPercent.element = -1
                        val relay = ProgressRelay(lastPercent, scope, progress, 15)
                        files = installer.ensurePaks(context, archive, relay).files.values.toList()
                    }
                    // All installed files have to live in one single folder.
                    val folders = files.mapNotNull { it.parentFile?.canonicalFile }.distinctBy { it.path }
                    // Fails when no files are present or when they sit in more than one folder.
                    // For example, files under /a and /b give two folders, so the Result holds an
                    // IllegalArgumentException.
                    require(files.isNotEmpty() && folders.size == 1) {
                        AppUtils.xorToString(byteArrayOf(), byteArrayOf())
                    }
                    // The single shared folder becomes the Result's value.
                    folders.first()
                }
            }
            22 -> {
                val callback = first as (Any?) -> Any?
                val flag = second as FloatState
                // When the flag reads true, the callback gets true immediately and nothing is
                // cleared.
                if (flag.value as Boolean) {
                    callback(true)
                    return Unit
                }
                // Otherwise, after 300 ms the state is cleared and then the callback gets false.
                delay(300L)
                (third as MutableState2).value = null
                callback(false)
                Unit
            }
            23 -> {
                val manager = (first as MeasurementClient).manager
                // Registers the URI together with the triggering input event with the measurement
                // manager.
                manager.registerSource(second as Uri, third as InputEvent)
                Unit
            }
            24 -> {
                val zoom = second as ZoomState
                val scope = first as CoroutineScope
                // Skips the animation when the scope has already been cancelled.
                if (!scope.coroutineContext.isActive) {
                    return Unit
                }
                // Waits for any pending job to finish, so this animation does not overlap it.
                zoom.pendingJob?.join()
                val animator = zoom.animator
                val target = (third as Ref.FloatRef).element
                // A 120 ms tween with no delay, using the standard easing, carries the scale to
                // the target held in the FloatRef.
                val spec = AnimationSpecs.tween(120, 0, Easings.standard)
                animator.animateTo(target, spec)
                Unit
            }
            25 -> {
                (second as AutoScroller).loop(first as CoroutineScope, third as ScrollTarget)
            }
            26 -> {
                // Collects every event of the stream into a ScopeRelay built over the inner scope
                // and the bridge.
                val relay = ScopeRelay(15, first as InnerScope, third as ScopeBridge)
                (second as EventStream).collect(relay)
                Unit
            }
            27 -> {
                val bridge = second as ScopeBridge
                // The outer scope is stored on the bridge before the block runs, so code running
                // in the inner scope can reach it.
                bridge.outerScope = first as OuterScope
                (third as suspend (Any?) -> Any?)(bridge.innerScope)
                Unit
            }
            28 -> {
                // Forwards every snapshot value of the state to the animator through snapTo.
                val flow = ViewUtils.snapshotFlow(StateReader(second as FloatState, 6))
                flow.collect(ValueForwarder(6, third as FloatAnimator, first as CoroutineScope))
                Unit
            }
            else -> {
                val gesture = third as GestureState
                // On each press the gesture is marked pressed and the press is emitted; after it
                // the callback clears the pressed flag.
                val task = GestureTask(first as InteractionEmitter, gesture, null, 0)
                val callback = GestureCallback(gesture, 3)
                GestureDetectors.detect(second as PointerTarget, task, callback)
                Unit
            }
        }
    }

    // What the cases above use, declared here since only this file names them. Renderer, gesture and data-store
    // internals are plain stand-ins that pass calls on; the pack list and import do the app's own work.

    /** Hands interactions (press, hover) on to whoever collects [interactions]. */
    class InteractionEmitter {
        /**
         * extraBufferCapacity lets emit return without suspending while up to 16 values wait for
         * slow collectors. With no collector at all, a MutableSharedFlow without replay drops the
         * value.
         */
        val interactions = MutableSharedFlow<Any?>(extraBufferCapacity = 16)

        suspend fun emit(event: Any?) = interactions.emit(event)
    }

    class PressEvent(val offset: Long)

    class HoverEvent(val entered: Boolean)

    /** A release that waits until the matching event was emitted. */
    class PendingRelease(private val onRelease: () -> Unit) {
        /**
         * Runs the callback given at construction each time it is called.
         */
        fun release() = onRelease()
    }

    class PointerPosition(val offset: Long)

    /** A value read inside a snapshot; [read] gives its current value. */
    class ObservedSource(val read: () -> Any?)

    class SourceReader(private val kind: Int, private val source: ObservedSource) : () -> Any? {
        override fun invoke(): Any? = source.read()
    }

    /** Keeps each value in [state] and sends it on to [target]. */
    class StateRelay(private val target: ProducerScope<Any?>, private val source: ObservedSource, private val state: MutableState2) :
        FlowCollector<Any?> {
        /**
         * The state is updated before send, so it already holds the value while send suspends on a
         * full channel.
         */
        override suspend fun emit(value: Any?) {
            state.value = value
            target.send(value)
        }
    }

    /** A pack file in the local pack folder. */
    class PackEntry(val id: String, val file: File)

    class PackListState(val packs: List<Any?>, val entries: List<Any?>, val message: String?)

    /** A pack to copy from [uri] into the local pack folder under [name]. */
    class ImportRequest(val uri: Uri, val name: String)

    /** The packs kept in the app's own pack folder. */
    class LocalPackCatalog {
        fun folder(context: Context): File {
            val appContext = context.applicationContext
            // Uses external storage when available, otherwise internal storage. The folder is not
            // created here; the import creates it.
            return File(appContext.getExternalFilesDir(null) ?: appContext.filesDir, "local_packs")
        }

        fun list(context: Context): PackListState {
            // A missing or unreadable folder gives an empty list. Only regular files are kept,
            // sorted by name, and each file's name serves as its id.
            val entries = (folder(context).listFiles() ?: emptyArray()).filter { it.isFile }.sortedBy { it.name }
                .map { PackEntry(it.name, it) }
            // The packs list holds the ids in the same order as the entries.
            return PackListState(entries.map { it.id }, entries, null)
        }

        companion object {
            val shared = LocalPackCatalog()
        }
    }

    /** Background work by [kind]: 0 deletes a pack entry, 4 skips store data not newer than a state, 5 imports a pack. */
    class BackgroundTask(private val first: Any?, private val second: Any?, continuation: Any?, private val kind: Int) :
        suspend (Any?) -> Any? {
        /**
         * Leaves second null; kind 4 is built through this constructor.
         */
        constructor(first: Any?, continuation: Any?, kind: Int) : this(first, null, continuation, kind)

        override suspend fun invoke(value: Any?): Any? = when (kind) {
            // Yields false when the file could not be deleted.
            0 -> (second as PackEntry).file.delete()
            // True while the value is data whose version is not above the given state's version;
            // dropWhile skips values while this holds.
            4 -> value is StoreData && value.version <= (first as StoreState).version
            else -> {
                val context = first as Context
                val request = second as ImportRequest
                val folder = LocalPackCatalog.shared.folder(context)
                folder.mkdirs()
                // A provider that returns no stream turns into a FileNotFoundException naming the
                // URI.
                val input = context.contentResolver.openInputStream(request.uri)
                    ?: throw java.io.FileNotFoundException(request.uri.toString())
                // Both streams are closed by use. A file with the same name in the folder is
                // overwritten.
                input.use { source -> File(folder, request.name).outputStream().use { source.copyTo(it) } }
                Unit
            }
        }
    }

    /** Bring-into-view: a viewport whose [scroller] brings requested bounds into sight. */
    class ViewportNode(val scroller: ViewScroller)

    /** Stand-in for the viewport's scroller: keeps the requests; its animation is the renderer's. */
    class ViewScroller(val viewport: () -> Bounds?, private val animate: (Long) -> Unit) {
        val requestQueue = RequestQueue(RequestVector())
        var isAnimationRunning = false

        fun isVisible(bounds: Bounds): Boolean {
            // With no viewport bounds, nothing counts as visible.
            val visible = viewport() ?: return false
            // Visible means fully inside the viewport: the intersection must equal the bounds
            // themselves.
            return visible.intersect(bounds) == bounds
        }

        fun launchAnimation(delayMillis: Long) {
            // The flag is set before the callback runs, so a request queued during the callback
            // does not launch a second animation.
            isAnimationRunning = true
            animate(delayMillis)
        }
    }

    class RequestQueue(val payload: Any?)

    class RequestVector {
        val items = ArrayList<Any?>()
        val size: Int get() = items.size

        fun add(index: Int, item: Any?) = items.add(index, item)

        fun remove(item: Any?) = items.remove(item)
    }

    /** A source of a child's bounds within its layout. */
    class BoundsSource(val read: (Drawing) -> Bounds?)

    class TargetBounds(private val node: ViewportNode, private val layout: Drawing, private val source: BoundsSource) : () -> Bounds? {
        override fun invoke(): Bounds? = source.read(layout)
    }

    class ViewRequest(val currentBounds: TargetBounds, val continuation: CancellableContinuation<Unit>)

    /** 6: on cancellation drops a request from its queue; 11: hands each drag event to a receiver. */
    class TaggedCallback(private val kind: Int, private val first: Any?, private val second: Any?) :
        (Throwable?) -> Unit, FlowCollector<Any?> {
        override fun invoke(cause: Throwable?) {
            ((first as RequestQueue).payload as RequestVector).remove(second)
        }

        override suspend fun emit(value: Any?) {
            (first as GestureReceiver).onEvent(value, second as DragNode)
        }
    }

    /** A flow whose values a producer sends into a channel of [capacity]. */
    abstract class ChannelBackedFlow(val context: CoroutineContext, val capacity: Int, val overflow: BufferOverflow) {
        abstract suspend fun collectTo(scope: ProducerScope<Any?>)
    }

    class ProduceBlock(private val source: ChannelBackedFlow, continuation: Any?, private val kind: Int) :
        suspend (ProducerScope<Any?>) -> Unit {
        override suspend fun invoke(scope: ProducerScope<Any?>) = source.collectTo(scope)
    }

    object ChannelFactory {
        fun create(capacity: Int, defaults: Int, overflow: BufferOverflow): Channel<Any?> = Channel(capacity, overflow)
    }

    object FlowInternals {
        /**
         * Elements of the given context replace those of the scope's context with the same key.
         */
        fun newContext(scope: CoroutineScope, context: CoroutineContext): CoroutineContext = scope.coroutineContext + context

        suspend fun emitAll(collector: FlowCollector<Any?>, producer: ProducerJob, consume: Boolean) {
            try {
                // Iterates until the producer closes the channel; a close with a cause rethrows
                // that cause here.
                for (value in producer.channel) {
                    collector.emit(value)
                }
            } finally {
                if (consume) producer.channel.cancel()
            }
        }
    }

    /** Runs a producer block in [context], sending into [channel]. */
    class ProducerJob(override val coroutineContext: CoroutineContext, override val channel: Channel<Any?>) :
        ProducerScope<Any?>, SendChannel<Any?> by channel {
        fun start(start: CoroutineStart, receiver: ProducerScope<Any?>, block: suspend ProducerScope<Any?>.() -> Unit) {
            // Launches in a new scope built from this job's context, so the producer's lifetime
            // follows that context's Job.
            CoroutineScope(coroutineContext).launch(start = start) {
                try {
                    block(receiver)
                } finally {
                    // Closing in finally ends the consumer's loop even when the block throws.
                    channel.close()
                }
            }
        }
    }

    class ScheduleEntry(val id: String)

    /** Reads the JSON kept for schedule entry [id] in the app's files. */
    class JsonFetchTask(private val id: String, private val context: Context, continuation: Any?) : suspend (CoroutineScope) -> Any? {
        override suspend fun invoke(scope: CoroutineScope): Any? =
            JSONObject(File(context.applicationContext.filesDir, "schedule_" + id + ".json").readText())
    }

    /** Stand-in for a data store: its state, its scope and the actor that applies updates one after another. */
    class StoreCore(val scope: CoroutineScope, initial: Any?) {
        /**
         * The store starts as data at version 0.
         */
        val stateHolder = StoreStateHolder(StoreData(initial, 0))
        val actor = StoreActor(scope, this)

        fun apply(message: UpdateMessage, value: Any?) {
            val current = stateHolder.current()
            // Each applied update raises the version by one, for example 4 to 5, which lets kind
            // 7's dropWhile tell new data from old.
            stateHolder.flow.value = StoreData(value, current.version + 1)
        }
    }

    class StoreStateHolder(initial: StoreState) {
        val flow = MutableStateFlow<StoreState>(initial)

        fun current(): StoreState = flow.value
    }

    class StoreActor(val scope: CoroutineScope, val store: StoreCore) {
        val queue = UpdateQueue()
        /**
         * Counts queued updates not yet applied; kind 8 increments it and ActorLoop decrements it.
         */
        val pendingCount = PendingCount()
    }

    class PendingCount {
        val value = java.util.concurrent.atomic.AtomicInteger()
    }

    class UpdateQueue {
        /**
         * An unlimited channel, so trySend fails only when the channel is closed.
         */
        val channel = Channel<UpdateMessage>(Channel.UNLIMITED)

        fun trySend(message: UpdateMessage): SendResult {
            val result = channel.trySend(message)
            // Maps the channel's result onto the three result classes that kind 8 checks.
            return when {
                result.isClosed -> ClosedResult(result.exceptionOrNull())
                result.isFailure -> FailedResult()
                else -> SendResult()
            }
        }
    }

    open class SendResult

    class ClosedResult(val cause: Throwable?) : SendResult()

    class FailedResult : SendResult()

    class ClosedChannelError(message: String) : IllegalStateException(message)

    class UpdateMessage(val transform: suspend (Any?) -> Any?, val ack: CompletableDeferred<Any?>, val state: StoreState, val context: CoroutineContext)

    /** Applies queued updates until none is pending. */
    class ActorLoop(private val actor: StoreActor, continuation: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            do {
                val message = actor.queue.channel.receive()
                val result = runCatching {
                    val current = actor.store.stateHolder.current()
                    // The transform gets the current data value, or null when the state is not
                    // data, and runs in the caller's context.
                    val value = withContext(message.context) { message.transform((current as? StoreData)?.value) }
                    // A transform that throws skips apply, leaving the store unchanged.
                    actor.store.apply(message, value)
                    value
                }
                // The ack carries the result or the error back to the waiting caller, and the loop
                // goes on with the next message.
                result.onSuccess { message.ack.complete(it) }.onFailure { message.ack.completeExceptionally(it) }
            } while (actor.pendingCount.value.decrementAndGet() != 0)
        }
    }

    /** Work on a store picked by kind. */
    class StoreTask(private val store: StoreCore, continuation: Any?, private val kind: Int) :
        suspend (Any?) -> Any? {
        /** 2: the current state; 0 (when collecting starts): nothing. */
        override suspend fun invoke(receiver: Any?): Any? = if (kind == 2) store.stateHolder.current() else Unit
    }

    /** Keeps store states until the store is closed. */
    class StoreFilter(private val kind: Int, continuation: Any?, private val mode: Int) : suspend (Any?) -> Boolean {
        /**
         * True for every state except ClosedState, so takeWhile ends the flow at the first close.
         */
        override suspend fun invoke(value: Any?): Boolean = value !is ClosedState
    }

    /** 8: runs an action when collecting starts; 10: takes while a test holds; else drops while a test holds. */
    class FlowStage(private val kind: Int, private val first: Any?, private val second: Any?) : Flow<Any?> {
        /**
         * Gives kind 0, which reaches the dropWhile branch.
         */
        constructor(upstream: Flow<Any?>, test: suspend (Any?) -> Any?) : this(0, upstream, test)

        @Suppress("UNCHECKED_CAST")
        override suspend fun collect(collector: FlowCollector<Any?>) = when (kind) {
            // Kind 8 runs the stored action once when collecting starts, then passes the flow
            // through.
            8 -> (second as Flow<Any?>).onStart(first as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
            10 -> (first as Flow<Any?>).takeWhile(second as suspend (Any?) -> Boolean).collect(collector)
            else -> (first as Flow<Any?>).dropWhile(second as suspend (Any?) -> Boolean).collect(collector)
        }
    }

    /** The store's values: data as its value, a failed read as its error; ends with [completion]. */
    class CompletionFlow(private val holder: TaggedHolder, private val completion: StoreCompletion) : Flow<Any?> {
        @Suppress("UNCHECKED_CAST")
        override suspend fun collect(collector: FlowCollector<Any?>) {
            try {
                (holder.payload as Flow<Any?>).collect { state ->
                    when (state) {
                        is StoreData -> collector.emit(state.value)
                        is FailedState -> throw state.error
                        else -> Unit
                    }
                }
            } finally {
                // Runs on a normal end, on an error and on cancellation alike.
                completion.done()
            }
        }
    }

    class StoreCompletion(private val store: StoreCore, continuation: Any?) {
        fun done() = Unit
    }

    /** A collector that already failed: collecting into it throws [error]. */
    class ThrowingCollector(val error: Throwable) : FlowCollector<Any?> {
        /**
         * Every emit throws the stored error, so nothing can be collected into this collector.
         */
        override suspend fun emit(value: Any?) = throw error
    }

    /** Work that runs one at a time in [scope]; [inProgress] tells whether one runs. */
    class ExclusiveState(val scope: OuterScope) {
        /**
         * Set and cleared by kind 9 around each exclusive run.
         */
        val inProgress = MutableStateFlow(false)
        val mutex = Mutex()
    }

    /** The scope handed to exclusive work and to gesture blocks. */
    open class OuterScope

    enum class MutationPriority { Default, UserInput, PreventUserInput }

    /** Stand-in for a mutator mutex: runs [inner] in [scope] under [mutex], whatever the priority. */
    class ExclusiveRun(private val priority: MutationPriority, private val mutex: Mutex, private val inner: HdPackCoroutine,
                       private val scope: OuterScope, continuation: Any?) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(coroutineScope: CoroutineScope) {
            // Runs the inner body with the outer scope while the mutex is held; a second run
            // suspends until the first releases it.
            mutex.withLock { inner(scope) }
        }
    }

    /** Stand-in for a drag node's event handler. */
    class GestureReceiver(val onEvent: suspend (Any?, DragNode) -> Unit)

    /** Stand-in for a drag node: its direction and what runs when a drag stops. */
    class DragNode(val orientation: Axis, val reverseDirection: Boolean, val onDragStopped: suspend (CoroutineScope, Float) -> Unit)

    enum class Axis { Vertical, Horizontal }

    class DragStop(val velocity: Long)

    /** Velocities packed as two floats, x in the high 32 bits. */
    object VelocityMath {
        /**
         * Takes the high 32 bits as the float bits of x. For example, 0x3F800000_00000000 gives x
         * = 1.0.
         */
        fun x(velocity: Long): Float = java.lang.Float.intBitsToFloat((velocity shr 32).toInt())

        /**
         * Takes the low 32 bits as the float bits of y.
         */
        fun y(velocity: Long): Float = java.lang.Float.intBitsToFloat(velocity.toInt())

        fun times(factor: Float, velocity: Long): Long =
            (java.lang.Float.floatToRawIntBits(x(velocity) * factor).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(y(velocity) * factor).toLong() and 0xFFFFFFFFL)
    }

    /** A flow of events that a gesture node collects. */
    class EventStream(private val source: Flow<Any?>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) = source.collect(collector)
    }

    object FlowOps {
        /** Hands each value of the holder's flow to [action], cancelling the previous one when a new value comes. */
        @Suppress("UNCHECKED_CAST")
        suspend fun collectLatest(holder: TaggedHolder, action: suspend (Any?) -> Any?) {
            (holder.payload as Flow<Any?>).collectLatest { action(it) }
        }
    }

    /** Stand-in for the ads-measurement service: not available here, so registering does nothing. */
    class MeasurementClient {
        val manager = MeasurementManager()
    }

    class MeasurementManager {
        /**
         * Accepts the source and event and does nothing with them.
         */
        fun registerSource(source: Uri, event: InputEvent) = Unit
    }

    /** Stand-in for a zoom's state: the job it waits for and the animator of its scale. */
    class ZoomState(val animator: FloatAnimator) {
        /**
         * When not null, kind 24 joins this job before animating.
         */
        var pendingJob: kotlinx.coroutines.Job? = null
    }

    /** Stand-in for a float animation: the renderer animates, here the value goes to its target. */
    class FloatAnimator(initial: Float) {
        val value = MutableStateFlow(initial)

        suspend fun animateTo(target: Float, spec: Any?) {
            // Sets the value to the target at once; the spec is not read.
            value.value = target
        }

        suspend fun snapTo(target: Float) {
            value.value = target
        }
    }

    /** Stand-in for auto-scrolling: scrolls [target] by each [step] until a step is zero. */
    class AutoScroller(private val step: () -> Float) {
        suspend fun loop(scope: CoroutineScope, target: ScrollTarget): Any? {
            // Stops when the scope is cancelled or the step function returns zero, with 16 ms
            // between steps.
            while (scope.coroutineContext.isActive) {
                val delta = step()
                if (delta == 0.0F) {
                    break
                }
                target.scrollBy(delta)
                delay(16L)
            }
            return Unit
        }
    }

    /** The inner scope of a gesture block. */
    open class InnerScope

    /** Joins a gesture block's outer and inner scopes. */
    class ScopeBridge(val innerScope: InnerScope) {
        /**
         * Null until kind 27 stores the outer scope here.
         */
        var outerScope: OuterScope? = null
    }

    /** Hands each event to the bridge's inner scope. */
    class ScopeRelay(private val kind: Int, private val scope: InnerScope, private val bridge: ScopeBridge) : FlowCollector<Any?> {
        val events = ArrayList<Any?>()

        override suspend fun emit(value: Any?) {
            // Only records each event in the list; neither the scope nor the bridge is touched.
            events.add(value)
        }
    }

    /** Passes each value on to [animator]. */
    class ValueForwarder(private val kind: Int, private val animator: FloatAnimator, private val scope: CoroutineScope) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Each value must be a Number, and the animator jumps straight to it.
            animator.snapTo((value as Number).toFloat())
        }
    }

    /** Stand-in for a pointer input target: the packed positions of its presses. */
    class PointerTarget(val presses: Flow<Long>)

    class GestureState {
        /**
         * True from a press until the release callback runs.
         */
        val pressed = MutableStateFlow(false)
    }

    /** On a press: marks the gesture pressed and emits the press. */
    class GestureTask(private val emitter: InteractionEmitter, private val gesture: GestureState, continuation: Any?, private val kind: Int) :
        suspend (Any?) -> Any? {
        override suspend fun invoke(offset: Any?): Any? {
            // The pressed flag is set before the press is emitted, so collectors of the
            // interaction already see the gesture as pressed.
            gesture.pressed.value = true
            emitter.emit(PressEvent(offset as Long))
            return Unit
        }
    }

    /** When a press ends: the gesture is no longer pressed. */
    class GestureCallback(private val gesture: GestureState, private val kind: Int) : (Any?) -> Any? {
        override fun invoke(offset: Any?): Any? {
            // Runs after each press's task returns, clearing the flag for the next press.
            gesture.pressed.value = false
            return Unit
        }
    }

    /** Stand-in for the gesture detector: each press of [target] runs [onPress], then [onRelease]. */
    object GestureDetectors {
        suspend fun detect(target: PointerTarget, onPress: suspend (Any?) -> Any?, onRelease: (Any?) -> Any?) {
            // Presses are handled one at a time. A press's release runs only after its press task
            // returns, and the next press waits for both.
            target.presses.collect { offset ->
                onPress(offset)
                onRelease(offset)
            }
        }
    }
}
