/*
 * Runs four pointer-gesture and value-pumping coroutine bodies in one hand-driven state machine,
 * chosen by kind. Kind 0 reruns a gesture block while its context is active. Kind 1 tracks one
 * press and fires press and release callbacks. Kind 2 pushes values from a ValueSource into a
 * ValueSink. Kind 3 settles a press as confirmed, canceled or released in a ValueHolder2. invoke
 * calls create to build a fresh instance tied to the new receiver and continuation, then starts it
 * with invokeSuspend. Between suspensions, label marks where to resume, and savedValue and
 * savedState carry the receiver, context, pending value or down change that each resume reads
 * back.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.isActive

class SuspendLambda(
    delegate: Any?,
    completion: Continuation<Any?>?,
    val kind: Int
) : ComposeLambda3(completion), Function2<Any?, Any?, Any?> {

    /**
     * Starts at 0, and each routine sets it just before it can suspend. A resume with a label the
     * routine does not use throws IllegalStateException.
     */
    var label: Int = 0
    /**
     * Holds the receiver scope for kinds 0, 1 and 3, and the last value emitted for kind 2.
     */
    var savedValue: Any? = null
    /**
     * Holds the CoroutineContext for kind 0, the down change for kind 1, the sink for kind 2 and
     * the Edge for kind 3.
     */
    var savedState: Any? = null
    val delegate: Any? = delegate

    // kind 0: runs the block again and again while the context stays active
    constructor(
        context: CoroutineContext,
        block: Function2<*, *, *>,
        completion: Continuation<Any?>?
    ) : this(block as ComposeLambda3, completion, kind = 0) {
        this.savedState = context
    }

    // kind 3: waits for release or cancellation and stores the outcome in the holder
    constructor(pass: Edge, holder: ValueHolder2, completion: Continuation<Any?>?) : this(
        holder,
        completion,
        kind = 3
    ) {
        this.savedState = pass
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(param1: Any?, param2: Any?): Any? {
        // Every branch builds a fresh instance through create and starts it with a success result,
        // so each call gets its own label and saved fields. Only kind 2 takes a ValueSink as its
        // receiver.
        return when (kind) {
            0 -> (this.create(param1 as CoroutineScope, param2 as Continuation<Any?>) as SuspendLambda).invokeSuspend(
                Result.success(Unit)
            )

            1 -> (this.create(param1 as CoroutineScope, param2 as Continuation<Any?>) as SuspendLambda).invokeSuspend(
                Result.success(Unit)
            )

            2 -> (this.create(param1 as ValueSink, param2 as Continuation<Any?>) as SuspendLambda).invokeSuspend(
                Result.success(Unit)
            )

            else -> (this.create(param1 as CoroutineScope, param2 as Continuation<Any?>) as SuspendLambda).invokeSuspend(
                Result.success(Unit)
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(param1: Any?, param2: Continuation<*>): Continuation<Unit> {
        val lambda = when (kind) {
            0 -> SuspendLambda(
                this.savedState as CoroutineContext,
                this.delegate as ComposeLambda3 as Function2<*, *, *>,
                param2 as Continuation<Any?>
            )

            1 -> SuspendLambda(this.delegate as PressCallbacks, param2 as Continuation<Any?>, kind = 1)

            2 -> SuspendLambda(this.delegate as ValueSource, param2 as Continuation<Any?>, kind = 2)

            else -> SuspendLambda(
                this.savedState as Edge,
                this.delegate as ValueHolder2,
                param2 as Continuation<Any?>
            )
        }
        // Kind 2 keeps its receiver in savedState because emitAll uses savedValue for the pending
        // item, while the other kinds keep the receiver in savedValue.
        if (kind == 2) {
            lambda.savedState = param1
        } else {
            lambda.savedValue = param1
        }
        return lambda
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        // A failed result is boxed rather than thrown here, so each routine's throwOnFailure
        // rethrows it at the point where its step resumes.
        val param1 = outcome.getOrElse { ResultBox.createFailure(it) }
        when (kind) {
            0 -> return this.repeatGestures(param1)
            1 -> return this.trackPress(param1)
            2 -> return this.emitAll(param1)
            else -> {
                val holder = this.delegate as ValueHolder2
                val canceled = PressCanceled
                var result: Any? = COROUTINE_SUSPENDED
                val scope: CoroutineScope
                var finalEvent: Any? = null
                var event: Any? = null
                var step: Int
                // Label 1 resumes with the first event, and label 2 resumes with the event from
                // the Final pass.
                if (this.label == 0) {
                    ResultBox.throwOnFailure(param1)
                    scope = this.savedValue as CoroutineScope
                    step = 0
                } else if (this.label == 1) {
                    scope = this.savedValue as CoroutineScope
                    ResultBox.throwOnFailure(param1)
                    event = param1
                    step = 1
                } else if (this.label == 2) {
                    scope = this.savedValue as CoroutineScope
                    ResultBox.throwOnFailure(param1)
                    finalEvent = param1
                    step = 2
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                loop@ while (true) {
                    when (step) {
                        0 -> {
                            val pass = this.savedState as Edge
                            this.savedValue = scope
                            // The label is set before awaiting, so a resume lands in step 1 with
                            // the event as param1.
                            this.label = 1
                            event = scope.awaitEvent(pass, this)
                            if (event === result) return result
                            step = 1
                            continue@loop
                        }

                        1 -> {
                            val batch = event as EventBatch
                            val changes = batch.changes as List<*>
                            val size = changes.size
                            for (index in 0 until size) {
                                // The first change still pressed decides the outcome. A batch with
                                // pressType 2 confirms the press at once. Otherwise any consumed
                                // change, or one outside the node size widened by the touch
                                // padding, cancels it.
                                if (!PointerChecks.isReleased(changes[index] as PointerChange)) {
                                    if (batch.pressType == 2) {
                                        holder.value = PressConfirmed
                                        return Unit
                                    }
                                    val count = changes.size
                                    for (other in 0 until count) {
                                        val change = changes[other] as PointerChange
                                        if (change.isConsumed() || PointerChecks.isOutside(
                                                change,
                                                scope.node.size,
                                                scope.touchPadding()
                                            )
                                        ) {
                                            holder.value = canceled
                                            return Unit
                                        }
                                    }
                                    this.savedValue = scope
                                    this.label = 2
                                    // The press is still undecided, so it waits for the same event
                                    // on the Final pass to see whether anything consumed it there.
                                    finalEvent = scope.awaitEvent(Edge.Final, this)
                                    if (finalEvent === result) return result
                                    step = 2
                                    continue@loop
                                }
                            }
                            // every pointer went up: report the first change as the release
                            holder.value = PressReleased(changes[0] as PointerChange)
                            break@loop
                        }

                        else -> {
                            // If nothing was consumed on the Final pass, it goes back to step 0
                            // and waits for the next event. Example: a pressType 1 batch with one
                            // pressed, unconsumed change inside the bounds, followed by a clean
                            // Final batch, loops again.
                            val changes = (finalEvent as EventBatch).changes as List<*>
                            val size = changes.size
                            for (index in 0 until size) {
                                if ((changes[index] as PointerChange).isConsumed()) {
                                    holder.value = canceled
                                    return Unit
                                }
                            }
                            step = 0
                            continue@loop
                        }
                    }
                }
                result = Unit
                return result
            }
        }
    }

    /**
     * Step 1 runs the block, step 2 waits for all pointers up on the Final pass, and then step 1
     * runs again. Label 1 means the block returned, label 2 means the wait after it returned, and
     * label 3 means the wait after a cancellation returned.
     */
    private fun repeatGestures(param1: Any?): Any? {
        val context = this.savedState as CoroutineContext
        val pass = Edge.Final
        val suspended = COROUTINE_SUSPENDED
        val scope: CoroutineScope
        var error: CancellationException? = null
        var step: Int
        if (this.label == 0) {
            ResultBox.throwOnFailure(param1)
            scope = this.savedValue as CoroutineScope
            step = 1
        } else if (this.label == 1) {
            scope = this.savedValue as CoroutineScope
            // A CancellationException carried in by the resume is caught and handled in step 0
            // instead of ending the loop.
            step = try {
                ResultBox.throwOnFailure(param1)
                2
            } catch (e1: CancellationException) {
                error = e1
                0
            }
        } else if (this.label == 2) {
            scope = this.savedValue as CoroutineScope
            step = try {
                ResultBox.throwOnFailure(param1)
                1
            } catch (e1: CancellationException) {
                error = e1
                0
            }
        } else if (this.label == 3) {
            scope = this.savedValue as CoroutineScope
            // Unlike labels 1 and 2, a failure here is not caught and propagates out.
            ResultBox.throwOnFailure(param1)
            step = 1
        } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        while (true) {
            when (step) {
                0 -> {
                    // the block was cancelled: rethrow if the context is gone, else wait for all pointers up
                    if (!context.isActive) throw error!!

                    this.savedValue = scope
                    this.label = 3
                    // This wait sits outside any try, so a cancellation during it propagates
                    // instead of looping.
                    if (GestureWaits.awaitAllUp(scope, pass, this) === suspended) return suspended

                    step = 1
                }

                1 -> {
                    // Once the context is inactive, the loop ends normally with Unit.
                    if (!context.isActive) return Unit

                    try {
                        val block = this.delegate as ComposeLambda3
                        this.savedValue = scope
                        this.label = 1
                        @Suppress("UNCHECKED_CAST")
                        if ((block as Function2<Any?, Any?, Any?>).invoke(
                                scope,
                                this
                            ) === suspended
                        ) return suspended
                        step = 2
                    } catch (e1: CancellationException) {
                        error = e1
                        step = 0
                    }
                }

                else -> {
                    try {
                        this.savedValue = scope
                        this.label = 2
                        if (GestureWaits.awaitAllUp(scope, pass, this) === suspended) return suspended

                        step = 1
                    } catch (e1: CancellationException) {
                        error = e1
                        step = 0
                    }
                }
            }
        }
    }

    /**
     * It waits for a down change, calls onPress, then reads Main-pass events until no change with
     * the down change's id is still pressed, and finally calls onRelease. Label 1 resumes with the
     * down change, and label 2 resumes with a later event batch.
     */
    private fun trackPress(param1: Any?): Any? {
        val callbacks = this.delegate as PressCallbacks
        val suspended = COROUTINE_SUSPENDED
        val down: PointerChange
        val scope: CoroutineScope
        var event: Any? = null
        var step: Int
        if (this.label == 0 || this.label == 1) {
            val first: Any?
            if (this.label == 1) {
                scope = this.savedValue as CoroutineScope
                ResultBox.throwOnFailure(param1)
                first = param1
            } else {
                ResultBox.throwOnFailure(param1)
                scope = this.savedValue as CoroutineScope
                this.savedValue = scope
                this.label = 1
                // Suspending here leaves label at 1, so the down change arrives as param1 on
                // resume.
                first = DownWaits.awaitDown(scope, this, 2)
                if (first === suspended) return suspended
            }
            down = first as PointerChange
            val downTime = down.time
            callbacks.onPress()
            step = 0
        } else if (this.label == 2) {
            // The down change was stored in savedState before the wait, because that wait's result
            // replaces param1.
            down = this.savedState as PointerChange
            scope = this.savedValue as CoroutineScope
            ResultBox.throwOnFailure(param1)
            event = param1
            step = 1
        } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        loop@ while (true) {
            if (step != 0) {
                // keep waiting while the pointer that went down is still pressed
                val changes = (event as EventBatch).changes as List<*>
                val size = changes.size
                for (index in 0 until size) {
                    val change = changes[index] as PointerChange
                    if (PointerIdCheck.isSame(change.id, down.id) && change.pressed) {
                        step = 0
                        continue@loop
                    }
                }
                callbacks.onRelease()
                return Unit
            }
            this.savedValue = scope
            // The down change is saved next to the scope so the label 2 resume can compare ids
            // against it.
            this.savedState = down
            this.label = 2
            event = scope.awaitEvent(Edge.Main, this)
            if (event === suspended) return suspended
            step = 1
        }
    }

    /**
     * Pulls the next value from the ValueSource and emits it. A null from next ends the routine
     * with Unit. Example: a source yielding a, b and then null emits a and suspends, emits b on
     * the next resume and suspends, then returns Unit on the resume after that.
     */
    private fun emitAll(param1: Any?): Any? {
        var last: Any? = null
        val sink: ValueSink
        var step: Int
        if (this.label == 0) {
            ResultBox.throwOnFailure(param1)
            sink = this.savedState as ValueSink
            step = 0
        } else if (this.label == 1) {
            // A non-null saved value sends step 1 straight back to pulling the next value.
            last = this.savedValue
            sink = this.savedState as ValueSink
            ResultBox.throwOnFailure(param1)
            step = 1
        } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        while (true) {
            val result: Any?
            if (step != 0) {
                if (last != null) {
                    step = 0
                    continue
                }
                result = Unit
            } else {
                val next = (this.delegate as ValueSource).next()
                if (next == null) {
                    last = null
                    step = 1
                    continue
                }

                this.savedState = sink
                // The emitted value is kept so the label 1 resume can tell a finished emit from
                // the end of the source.
                this.savedValue = next
                this.label = 1
                // the sink always suspends after taking a value
                sink.emit(next, this)
                result = COROUTINE_SUSPENDED
            }
            return result
        }
    }
}
