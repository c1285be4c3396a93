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
import org.json.JSONObject

/** Suspend block whose work is picked by [kind]; the captured values are kept in [first], [second] and [third]. */
class HdPackCoroutine : suspend (Any?) -> Any? {
    private val kind: Int
    private var first: Any? = null
    private var second: Any? = null
    private val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.second = second
        this.third = third
    }

    constructor(third: Any?, kind: Int) {
        this.kind = kind
        this.third = third
    }

    constructor(store: StoreCore, transform: suspend (Any?) -> Any?) {
        this.kind = 8
        this.second = store
        this.third = transform
    }

    constructor(target: PointerTarget, emitter: InteractionEmitter, gesture: GestureState) {
        this.kind = 29
        this.second = target
        this.first = emitter
        this.third = gesture
    }

    override suspend fun invoke(receiver: Any?): Any? = create(receiver).execute()

    private fun create(receiver: Any?): HdPackCoroutine = when (kind) {
        0, 1, 3, 4, 10, 13, 14, 15, 19, 22, 23 -> HdPackCoroutine(first, second, third, kind)
        7 -> HdPackCoroutine(third, 7).also { it.second = receiver }
        8 -> HdPackCoroutine(second as StoreCore, third as suspend (Any?) -> Any?).also { it.first = receiver }
        16 -> HdPackCoroutine(third, 16)
        20 -> HdPackCoroutine(second, third, 20)
        2, 5, 6, 9, 11, 12, 17, 18, 21, 24, 25, 26, 27, 28 ->
            HdPackCoroutine(second, third, kind).also { it.first = receiver }
        else -> HdPackCoroutine(second as PointerTarget, first as InteractionEmitter, third as GestureState)
    }

    private suspend fun execute(): Any? {
        return when (kind) {
            0 -> {
                (first as InteractionEmitter).emit(second as PressEvent)
                (third as PendingRelease?)?.release()
                Unit
            }
            1 -> {
                val block = first as suspend (Any?, Long) -> Any?
                block(second, (third as PointerPosition).offset)
                Unit
            }
            2 -> {
                val source = second as ObservedSource
                ViewUtils.snapshotFlow(SourceReader(2, source))
                    .collect(StateRelay(first as ProducerScope<Any?>, source, third as MutableState2))
                Unit
            }
            3 -> {
                val state = third as MutableState2
                val entry = second as PackEntry
                val removed = withContext(Dispatchers.IO, BackgroundTask(first as Context, entry, null, 0))
                if (removed as Boolean) {
                    val current = state.value as PackListState
                    val kept = (state.value as PackListState).entries.filter { (it as PackEntry).id != entry.id }
                    state.value = PackListState(current.packs, kept, current.message)
                }
                Unit
            }
            4 -> {
                val node = first as ViewportNode
                val scroller = node.scroller
                val target = TargetBounds(node, second as ChildLayout, third as BoundsSource)
                val bounds = target.invoke()
                if (bounds != null && !scroller.isVisible(bounds)) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val request = ViewRequest(target, continuation)
                        val queue = scroller.requestQueue
                        val requests = queue.payload as RequestVector
                        val current = target.invoke()
                        if (current == null) {
                            continuation.resume(Unit)
                        } else {
                            continuation.invokeOnCancellation(TaggedCallback(6, queue, request))
                            val indices = 0 until requests.size
                            val lowest = indices.first
                            var index = indices.last
                            // Keep the queue ordered so that each request encloses the ones after it.
                            run insert@{
                                if (lowest <= index) {
                                    while (true) {
                                        val other = (requests.items[index] as ViewRequest).currentBounds.invoke()
                                        if (other != null) {
                                            val overlap = current.intersect(other)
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
                                        if (index == lowest) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                requests.add(0, request)
                            }
                            if (!scroller.isAnimationRunning) {
                                scroller.launchAnimation(0L)
                            }
                        }
                    }
                }
                Unit
            }
            5 -> {
                val scope = first as CoroutineScope
                val collector = second as FlowCollector<Any?>
                val source = third as ChannelBackedFlow
                val context = source.context
                val requested = source.capacity
                val capacity = if (requested == -3) -2 else requested
                val overflow = source.overflow
                val block = ProduceBlock(source, null, 0)
                val channel = ChannelFactory.create(capacity, 4, overflow)
                val producerContext = FlowInternals.newContext(scope, context)
                val producer = ProducerJob(producerContext, channel)
                producer.start(CoroutineStart.ATOMIC, producer, block)
                FlowInternals.emitAll(collector, producer, true)
                Unit
            }
            6 -> {
                val context = second as Context
                val entry = third as ScheduleEntry
                runCatching {
                    withContext(Dispatchers.IO, JsonFetchTask(entry.id, context, null)) as JSONObject
                }
                Unit
            }
            7 -> {
                val store = third as StoreCore
                val collector = second as FlowCollector<Any?>
                val state = withContext(store.scope.coroutineContext, StoreTask(store, null, 2)) as StoreState
                if (state is StoreData) {
                    collector.emit(state.value)
                } else {
                    if (state is UninitializedState) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    if (state is FailedState) {
                        throw state.error
                    }
                    if (state is ClosedState) {
                        return Unit
                    }
                }
                val updates = store.stateHolder.flow
                val loaded = FlowStage(8, StoreTask(store, null, 0), updates)
                val filtered = FlowStage(10, loaded, StoreFilter(2, null, 0))
                val seeded = FlowStage(filtered, BackgroundTask(state, null, 4))
                val holder = TaggedHolder(9, seeded)
                val pipeline = CompletionFlow(holder, StoreCompletion(store, null))
                if (collector is ThrowingCollector) {
                    throw collector.error
                }
                pipeline.collect(collector)
                Unit
            }
            8 -> {
                val store = second as StoreCore
                val scope = first as CoroutineScope
                val ack = CompletableDeferred<Any?>()
                val state = store.stateHolder.current()
                val message = UpdateMessage(third as suspend (Any?) -> Any?, ack, state, scope.coroutineContext)
                val actor = store.actor
                val sendResult = actor.queue.trySend(message)
                if (sendResult is ClosedResult) {
                    val cause = sendResult.cause
                    throw cause ?: ClosedChannelError("Channel was closed normally")
                }
                if (sendResult is FailedResult) {
                    throw IllegalStateException("Check failed.")
                }
                if (actor.pendingCount.value.getAndIncrement() == 0) {
                    actor.scope.launch(block = ActorLoop(actor, null, 9))
                }
                ack.await()
            }
            9 -> {
                val inProgress = (second as ExclusiveState).inProgress
                val receiver = first as OuterScope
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
                val inner = HdPackCoroutine(state, third, 9)
                coroutineScope(ExclusiveRun(priority, mutex, inner, scope, null))
                Unit
            }
            11 -> {
                val callback = TaggedCallback(11, first as GestureReceiver, third as DragNode)
                (second as EventStream).collect(callback)
                Unit
            }
            12 -> {
                val node = second as DragNode
                val scope = first as CoroutineScope
                val onStopped = node.onDragStopped
                val velocity = (third as DragStop).velocity
                val scaled = VelocityMath.times(if (node.reverseDirection) -1.0F else 1.0F, velocity)
                val speed = if (node.orientation == Axis.Vertical) VelocityMath.y(scaled) else VelocityMath.x(scaled)
                onStopped(scope, speed)
                Unit
            }
            13 -> {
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
                    val cursor = channel.iterator()
                    while (cursor.hasNext()) {
                        cursor.next()
                        ApplyScheduler.pending.set(false)
                        ThreadSnapshot.Companion.sendApplyNotifications()
                    }
                } catch (e: Throwable) {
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
                source.cancel(null)
                Unit
            }
            17 -> {
                val context = second as Context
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
                result.onSuccess { outcome ->
                    CachedConfigLoader.cacheStore.update {
                        val message = "" + outcome.summary + "\uff0c\u5e76\u81ea\u52a8\u542f\u7528\u9ad8\u6e05\u56fe\u7247"
                        it.copy(loading = false, progress = 1.0F, message = message, hasActivePack = true)
                    }
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    CachedConfigLoader.cacheStore.update { state ->
                        val appContext = context.applicationContext
                        appContext.getSharedPreferences("hd_image_settings", 0)
                        val packsDir = File(appContext.getExternalFilesDir(null) ?: appContext.filesDir, "hd_packs")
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
                    withContext(Dispatchers.IO, PackLoadContinuation(source, null, 0) as suspend CoroutineScope.() -> Any?) as RemoteConfig
                }
                result.onSuccess { pack ->
                    CachedConfigLoader.cacheStore.update { state ->
                        val appContext = context.applicationContext
                        appContext.getSharedPreferences("hd_image_settings", 0)
                        val packsDir = File(appContext.getExternalFilesDir(null) ?: appContext.filesDir, "hd_packs")
                        val hasActivePack = File(File(packsDir, "active"), "hd_pack.json").isFile &&
                            File(File(packsDir, "active"), "item_images.tsv").isFile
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
                withContext(Dispatchers.IO, BackgroundTask(context, second as ImportRequest, null, 5))
                val list = LocalPackCatalog.shared.list(context)
                (third as MutableState2).value = list
                Unit
            }
            20 -> {
                val items = third as MutableState2
                val query = second as ItemLookup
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
                if (result.exceptionOrNull() != null && cached.isEmpty()) {
                    items.value = emptyList<Any?>()
                }
                Unit
            }
            21 -> {
                val scope = first as CoroutineScope
                runCatching {
                    val context = second as Context
                    val progress = third as suspend (Any?) -> Any?
                    val info = runCatching { Settings2(context).loadRemote() }
                        .getOrElse { error -> Settings2(context).loadCached() ?: throw error }
                    val archive = checkNotNull((info as RemoteConfig).pakArchive) {
                        AppUtils.xorToString(byteArrayOf(), byteArrayOf())
                    }
                    val installer = PakCache(context)
                    var files = installer.getCachedPaks(archive.key)
                    if (files.isEmpty()) {
                        val lastPercent = Ref.IntRef()
                        lastPercent.element = -1
                        val relay = ProgressRelay(lastPercent, scope, progress, 15)
                        files = installer.ensurePaks(context, archive, relay).files.values.toList()
                    }
                    // All installed files have to live in one single folder.
                    val folders = files.mapNotNull { it.parentFile?.canonicalFile }.distinctBy { it.path }
                    require(files.isNotEmpty() && folders.size == 1) {
                        AppUtils.xorToString(byteArrayOf(), byteArrayOf())
                    }
                    folders.first()
                }
            }
            22 -> {
                val callback = first as (Any?) -> Any?
                val flag = second as FloatState
                if (flag.value as Boolean) {
                    callback(true)
                    return Unit
                }
                delay(300L)
                (third as MutableState2).value = null
                callback(false)
                Unit
            }
            23 -> {
                val manager = (first as MeasurementClient).manager
                manager.registerSource(second as Uri, third as InputEvent)
                Unit
            }
            24 -> {
                val zoom = second as ZoomState
                val scope = first as CoroutineScope
                if (!scope.coroutineContext.isActive) {
                    return Unit
                }
                zoom.pendingJob?.join()
                val animator = zoom.animator
                val target = (third as Ref.FloatRef).element
                val spec = AnimationSpecs.tween(durationMillis = 120, easing = Easings.standard)
                animator.animateTo(target, spec)
                Unit
            }
            25 -> {
                (second as AutoScroller).loop(first as CoroutineScope, third as ScrollTarget)
            }
            26 -> {
                val relay = ScopeRelay(15, first as InnerScope, third as ScopeBridge)
                (second as EventStream).collect(relay)
                Unit
            }
            27 -> {
                val bridge = second as ScopeBridge
                bridge.outerScope = first as OuterScope
                (third as suspend (Any?) -> Any?)(bridge.innerScope)
                Unit
            }
            28 -> {
                val flow = ViewUtils.snapshotFlow(StateReader(second as FloatState, 6))
                flow.collect(ValueForwarder(6, third as FloatAnimator, first as CoroutineScope))
                Unit
            }
            else -> {
                val gesture = third as GestureState
                val task = GestureTask(first as InteractionEmitter, gesture, null, 0)
                val callback = GestureCallback(gesture, 3)
                GestureDetectors.detect(second as PointerTarget, task, callback)
                Unit
            }
        }
    }
}
