/*
 * Runs as a resumable state machine in one of two modes chosen by kind, resuming at the point
 * stored in label. In mode 0 it marks an app as busy in the id and status holders and logs the
 * action. It then runs an AppActionBlock on the IO context with a ProgressBlock. When that
 * finishes, it clears the busy holders, stores the AppActionResult in the result holder and logs
 * the outcome. In mode 1 it registers a content observer for the given Uri, pulls change signals
 * from an EventChannel and emits the global animator duration scale for each one, unregistering
 * the observer when the loop ends or throws. invoke always starts a fresh copy made by create, so
 * each run has its own label and locals.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings

/**
 * Suspend block with two variants: [kind] 0 runs an app action and reports its status and result
 * into state holders; [kind] 1 emits the animator duration scale each time the watched setting
 * changes.
 */
class AnimatorScaleWatcher : LambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 means not yet started, and 1 and 2 mark the suspension points of the running
     * mode; any other value makes invokeSuspend throw IllegalStateException.
     */
    @JvmField var label: Int = 0
    /**
     * Fixed by the constructor used, and decides how first to fourth and the two locals are read
     * back in create and invokeSuspend.
     */
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val appContext: Context
    /**
     * Values that must survive a suspension: the app and the action in mode 0, and the channel
     * cursor and the flow collector in mode 1.
     */
    @JvmField var local0: Any? = null
    @JvmField var local1: Any? = null

    /**
     * Mode 1 constructor; local1 stays null here and is filled with the flow collector by create
     * before the block starts.
     */
    constructor(
        resolver: ContentResolver,
        theUri: Uri,
        observer: SettingObserver,
        channel: EventChannel,
        mContext: Context,
        continuation: Continuation<*>?,
    ) : super(2, continuation) {
        kind = 1
        first = resolver
        second = theUri
        third = observer
        fourth = channel
        appContext = mContext
    }

    /**
     * Mode 0 constructor; the app and the action go into the locals because both are read again
     * after the background action resumes this block.
     */
    constructor(
        app: AppInfo,
        action: AppAction,
        mContext: Context,
        manager: AppManager,
        appIdState: ValueState,
        statusState: ValueState,
        resultState: ValueState,
        continuation: Continuation<*>?,
    ) : super(2, continuation) {
        kind = 0
        local0 = app
        local1 = action
        appContext = mContext
        first = manager
        second = appIdState
        third = statusState
        fourth = resultState
    }

    override fun invoke(p0: Any?, p1: Any?): Any? = when (kind) {
        // Both branches clone this instance through create with the incoming continuation and
        // start the clone with a success Unit result, so the receiver is only a template and is
        // never advanced itself.
        0 -> (create(p0 as CoroutineScope, p1 as Continuation<*>) as AnimatorScaleWatcher).invokeSuspend(Result.success(UnitValue.INSTANCE))
        else -> (create(p0 as FlowCollector<Any?>, p1 as Continuation<*>) as AnimatorScaleWatcher).invokeSuspend(Result.success(UnitValue.INSTANCE))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind) {
        0 -> {
            AnimatorScaleWatcher(
                local0 as AppInfo,
                local1 as AppAction,
                appContext,
                first as AppManager,
                second as ValueState,
                third as ValueState,
                fourth as ValueState,
                completion)
        }
        else -> {
            AnimatorScaleWatcher(
                first as ContentResolver,
                second as Uri,
                third as SettingObserver,
                fourth as EventChannel,
                appContext,
                completion)
            .apply {
                // The flow collector handed to create is kept in local1, which invokeSuspend reads
                // when label is 0 in mode 1.
                local1 = value
            }
        }
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        // A failed resume is rewrapped as a failure box, so the throwOnFailure calls below rethrow
        // the error at the point where the block resumes.
        val result = outcome.getOrElse { ResultBox.createFailure(it) }
        when (kind) {
            0 -> {
                val statusState = third as ValueState
                val appIdState = second as ValueState
                val action = local1 as AppAction
                val app = local0 as AppInfo
                val appLabel = app.label
                val outcome: Any?
                if (label != 0) {
                    // In mode 0 the only resume point is label 1, after the background action; on
                    // resume the result holds the AppActionResult.
                    if (label != 1) {
                        throw IllegalStateException(AppUtils.xorToString(byteArrayOf(), byteArrayOf()))
                    }
                    ResultBox.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultBox.throwOnFailure(result)
                    // progress starts at -1, and the same IntBox is handed to ProgressBlock below.
                    val progress = IntBox()
                    progress.value = -1
                    // The app id is published before the work starts and reset to null once the
                    // result arrives, so observers of appIdState see which app is busy only while
                    // its action runs.
                    appIdState.setValue(app.id)
                    // One status text is picked for each action ordinal from 0 to 8; any other
                    // ordinal throws ArgumentError before anything is logged.
                    val status = when (action.ordinal) {
                        0 -> AppUtils.xorToString(byteArrayOf(), byteArrayOf())
                        1 -> AppUtils.xorToString(byteArrayOf(), byteArrayOf())
                        2 -> AppUtils.xorToString(byteArrayOf(), byteArrayOf())
                        3 -> AppUtils.xorToString(byteArrayOf(), byteArrayOf())
                        4 -> AppUtils.xorToString(byteArrayOf(), byteArrayOf())
                        5 -> AppUtils.xorToString(byteArrayOf(), byteArrayOf())
                        6 -> AppUtils.xorToString(byteArrayOf(), byteArrayOf())
                        7 -> AppUtils.xorToString(byteArrayOf(), byteArrayOf())
                        8 -> AppUtils.xorToString(byteArrayOf(), byteArrayOf())
                        else -> throw ArgumentError(false)
                    }
                    statusState.setValue(ActionStatus(status, null))
                    ConsoleLog.write(appContext, "> app " + AppActions.describe(action) + " \"" + appLabel + "\"")
                    val manager = first as AppManager
                    val progressBlock = ProgressBlock(progress, appContext, app, third as ValueState, null, 7)
                    // label is set before the call, so if runWith suspends, the next invokeSuspend
                    // enters the label 1 branch with the action result.
                    label = 1
                    outcome = Coroutines.runWith(
                        BackgroundContexts.IO,
                        AppActionBlock(action, appContext, app, manager, progressBlock, null),
                        this
                    )
                    if (outcome === COROUTINE_SUSPENDED) {
                        return outcome
                    }
                }
                val actionResult = outcome as AppActionResult
                // The busy holders are cleared before the result holder is set, so a listener on
                // the result never sees the app still marked as busy.
                appIdState.setValue(null)
                statusState.setValue(null)
                (fourth as ValueState).setValue(actionResult)
                // The verb depends only on actionResult.success; the log line then reads "> app ",
                // the verb, the action name, the quoted app label, a colon and the formatted
                // detail.
                val verb = if (actionResult.success) AppUtils.xorToString(byteArrayOf(), byteArrayOf())
                else AppUtils.xorToString(byteArrayOf(), byteArrayOf())
                val actionName = AppActions.describe(action)
                val detail = AppActions.formatResult(actionResult.detail)
                val message = StringBuilders.of("> app ", verb, " ", actionName, " \"")
                    .append(appLabel).append("\": ").append(detail).toString()
                ConsoleLog.write(appContext, message)
                return UnitValue.INSTANCE
            }
            else -> {
                val observer = third as SettingObserver
                val resolver = first as ContentResolver
                val suspended = COROUTINE_SUSPENDED
                // The observer is registered only on the first entry, so later resumes at labels 1
                // and 2 do not register it again.
                if (label == 0) {
                    ResultBox.throwOnFailure(result)
                    // Passing false limits notifications to this exact Uri and leaves out its
                    // descendants.
                    resolver.registerContentObserver(second as Uri, false, observer)
                } else if (label != 1 && label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Any throwable from hasNext or emit, cancellation included, passes through the
                // catch below, so the observer is unregistered on every exit path.
                try {
                    var cursor: ChannelCursor
                    var collector: FlowCollector<Any?>
                    var hasNext: Any?
                    if (label == 1) {
                        cursor = local0 as ChannelCursor
                        collector = local1 as FlowCollector<Any?>
                        ResultBox.throwOnFailure(result)
                        hasNext = result
                    } else {
                        // Resume after emit suspended: the result is only checked for failure,
                        // then the loop asks the cursor for the next signal.
                        if (label == 2) {
                            cursor = local0 as ChannelCursor
                            collector = local1 as FlowCollector<Any?>
                            ResultBox.throwOnFailure(result)
                        } else {
                            collector = local1 as FlowCollector<Any?>
                            // First run: the cursor is created over the channel that the observer
                            // feeds.
                            cursor = ChannelCursor(fourth as EventChannel)
                        }
                        // The locals are saved before each possible suspension, so a resume can
                        // reload the cursor and the collector.
                        local1 = collector
                        local0 = cursor
                        label = 1
                        hasNext = cursor.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                    // Each change signal emits the current animator duration scale.
                    while (hasNext as Boolean) {
                        // The signal's value is discarded; it only triggers a fresh read of the
                        // setting.
                        cursor.next()
                        // 1.0f is used when the global setting is absent.
                        val scale = Settings.Global.getFloat(appContext.contentResolver,
                            "animator_duration_scale", 1.0f)
                        local1 = collector
                        local0 = cursor
                        // label 2 routes the resume after emit back into the loop through the
                        // label 2 branch.
                        label = 2
                        if (collector.emit(scale, this) === suspended) {
                            return suspended
                        }
                        local1 = collector
                        local0 = cursor
                        label = 1
                        hasNext = cursor.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    resolver.unregisterContentObserver(observer)
                    throw e
                }
                // The loop ends when hasNext returns false, and the observer is unregistered on
                // this normal path as well.
                resolver.unregisterContentObserver(observer)
                return UnitValue.INSTANCE
            }
        }
    }
}
