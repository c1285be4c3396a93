/*
 * Holds one role tag and one payload object. The tag decides which of the implemented interfaces
 * the instance really serves and how the payload is cast. Each method casts `payload` to the type
 * its role needs, so calling a method that does not match the kind fails at the cast or on first
 * use. Some kinds get their payload from dedicated constructors, such as the proto writer, consent
 * map, long list, view tracker and anchor array. Methods shared by several roles switch on `kind`.
 * Checked exceptions from binder, network and IO work are rethrown unchecked through
 * `sneakyThrow`.
 */
package app.ui;

import kotlin.ExceptionsKt;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.RuntimeShader;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.LinkedHashMap;

public final class TaggedHolder implements ProgressSink, TimestampProvider, Releasable, BlockingTask, ShaderCache, FutureCallable, SourceHolder, FlingDecayer, EventCallback, Provider, AsyncFutureTask {
    // Selects which role this holder plays and how the payload is interpreted.
    public final int kind;
    /**
     * Its type depends on `kind`, and it is fixed at construction. For some kinds it is a mutable
     * map or list that later calls update in place.
     */
    public final Object payload;

    public TaggedHolder(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    /**
     * A null or empty string, or one longer than a single character, yields `UNINITIALIZED`
     * without parsing; for example, "ab" gives `UNINITIALIZED`. Otherwise the one character is
     * parsed. The result is always wrapped with kind 17.
     */
    public static TaggedHolder fromSingleChar(String str) {
        InitState initState;
        if (TextUtils.isEmpty(str) || str.length() > 1) {
            initState = InitState.UNINITIALIZED;
        } else {
            initState = InitStateParser.fromChar(str.charAt(0));
        }
        return new TaggedHolder(17, initState);
    }

    @Override
    public final void setProgress(int i) {
        ((ProgressTarget) this.payload).setProgress(i);
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        try {
            // Kind 14 writes the payload into a one-shot parcel and completes the task itself.
            // Every other kind hands completion to a callback sent along with the serialized
            // payload.
            int kind = this.kind;
            Object payload = this.payload;
            switch (kind) {
                case 14: {
                    ServiceClient client = (ClientConnection) obj;
                    TaskCompleter completer = (TaskCompleter) obj2;
                    IUsageStatsCallback iUsageStatsCallback = (ProxyImpl) client.getProxy();
                    ItemListPayload itemListPayload = (ItemListPayload) payload;
                    // The parcel comes from Android's pool, and the finally block returns it even
                    // when `transact` throws.
                    Parcel obtain = Parcel.obtain();
                    obtain.writeInterfaceToken(iUsageStatsCallback.DESCRIPTOR);
                    int i = ParcelVersions.CURRENT;
                    // A null payload is written as a 0 marker with no body. Otherwise a 1 marker
                    // is written, followed by the parcelable's contents, so the reader can tell
                    // the two apart.
                    if (itemListPayload == null) {
                        obtain.writeInt(0);
                    } else {
                        obtain.writeInt(1);
                        itemListPayload.writeToParcel(obtain, 0);
                    }
                    try {
                        // Flag 1 is `IBinder.FLAG_ONEWAY`, so no reply parcel is needed and null
                        // is passed.
                        iUsageStatsCallback.mRemote.transact(1, obtain, null, 1);
                    } finally {
                        obtain.recycle();
                    }
                    // This is reached only if `transact` returned normally; a thrown exception
                    // leaves the task uncompleted here.
                    completer.resultTask.setResult(null);
                    return;
                }
                default: {
                    TaskCompleter completer = (TaskCompleter) obj2;
                    ServiceClient client = (ClientTask) obj;
                    int i2 = ServiceCodes.CODE;
                    // The result is not set in this branch; the completer is wrapped so the remote
                    // side can report back through the binder written below.
                    TaskResultCallback callback = new TaskResultCallback(completer);
                    IUsageStatsCallback proxy = (StubProxy) client.getProxy();
                    byte[] bytes = ((MessageLite) payload).toByteArray();
                    Parcel parcel = proxy.obtainParcel();
                    // The binder is written before the message bytes, so the receiver must read
                    // them in that same order.
                    ParcelHelper.writeBinder(parcel, callback);
                    parcel.writeByteArray(bytes);
                    proxy.send(parcel, 31);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original exception unchanged, so checked exceptions such as
            // `IOException` reach the caller despite `accept` declaring none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onEvent(Event event) {
        // Cancellation is checked before success. A failed event that carries no exception is
        // treated as an illegal state rather than being passed on as a null failure.
        ListNode listNode = (ListNode) this.payload;
        if (event.cancelled) {
            listNode.cancel(false);
        } else if (event.isSuccess()) {
            listNode.setResult(event.getResult());
        } else {
            Exception exception = event.getException();
            if (exception == null) {
                throw new IllegalStateException();
            }
            listNode.setException(exception);
        }
    }

    @Override
    public final RuntimeShader getOrCreateShader(String str, String str2) {
        // The map is keyed by the first argument; the second is used only on a miss to build the
        // shader, which is then stored. A later call with the same key but different source
        // returns the cached shader. The map must be a `LinkedHashMap`, as the int constructor
        // builds for kinds other than 2, 11 and 16.
        LinkedHashMap map = (LinkedHashMap) this.payload;
        Object obj = map.get(str);
        if (obj == null) {
            obj = TextLayoutHelper.createRuntimeShader(str2);
            map.put(str, obj);
        }
        return (RuntimeShader) obj;
    }

    @Override
    public final ListenableFuture call() {
        // Kind 27 runs a fetch with error handling; every other kind returns the payload, which
        // must already be a future.
        switch (this.kind) {
            case 27: {
                FetchTask fetchTask = (FetchTask) this.payload;
                ExecutorRef executor = (ExecutorRef) fetchTask.executor;
                // The URI is obtained from the task's URI future through `awaitResult` before the
                // fetch starts.
                Uri uri = (Uri) FutureUtils.awaitResult((ListenableFuture) fetchTask.uriFuture);
                ListenableFuture future;
                try {
                    // Only an `IOException` from the fetch is handled below; any other exception
                    // propagates out of `call`.
                    future = FutureUtils.successFuture(fetchTask.fetch(uri));
                } catch (IOException cause) {
                    ErrorHandler errorHandler = (ErrorHandler) fetchTask.errorHandler;
                    // The failure is fatal when the exception itself, or its direct cause, is a
                    // `FatalFetchException`. Deeper causes are not inspected, and a fatal failure
                    // returns a failed future without retry or journaling.
                    if (!(cause instanceof FatalFetchException) && !(cause.getCause() instanceof FatalFetchException)) {
                        RetryPolicy retryPolicy = (RetryPolicy) errorHandler.policy;
                        ListNode retryFuture;
                        if (!(cause.getCause() instanceof RecoverableFetchException)) {
                            retryFuture = FutureUtils.failedFuture(cause);
                        } else {
                            // Retry once against the fallback URI before giving up.
                            ImmediateFuture fallbackFuture = FutureUtils.successFuture(retryPolicy.fallbackUri);
                            RetryCallback retryCallback = new RetryCallback(fetchTask, 2);
                            int tracingVersion = TracingVersion.VALUE;
                            Registry registry = RegistryHolder.get();
                            // The fallback URI is fed through a `JournalFunction` with
                            // `RetryCallback` mode 2. An `IOException` from that chain is routed
                            // to a `SwitchAsyncFunction` that holds the original failure.
                            retryFuture = FutureUtils.catching(FutureUtils.transformAsync(fallbackFuture, new JournalFunction(4, registry, retryCallback), executor), IOException.class, new SwitchAsyncFunction(5, cause), IdentityFunction.INSTANCE);
                        }
                        RetryCallback retryCallback = new RetryCallback(fetchTask, 1);
                        int tracingVersion = TracingVersion.VALUE;
                        Registry registry = RegistryHolder.get();
                        // Every non-fatal outcome, whether a plain failure or the result of the
                        // fallback attempt, goes through a second `JournalFunction` with
                        // `RetryCallback` mode 1 on the task's executor.
                        future = FutureUtils.transformAsync(retryFuture, new JournalFunction(4, registry, retryCallback), executor);
                    } else {
                        future = FutureUtils.failedFuture(cause);
                    }
                }
                return future;
            }
            default:
                return (ListNode) this.payload;
        }
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        // Only an empty or null origin is accepted. The second argument is ignored, and the bundle
        // is always re-emitted under the fixed "auto" origin and "_err" name.
        if (!TextUtils.isEmpty(str)) {
            throw new IllegalStateException("Unexpected call on client side");
        }
        ((TaskScheduler) this.payload).emit("auto", "_err", bundle);
    }

    @Override
    public final void release() {
        ((ProgressTarget) this.payload).release();
    }

    @Override
    public final long getTimestamp() {
        return ((TimestampHolder) this.payload).timestamp;
    }

    @Override
    public final ConnectionHandle executeBlocking() {
        try {
            IOException iOException = null;
            // The loop runs until the planner's canceller is flagged, and each pass takes a fresh
            // plan from the planner.
            while (!((ConnectionPlanner) this.payload).canceller.cancelled) {
                try {
                    ConnectPlan plan = ((ConnectionPlanner) this.payload).nextPlan();
                    // A plan that is already ready is finished directly. Otherwise `connectFirst`
                    // runs, and `connectSecond` follows only when the first step produced neither
                    // a follow-up plan nor a failure.
                    if (!plan.isReady()) {
                        ConnectOutcome outcome = plan.connectFirst();
                        if (outcome.nextPlan == null && outcome.failure == null) {
                            outcome = plan.connectSecond();
                        }
                        ConnectPlan nextPlan = outcome.nextPlan;
                        Throwable failure = outcome.failure;
                        if (failure != null) {
                            // Only an `IOException` is caught by the handler below. Any other
                            // `Throwable` goes to the outer catch and is rethrown unchanged.
                            throw failure;
                        }
                        if (nextPlan != null) {
                            ((ConnectionPlanner) this.payload).deferredPlans.addFirst(nextPlan);
                            continue;
                        }
                    }
                    return plan.finish();
                } catch (IOException e) {
                    // The first `IOException` stays the primary error, and later ones are attached
                    // to it as suppressed. For example, three failures before `shouldRetry` says
                    // no throw the first one with two suppressed.
                    if (iOException == null) {
                        iOException = e;
                    } else {
                        ExceptionsKt.addSuppressed(iOException, e);
                    }
                    if (!((ConnectionPlanner) this.payload).shouldRetry(null)) {
                        throw iOException;
                    }
                }
            }
            // Reached only through cancellation; any `IOException`s gathered before it are
            // dropped.
            throw new IOException("Canceled");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            // Kind 22 builds a new `ErrorHandler` around a `RefreshScheduler` on every call. Kind
            // 23 asks the wrapped provider for a fresh holder each time and returns its writer.
            case 22: {
                ProviderHolder providerHolder = (ProviderHolder) this.payload;
                RefreshScheduler refreshScheduler = new RefreshScheduler((Provider) providerHolder.provider);
                return new ErrorHandler(refreshScheduler);
            }
            case 23: {
                Object defaults = StoreDefaults.DEFAULT;
                return (DataWriter) ((WriterHolder) ((Provider) this.payload).get()).getWriter();
            }
            default: {
                HolderTask holderTask = (HolderTask) this.payload;
                // Both dependencies are pulled from their providers on each call, so every `get`
                // starts a separate request.
                TaskExecutor executor = (TaskExecutor) holderTask.executorProvider.get();
                ClientProvider clientProvider = (ClientProvider) holderTask.clientProvider.get();
                ConnectionSpec connectionSpec = clientProvider.connection;
                RequestBuilder createFlagged = RequestBuilder.createFlagged();
                // The request carries the connection spec wrapped with kind 14, a single state
                // flag, and `flag` set to false. `copyWithParams` then produces the request that
                // is sent.
                createFlagged.extra = new TaggedWrapper(14, connectionSpec);
                createFlagged.data = new StateFlag[]{ComposeRunner.DEFAULT};
                createFlagged.flag = false;
                ListenableFuture future = ClientProvider.wrap(connectionSpec.send(0, createFlagged.copyWithParams()));
                ResultMapper mapper = ResultMapper.DEFAULT;
                int mode = FutureSupport.MODE;
                ListenableCallback callback = new ListenableCallback(future, ResponseData.class, mapper);
                // The callback is attached as a listener to the raw response future, running
                // through the wrapped executor.
                future.addListener(callback, ExecutorWrappers.wrap(executor, callback));
                // The mapped future is returned after a `DeferredTask` listener is registered on
                // it with the same executor.
                final ListenableFuture transform = FutureUtils.transform(callback, new HolderMapper(2, holderTask), executor);
                transform.addListener(new DeferredTask(19, transform), executor);
                return transform;
            }
        }
    }

    @Override
    public final ConnectionPlanner getPlanner() {
        return (ConnectionPlanner) this.payload;
    }

    @Override
    public final Object flingDecay(FlingScope flingScope, Float f, Float f2, ValueCallback valueCallback, SuspendContinuation continuation) {
        float floatValue = f.floatValue();
        float floatValue2 = f2.floatValue();
        // The animation state starts at 0 with the second float as its velocity.
        AnimState animState = CommonUtils.animationStateOf(0.0f, floatValue2, 28);
        float abs = Math.abs(floatValue);
        // The value passed on keeps the magnitude of the first float but takes the sign of the
        // velocity. For example, f=-100 with f2=5 gives 100, with f2=-5 gives -100, and with f2=0
        // gives 0. The unmodified first float is passed as well.
        Object run = FlingAnimations.run(flingScope, Math.signum(floatValue2) * abs, floatValue, animState, (Anchor) this.payload, valueCallback, continuation);
        // A suspension marker is returned as is, so the caller's coroutine suspends; any other
        // value is a finished `FlingResult`.
        if (run == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return run;
        }
        return (FlingResult) run;
    }

    public final long clampVelocity(long j) {
        VelocityLimiter velocityLimiter = (VelocityLimiter) this.payload;
        // A warning is logged when either axis is zero, negative or NaN, since NaN fails the `> 0`
        // test. Clamping still proceeds on each axis with its own limiter.
        if (!(FloatValue.x(j) > 0.0f) || !(FloatValue.y(j) > 0.0f)) {
            Logs.warn("maximumVelocity should be a positive value. You specified=" + FloatValue.describe(j));
        }
        return FloatValue.pack(((VelocityAxis) velocityLimiter.xAxis).clamp(FloatValue.x(j)), ((VelocityAxis) velocityLimiter.yAxis).clamp(FloatValue.y(j)));
    }

    public final Request newRequest(String str, boolean z) {
        RequestContext requestContext = (RequestContext) this.payload;
        return new Request(str, requestContext, z);
    }

    public final void setStatusFromCode(ConsentKey consentKey, int i) {
        ConsentStatus consentStatus;
        // -30 maps to `TCF`, both -20 and 0 map to `API`, -10 maps to `MANIFEST`, 30 maps to
        // `INITIALIZATION`, and any other code maps to `UNSET`. The status for that key is
        // overwritten each time.
        if (i != -30) {
            if (i != -20) {
                if (i == -10) {
                    consentStatus = ConsentStatus.MANIFEST;
                } else if (i != 0) {
                    consentStatus = i != 30 ? ConsentStatus.UNSET : ConsentStatus.INITIALIZATION;
                } else {
                    consentStatus = ConsentStatus.API;
                }
            } else {
                consentStatus = ConsentStatus.API;
            }
        } else {
            consentStatus = ConsentStatus.TCF;
        }
        ((EnumMap) this.payload).put(consentKey, consentStatus);
    }

    public final void putStatus(ConsentKey consentKey, ConsentStatus consentStatus) {
        ((EnumMap) this.payload).put(consentKey, consentStatus);
    }

    public final void writeMessageField(int i, Object obj, MessageSchema fieldWriter) throws IOException {
        ProtoWriter protoWriter = (ProtoWriter) this.payload;
        MessageLite messageBase = (MessageLite) obj;
        // The field is written as length-delimited (wire type 2): tag first, then the message's
        // byte size, then its body. The size must match what the schema writes.
        protoWriter.writeTag(i, 2);
        protoWriter.writeUInt32NoTag(messageBase.getSerializedSize(fieldWriter));
        // The body is written back through this holder, which the `ProtoWriter` constructor links
        // to the writer as its adapter.
        fieldWriter.writeTo(messageBase, this);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 16:
                // The output is "1" followed by one status code per `ConsentKey`, in enum
                // declaration order. A key with no entry contributes `UNSET`'s code, so the length
                // is always one more than the number of keys.
                StringBuilder sb = new StringBuilder("1");
                for (ConsentKey consentKey : ConsentKey.values()) {
                    ConsentStatus consentStatus = (ConsentStatus) ((EnumMap) this.payload).get(consentKey);
                    if (consentStatus == null) {
                        consentStatus = ConsentStatus.UNSET;
                    }
                    sb.append(consentStatus.code);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public TaggedHolder(ProtoWriter protoWriter) {
        this.kind = 15;
        this.payload = protoWriter;
        // Links the writer back to this holder so nested message writes can be routed through
        // `writeMessageField`.
        protoWriter.adapter = this;
    }

    public TaggedHolder(EnumMap enumMap) {
        this.kind = 16;
        // The given map is copied into a new map, so later changes to the argument do not reach
        // this holder.
        this.payload = new EnumMap<>(ConsentKey.class);
        ((EnumMap) this.payload).putAll(enumMap);
    }

    public TaggedHolder(int i) {
        this.kind = i;
        // Kind 2 starts from a false state value, kind 11 from a fresh velocity limiter, and kind
        // 16 from an empty consent map. Every other kind, including any unlisted one, gets an
        // empty `LinkedHashMap`.
        switch (i) {
            case 2:
                this.payload = StateFactory.mutableStateOf(Boolean.FALSE);
                return;
            case 11:
                this.payload = new VelocityLimiter();
                return;
            case 16:
                this.payload = new EnumMap<>(ConsentKey.class);
                return;
            default:
                this.payload = new LinkedHashMap<>();
                return;
        }
    }

    public TaggedHolder(View view) {
        Object windowViewTracker;
        this.kind = 5;
        // On API 30 and above the view goes into a `WindowViewTracker` that also records it as the
        // target view. Older versions wrap it with kind 0 instead.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowViewTracker tracker = new WindowViewTracker(0, view);
            tracker.targetView = view;
            windowViewTracker = tracker;
        } else {
            windowViewTracker = new TaggedWrapper(0, view);
        }
        this.payload = windowViewTracker;
    }

    public TaggedHolder(long[] values) {
        this.kind = 4;
        LongList longList;
        if (values != null) {
            // The values are copied, so the caller's array is never shared with the list; a null
            // array yields an empty list.
            long[] copy = Arrays.copyOf(values, values.length);
            longList = new LongList(copy.length);
            int start = longList.size;
            if (start < 0) {
                UtilsKt.throwIndexOutOfBounds("");
                throw null;
            }
            // Inserts the copied values at the list's current end, growing the backing array if needed.
            if (copy.length != 0) {
                int required = copy.length + start;
                long[] content = longList.content;
                if (content.length < required) {
                    // The array grows to the larger of the needed size and one and a half times
                    // its current length. For example, length 4 with 7 needed grows to 7, while
                    // length 10 with 11 needed grows to 15.
                    long[] grown = Arrays.copyOf(content, Math.max(required, content.length * 3 / 2));
                    Intrinsics.checkNotNullExpressionValue(grown, "copyOf(...)");
                    longList.content = grown;
                }
                long[] target = longList.content;
                int size = longList.size;
                // Existing elements from `start` onward are shifted right to make room. For the
                // newly built list `start` equals `size`, so nothing is moved.
                if (start != size) {
                    ArraysKt.copyInto(target, target, copy.length + start, start, size);
                }
                ArraysKt.copyInto(copy, target, start, 0, copy.length);
                longList.size += copy.length;
            }
        } else {
            longList = new LongList();
        }
        this.payload = longList;
    }

    @Override
    public final SegmentBase get(int i) {
        // Only kind 9 uses the index, reading from the anchor array, where an out-of-range index
        // throws. Other kinds ignore the index and return the payload.
        if (this.kind != 9) {
            return (SegmentBase) this.payload;
        }
        return ((Anchor[]) this.payload)[i];
    }

    public TaggedHolder(float f, float f2, FloatVector floatVector) {
        this.kind = 9;
        Anchor[] segmentArr = new Anchor[floatVector.size()];
        for (int i = 0; i < segmentArr.length; i++) {
            // Each anchor gets the same two floats plus the matching vector element, so the array
            // length equals the vector size.
            segmentArr[i] = new Anchor(f, f2, floatVector.get(i));
        }
        this.payload = segmentArr;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so the original throwable is thrown unchanged.
        // The `RuntimeException` return type only lets callers write `throw sneakyThrow(...)`.
        throw (T) thrown;
    }
}
