package app.ui

import android.widget.Magnifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Several suspend blocks sharing one class; [mode] selects the body that runs.
 */
class CoroutineLambda : LambdaBase, Function2<Any?, Any?, Any?> {
    @JvmField
    val mode: Int

    @JvmField
    var label: Int = 0

    @JvmField
    val receivers: Any?

    constructor(label: Int, mode: Int, receivers: Any?, completion: Continuation<*>?) : super(2, completion) {
        this.mode = mode
        this.label = label
        this.receivers = receivers
    }

    constructor(receivers: Any?, completion: Continuation<*>?, mode: Int) : super(2, completion) {
        this.mode = mode
        this.receivers = receivers
    }

    constructor(task: LambdaBase, completion: Continuation<*>?) : super(2, completion) {
        this.mode = 18
        this.receivers = task
    }

    constructor(controller: Controller, index: Int, completion: Continuation<*>?) : super(2, completion) {
        this.mode = 9
        this.receivers = controller
        this.label = index
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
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
            16 -> CoroutineLambda(receivers as PointerHandler, completion, 16)
            17 -> CoroutineLambda(receivers as Launcher, completion, 17)
            18 -> CoroutineLambda(receivers as LambdaBase, completion)
            19 -> CoroutineLambda(receivers as Binder2, completion, 19)
            else -> CoroutineLambda(receivers as DragToggleNode, completion, 20)
        }
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val result = outcome.getOrElse { ResultBox.createFailure(it) }
        when (mode) {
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
                    val counter = AttemptCounter()
                    val events = binder.source.events()
                    val emitter = Emitter(
                        7, counter,
                        binder
                    )
                    label = 1
                    if (events.collect(emitter, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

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
                    val task = receivers as Function1<Continuation<Any?>, Any?>
                    label = 1
                    if (task.invoke(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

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
                    if ((if (value !== suspended) outcome else value) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            16 -> {
                val pointerNode = receivers as PointerHandler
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
                    val invokeHandler: suspend PointerInputScope.() -> Unit = {
                        val scope = this
                        with(eventHandler) { scope.invoke() }
                    }
                    @Suppress("UNCHECKED_CAST")
                    val completion = this as Continuation<Unit>
                    if (invokeHandler.startCoroutineUninterceptedOrReturn(pointerNode, completion) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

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
                    val signals = (receivers as Store).signals as SignalChannel
                    label = 1
                    val value = ScopeRunner.runScoped(Mapper(signals, null, 1), this)
                    if (value !== outcome) {
                        outcome = value
                    }
                }
                return outcome
            }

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

            10 -> {
                val node = receivers as MagnifierNode
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 1) {
                    if (state != 0) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ResultBox.throwOnFailure(result)
                        val handle = node.magnifier
                        if (handle != null) {
                            (handle.delegate as Magnifier).update()
                        }
                    } else {
                        ResultBox.throwOnFailure(result)
                    }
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
                while (true) {
                    if (node.magnifier != null) {
                        val selector = LambdaSelector(12)
                        label = 2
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
                return suspended
            }

            9 -> {
                ResultBox.throwOnFailure(result)
                val controller = receivers as Controller
                val index = label
                val position = controller.position
                if (position.index.value() != index || position.offset.value() != 0) {
                    val prefetch = controller.prefetch
                    prefetch.cancel()
                    prefetch.pending = null
                    val owner = controller.owner
                }

                position.update(index, 0)
                position.lastKey = null
                val remeasurement = controller.remeasurement
                if (remeasurement != null) {
                    remeasurement.remeasure()
                }
                return Unit
            }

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
                    value = Flows.firstOrNull(updates, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val entry = value as Entry?
                return if (entry != null) entry.value() else Empty.INSTANCE
            }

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

            4 -> {
                ResultBox.throwOnFailure(result)
                val adapter = receivers as MutableState2
                val defaults = Defaults.DEFAULT_INDEX
                val current = adapter.value as Int
                val target = label
                if (current != target) {
                    adapter.value = target
                }
                return Unit
            }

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

            1 -> {
                ResultBox.throwOnFailure(result)
                var page = label
                if (page < 1) {
                    page = 1
                }
                val scope = java.net.URLEncoder.encode(receivers as String, "UTF-8")
                val url = "http://203.0.113.10/community.php?action=list&scope=${scope}&page=${page}&page_size=20"
                val obj = Community.fetchJson(url, null)
                val itemsArr = obj.optJSONArray(AppUtils.xorToString(byteArrayOf(), byteArrayOf())) ?: JSONArray()
                val items = CollectionUtils.newListBuilder()
                var i = 0
                val n = itemsArr.length()
                while (i < n) {
                    val item = itemsArr.optJSONObject(i)
                    if (item != null) {
                        items.add(Community.parseItem(Community, item))
                    }
                    i++
                }
                val list = CollectionUtils.build(items)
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
                    Community.cachedFirstPage = CacheEntry(System.currentTimeMillis(), pageResult)
                }
                return pageResult
            }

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
                    val events = tracker.source.events()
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
}
