/*
 * Wraps one untyped delegate whose concrete type is picked by the constructor, and offers
 * operations for many unrelated kinds of delegate: a versioned state store, nested scrolling for a
 * collapsing bar, path command lists, protobuf field writing, parcel reading, connectivity
 * queries, watch-manager promotion and HD image pack installation. Each method casts delegate to
 * the type it needs, so a caller may only use the methods that match the constructor that built
 * the instance. describeNetwork chains findActiveNetwork, getNetworkInfoSafe and getCapabilities,
 * which wraps the capabilities in a second ContextBridge. install unpacks into one staging
 * directory, validates it through resolveSafeFile, parsePackManifest and parseImagePaths, and then
 * calls replacePackDir, which works on the same CoverCache delegate.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Region
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.os.Build
import android.os.Handler
import android.os.Parcel
import android.view.View
import android.view.autofill.AutofillManager
import android.widget.Magnifier

import java.io.File
import java.io.IOException
import java.net.Socket
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Objects
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

import org.chromium.base.ApplicationStatus
import org.chromium.net.AndroidNetworkLibrary
import org.chromium.net.DnsStatus
import org.json.JSONException
import org.json.JSONObject

/**
 * Serves at once as a scroll handler, a service-binding callback and a cold Flow, but each of
 * these entry points only works on an instance built with the matching delegate.
 */
class ContextBridge : ServiceBindingCallbacks, NestedScrollHandler, Flow<Any?> {

    /**
     * Holds the one object that every method works on. Its runtime type is fixed by the
     * constructor used, and each method casts it, so calling a method meant for another kind fails
     * with a cast error. runAndWatch is the only method here that replaces it after construction.
     */
    @JvmField var delegate: Any? = null

    /**
     * Binds to a ServiceClient for onEvent. requireNonNull rejects a null client at once rather
     * than letting onEvent fail later.
     */
    constructor(client: ServiceClient) {
        Objects.requireNonNull(client)
        this.delegate = client
    }

    /**
     * Wraps any object as it stands, null included. getCapabilities uses this to wrap a possibly
     * null NetworkCapabilities for hasCapability and hasTransport.
     */
    constructor(o: Any?) {
        this.delegate = o
    }

    /**
     * Leaves delegate null, so methods that cast it to a non-null type fail until it is assigned;
     * runAndWatch reports this as a disposed manager.
     */
    constructor() {}

    /**
     * Reads the current value of the state flow that kind 9 creates, which starts as
     * UninitializedState.
     */
    fun currentState(): StoreState = (delegate as MutableStateFlow<Any?>).value as StoreState

    fun updateState(newState: StoreState) {
        // Lock-free update: the transition is recomputed from a fresh read until compareAndSet
        // succeeds, so a concurrent writer never loses its change. A ClosedState is never replaced,
        // and a StoreData is kept unless the new state has a strictly higher version. Any other
        // state throws.
        val w = (delegate as MutableStateFlow<Any?>)
        do {
            val value = w.value
            val current = value as StoreState
            val next = when {
                // Example: with StoreData at version 3, a new state at version 3 keeps the old
                // one, while version 4 replaces it. From a failed or uninitialized state, any new
                // state is taken.
                current is FailedState || current == UninitializedState.INSTANCE -> newState
                current is StoreData -> if (newState.version <= current.version) current else newState
                current is ClosedState -> current
                else -> throw ArgumentError(false)
            }
        } while (!w.compareAndSet(value, next))
    }

    /**
     * Stores the producer block that collect runs, so the flow is cold and the block runs once for
     * each collect call.
     */
    constructor(vv: suspend FlowCollector<Any?>.() -> Unit) {
        this.delegate = vv
    }

    /**
     * Runs before the child scrolls. Only a y that is not above zero (NaN included) moves the bar
     * height, and it does so before the content scrolls.
     */
    override fun preScroll(available: Long, source: Int): Long {
        val nn = (delegate as ScrollingState)
        val nnw = nn.state
        if (nn.canScroll()) {
            // The low 32 bits of the packed offset hold the y component as float bits; the high 32
            // bits, the x component, are not used here.
            val availableY = Float.fromBits((0xffffffffL and available).toInt())
            if (!(availableY > 0.0f)) {
                val previous = nnw.heightOffset.read()
                val current = nnw.heightOffset.read()
                nnw.updateHeightOffset(availableY + current)
                // If updateHeightOffset leaves the offset unchanged, nothing is reported as
                // consumed.
                if (previous != nnw.heightOffset.read()) {
                    return FloatValue.copy(0.0f, 2, available)
                }
            }
        }
        // 0L is the packed pair (0f, 0f), because the raw bits of 0.0f are all zero; it means
        // nothing was consumed.
        return 0L
    }

    /**
     * Runs after the child has scrolled. The consumed y is first added to the content offset. The
     * bar height then moves by the consumed y when either y is negative, or by the remaining
     * available y when that is positive.
     */
    override fun scrollDelta(consumed: Long, source: Int, available: Long): Long {
        val nn = (delegate as ScrollingState)
        val nnw = nn.state
        if (nn.canScroll()) {
            val content = nnw.contentOffset.read()
            val consumedY = Float.fromBits((consumed and 0xffffffffL).toInt())
            nnw.contentOffset.write(consumedY + content)
            val availableY = Float.fromBits((available and 0xffffffffL).toInt())
            if (availableY < 0.0f || consumedY < 0.0f) {
                val previous = nnw.heightOffset.read()
                val current = nnw.heightOffset.read()
                nnw.updateHeightOffset(consumedY + current)
                // Example: a previous offset of -10 and an updated offset of -15 give a delta of
                // -5. It is returned with x 0 in the high half and the raw bits of -5f in the low
                // half.
                val delta = nnw.heightOffset.read() - previous
                // pack (0, delta) into one offset value
                return (0.0f.toRawBits().toLong() shl 32) or (delta.toRawBits().toLong() and 0xffffffffL)
            }
            if (availableY > 0.0f) {
                val previous = nnw.heightOffset.read()
                val current = nnw.heightOffset.read()
                nnw.updateHeightOffset(availableY + current)
                val delta = nnw.heightOffset.read() - previous
                // Uses the same packing as above: the delta goes in the low (y) half and zero in
                // the high half. The order of the two or operands does not change the result.
                return (delta.toRawBits().toLong() and 0xffffffffL) or (0.0f.toRawBits().toLong() shl 32)
            }
        }
        return 0L
    }

    override suspend fun fling(consumed: Long, available: Long): FloatValue {
        val nn = (delegate as ScrollingState)
        val nnw = nn.state
        // A fling with positive y resets the tracked content offset to zero before the default
        // fling runs.
        if (FloatValue.y(available) > 0.0F) {
            nnw.contentOffset.write(0.0f)
        }
        val superConsumed = super<NestedScrollHandler>.fling(consumed, available).packedValue
        // settle the bar after the default fling handling
        val settled = AppBarSettling.settle(nnw, FloatValue.y(available), nn.overscroll, nn.anchor)
        // The reported consumption is the sum of what the default handling consumed and what the
        // settling consumed.
        return FloatValue(FloatValue.add(superConsumed, settled.packedValue))
    }

    /**
     * Wraps the network's capabilities in a new ContextBridge so that describeNetwork can call
     * hasCapability on it. It returns null only when both attempts throw SecurityException; a null
     * capabilities result is still wrapped rather than turned into null.
     */
    fun getCapabilities(network: Network): ContextBridge? {
        // one retry when access is denied
        for (i in 0 until 2) {
            try {
                val nc = (delegate as ConnectivityManager).getNetworkCapabilities(network)
                return ContextBridge(nc)
            } catch (e: SecurityException) {
            }
        }
        return null
    }

    /**
     * Kind 15 serves install and replacePackDir, kind 20 serves the network methods, and any other
     * kind serves readThreadCount through the private app_settings preferences (mode 0).
     */
    constructor(context: Context, i: Int) {
        when (i) {
            15 -> delegate = CoverCache(context)
            // getSystemService may return null; the nullable cast then leaves delegate null
            // instead of throwing.
            20 -> delegate = context.getSystemService("connectivity") as ConnectivityManager?
            else -> delegate = context.applicationContext.getSharedPreferences("app_settings", 0)
        }
    }

    /**
     * Builds the delegate for kinds that need no Context. An unknown kind falls back to an empty
     * HashSet.
     */
    constructor(i: Int) {
        when (i) {
            1 -> {
                var factory: ComponentLookup?
                try {
                    // Any exception while loading or invoking this factory, such as a missing
                    // class, falls back to lockKey.
                    factory = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                        .getDeclaredMethod("getInstance")
                        .invoke(null) as ComponentLookup?
                } catch (th: Exception) {
                    factory = lockKey
                }
                val composite = MessageFactoryRegistry()
                // The generated factory is listed first, ahead of the reflective or fallback one.
                composite.factories = arrayOf<ComponentLookup?>(GeneratedMessageInfoFactory.generated, factory)
                delegate = composite
            }
            // Kind 9 backs currentState and updateState. Because the flow starts uninitialized, an
            // updateState on the initial value always takes the new state.
            9 -> delegate = MutableStateFlow<Any?>(UninitializedState.INSTANCE)
            16 -> {
                val elements = arrayOfNulls<Any>(16)
                delegate = NodeVector(elements)
            }
            // The third argument true makes the map access-ordered: reading an entry moves it to
            // the end, as an LRU cache needs.
            18 -> delegate = LinkedHashMap<Any?, Any?>(
                0,
                0.75F,
                true
            )
            // Kind 21 backs the add*To and addClose path methods, which append commands in call
            // order.
            21 -> delegate = ArrayList<Any?>(32)
            24 -> delegate = HashedObjectSet<Any>()
            26 -> delegate = LinkedHashSet<Any?>()
            // Kind 28 backs setRegionBounds.
            28 -> delegate = Region()
            else -> delegate = HashSet<Any?>()
        }
    }

    fun addMoveTo(x: Float, y: Float) {
        (delegate as ArrayList<PathCommand>).add(MoveToCommand(x, y))
    }

    /**
     * Status 0 counts as success: the client then requests the remote service with its scopes. Any
     * other status goes to the failure listener, and is dropped when no listener is set.
     */
    override fun onEvent(result: ConnectionOutcome) {
        val client = delegate as ServiceClient
        if (result.statusCode != 0) {
            val listener = client.failureListener
            if (listener != null) {
                listener.onConnectionFailed(result)
            }
        } else {
            client.requestRemoteService(null, client.scopes())
        }
    }

    fun addLineTo(x: Float, y: Float) {
        (delegate as ArrayList<PathCommand>).add(LineToCommand(x, y))
    }

    fun notifyViewVisibilityChanged(view: View, virtualId: Int, isVisible: Boolean) {
        (delegate as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
    }

    fun addQuadTo(x1: Float, y1: Float, x2: Float, y2: Float) {
        (delegate as ArrayList<PathCommand>).add(QuadToCommand(x1, y1, x2, y2))
    }

    fun addConicTo(x1: Float, y1: Float, x2: Float, y2: Float) {
        (delegate as ArrayList<PathCommand>).add(ConicToCommand(x1, y1, x2, y2))
    }

    fun addClose() {
        (delegate as ArrayList<PathCommand>).add(PathCommand.close)
    }

    /**
     * Only checks the delegate's type. The cast throws when the delegate is null or not a
     * BridgeTarget, and nothing else happens.
     */
    fun checkNotNull() {
        (delegate as BridgeTarget)
    }

    fun addCubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        (delegate as ArrayList<PathCommand>).add(CubicToCommand(x1, y1, x2, y2, x3, y3))
    }

    /**
     * Relative commands are stored exactly as given; their offsets are not resolved against
     * earlier commands here.
     */
    fun addRCubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        (delegate as ArrayList<PathCommand>).add(RelativeCubicToCommand(x1, y1, x2, y2, x3, y3))
    }

    fun addArcTo(value: Float) {
        (delegate as ArrayList<PathCommand>).add(ArcToCommand(value))
    }

    fun addRMoveTo(value: Float) {
        (delegate as ArrayList<PathCommand>).add(RelativeMoveToCommand(value))
    }

    fun addHorizontalTo(value: Float) {
        (delegate as ArrayList<PathCommand>).add(HorizontalToCommand(value))
    }

    fun addVerticalTo(value: Float) {
        (delegate as ArrayList<PathCommand>).add(VerticalToCommand(value))
    }

    fun addRelativeTo(x: Float, y: Float) {
        (delegate as ArrayList<PathCommand>).add(RelativeToCommand(x, y))
    }

    /**
     * Replaces the whole region with the single rectangle given by the bounds.
     */
    fun setRegionBounds(bounds: IntRect) {
        (delegate as Region).set(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    /**
     * The packed source center holds x in the high 32 bits and y in the low 32 bits, each as float
     * bits.
     */
    fun showMagnifier(sourceCenter: Long, magnifierCenter: Long) {
        (delegate as Magnifier).show(
            Float.fromBits((sourceCenter shr 32).toInt()),
            Float.fromBits((sourceCenter and 0xffffffffL).toInt())
        )
    }

    fun packedMagnifierSize(): Long {
        (delegate as Magnifier).let {
            // Packs the width into the high half and the height into the low half; for example,
            // width 100 and height 48 give (100 shl 32) + 48.
            return (it.width.toLong() shl 32) + (it.height.toLong() and 0xffffffffL)
        }
    }

    fun readPackedLong(): Long {
        val packed = (delegate as Parcel).readLong()
        // the low 6 bits hold an id; ids from 16 upwards are shifted by one
        val id = packed and 0x3fL
        // Example: low bits of 20 come back as 21 with the higher bits kept, while 15 comes back
        // unchanged.
        if (id < 16L) {
            return packed
        }
        return (packed and 0x3fL.inv()) or (id + 1L)
    }

    fun readPackedFloatUnit(): Long {
        val parcel = (delegate as Parcel)
        // A unit byte other than 1 or 2 yields the unspecified value without reading a float. The
        // parcel must therefore have been written the same way, or every later read is shifted.
        val unit = parcel.readByte()
        val type = when (unit.toInt()) {
            1 -> 4294967296L
            2 -> 8589934592L
            else -> 0L
        }
        if (TextUnitType.areEqual(type, 0L)) {
            return TextUnit.unspecified
        }
        return TextUnits.pack(parcel.readFloat(), type)
    }

    @Throws(IOException::class)
    fun writeBytes(fieldNumber: Int, value: ByteSequence) {
        (delegate as ProtoWriter).run {
            // Wire type 2 marks a length-delimited field in the protobuf encoding; writeBytesNoTag
            // then writes the length and the payload.
            writeTag(fieldNumber, 2)
            writeBytesNoTag(value)
        }
    }

    @Throws(IOException::class)
    fun writeGroup(fieldNumber: Int, message: Any, schema: MessageSchema) {
        (delegate as ProtoWriter).run {
            // Groups use wire types 3 and 4 as start and end markers with the same field number,
            // so the body needs no length prefix.
            writeTag(fieldNumber, 3)
            schema.writeTo(message as MessageLite, adapter)
            writeTag(fieldNumber, 4)
        }
    }

    @Throws(IOException::class)
    fun writeMessage(fieldNumber: Int, message: Any, schema: MessageSchema) {
        (delegate as ProtoWriter).run {
            val lite = message as MessageLite
            writeTag(fieldNumber, 2)
            // The length prefix must come before the body, so the serialized size is taken from
            // the schema first. If that size disagrees with what writeTo emits, the stream is
            // corrupted.
            writeUInt32NoTag(lite.getSerializedSize(schema))
            schema.writeTo(lite, adapter)
        }
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The collector is wrapped together with the collecting coroutine's context, and the
        // producer emits into that wrapper. The wrapper is released in finally, whether the
        // producer completes, throws or is cancelled.
        val iut = ContextCheckingCollector(collector, coroutineContext)
        try {
            (delegate as suspend FlowCollector<Any?>.() -> Unit).invoke(iut)
        } finally {
            iut.releaseIntercepted()
        }
    }

    fun getNetworkType(network: Network): Int {
        val nix = getNetworkInfoSafe(network)
        // Returns 6 when there is no info or the network is not connected; otherwise
        // NetworkChangeDetector maps the type and subtype.
        return if (nix != null && nix.isConnected) NetworkChangeDetector.connectionTypeOf(
            nix.type, nix.subtype
        ) else 6
    }

    /**
     * Uses the platform's active network when there is one. Otherwise it scans all networks for
     * one whose info matches the active info's type, or has type 17, and the last match wins.
     */
    fun findActiveNetwork(): Network? {
        val noc = (delegate as ConnectivityManager)
        val anet = noc.getActiveNetwork()
        if (anet != null) {
            return anet
        }

        var result: Network? = null
        val nix = noc.getActiveNetworkInfo()
        if (nix == null) {
            return null
        }

        val avn = NetworkChangeDetector.networksOf(this, null)
        for (n in avn) {
            // getNetworkInfo is tried a second time after a NullPointerException. If that also
            // fails, the network is treated as unknown and skipped.
            val infoi = try {
                noc.getNetworkInfo(n)
            } catch (e: NullPointerException) {
                try {
                    noc.getNetworkInfo(n)
                } catch (e2: NullPointerException) {
                    null
                }
            }
            if (infoi == null || infoi.type != nix.type && infoi.type != 17) continue
            // On API 29 and above, once a candidate is chosen, a network that is still connecting
            // is skipped, and an earlier candidate that is still connecting is dropped in favour
            // of this one.
            if (result != null && Build.VERSION.SDK_INT >= 29
            ) {
                if (infoi.detailedState == NetworkInfo.DetailedState.CONNECTING) continue

                val activeInfo = try {
                    noc.getNetworkInfo(result)
                } catch (e: NullPointerException) {
                    try {
                        noc.getNetworkInfo(result)
                    } catch (e2: NullPointerException) {
                        null
                    }
                }
                if (activeInfo != null
                    && activeInfo.detailedState == NetworkInfo.DetailedState.CONNECTING
                ) {
                    result = null
                }
            }
            // A candidate that is still set here means two networks matched; the case is reported,
            // and the later network replaces the earlier one.
            if (result != null) {
                Logs.report(
                    "y32",
                    "There should not be multiple connected networks of the same type."
                            + " At least as of Android Marshmallow this is not supported."
                            + " If this becomes supported this assertion may trigger."
                )
            }
            result = n
        }

        return result
    }

    /**
     * The stored value defaults to 1 and is clamped to 1..4; for example, 8 reads as 4 and 0 reads
     * as 1.
     */
    fun readThreadCount(): Int =
        (delegate as SharedPreferences).getInt("generation_thread_count_v1", 1).coerceIn(1, 4)

    /**
     * Retries getNetworkInfo once on NullPointerException and returns null if both calls throw.
     * Info of type 17 is replaced by the active network's info.
     */
    fun getNetworkInfoSafe(network: Network?): NetworkInfo? {
        val manager = delegate as ConnectivityManager
        var info: NetworkInfo? = null
        try {
            info = manager.getNetworkInfo(network)
        } catch (e: NullPointerException) {
            try {
                info = manager.getNetworkInfo(network)
            } catch (e2: NullPointerException) {
            }
        }
        return if (info?.type == 17) manager.getActiveNetworkInfo() else info
    }

    fun registerCallback(
        networkRequest: NetworkRequest,
        callback: ConnectivityManager.NetworkCallback,
        handler: Handler
    ) {
        // The platform call runs inside a StrictModeScope, which use closes once registration
        // returns or throws.
        StrictModeScope.allowThreadPolicies().use {
            (delegate as ConnectivityManager).registerNetworkCallback(networkRequest, callback, handler)
        }
    }

    /**
     * Runs the block inside a snapshot whose reads are recorded for the given channel. A
     * single-channel manager is first promoted to a multi-channel one when a different channel
     * arrives. commit runs only when the block returns normally.
     */
    fun runAndWatch(pipeSwipeHandler: WatchChannel, nodeToUpdate: () -> Any?): Any? {
        // A null delegate means the manager has been disposed; error then throws
        // IllegalStateException.
        val delegate1 = delegate as WatchManager?
            ?: error("Called runAndWatch on a manager that has been disposed of")
        if (delegate1 is SingleChannelWatchManager) {
            val longManager = delegate1
            val current = longManager.channel
            if (current != null && !current.equals(pipeSwipeHandler)) {
                // promote the long manager
                val newlongManager = MultiChannelWatchManager()

                val promoteFrom = longManager.channel
                    ?: error("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")

                // Without a subscriber set, the manager holds a single subscriber, which must then
                // be non-null. Each copied subscription is tied to the old channel.
                val sub = longManager.subscribers
                val subscriptions = newlongManager.subscriptions
                if (sub == null) {
                    subscriptions.add(ChannelSubscription(longManager.subscriber!!, promoteFrom))
                } else {
                    // walk the occupied slots of the set, eight per metadata word
                    val elements = sub.elements
                    val metadata = sub.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slot = metadata[group]
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // A full group scans 8 slots and the group at lastIndex scans 7.
                                // For example, with lastIndex 2, group 0 gives (0-2).inv() = 1,
                                // which shifts to 0 and gives a count of 8; group 2 gives
                                // (0).inv() = -1, which shifts to 1 and gives 7.
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    // A low byte below 128 marks an occupied slot; its element
                                    // index is group times 8 plus j.
                                    if ((slot and 0xffL) < 128L) {
                                        subscriptions.add(ChannelSubscription(elements[(group shl 3) + j], promoteFrom))
                                    }
                                    slot = slot shr 8
                                }
                                // A short count only happens on the last group, so it ends the
                                // scan.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                }
                // The new manager is committed and the old one disposed before delegate is
                // swapped, so later calls see only the promoted manager.
                newlongManager.commit()
                longManager.dispose()

                delegate = newlongManager
            }
        }
        val manager = delegate as WatchManager

        // The snapshot is taken before startWatching and entered around the block. restore and
        // dispose run in finally, so even a block that throws leaves the thread's snapshot as it
        // was.
        val writer = ThreadSnapshot.takeSnapshot(manager.readObserverFor(pipeSwipeHandler))
        manager.startWatching(pipeSwipeHandler)
        val result = try {
            val applier = writer.enter()
            try {
                nodeToUpdate()
            } finally {
                ThreadSnapshot.restore(applier)
            }
        } finally {
            writer.dispose()
        }
        // This line is reached only when the block returned, so a failing block skips commit.
        manager.commit()
        return result
    }

    /**
     * Builds a snapshot of the current connection. Info that is not connected counts as no
     * connection. Without a Network object, only the type, the subtype and, for type 1, extraInfo
     * are reported.
     */
    fun describeNetwork(): ConnectionSnapshot {
        var nix: NetworkInfo? = null
        var network2 = findActiveNetwork()
        nix = getNetworkInfoSafe(network2)
        if (!(nix == null || nix.isConnected)) {
            if (nix.detailedState == NetworkInfo.DetailedState.BLOCKED) {
                ApplicationStatus.getStateForApplication()
            }
            nix = null
        }
        if (nix == null) {
            // With no connection, both types are -1, there is no identifier, the connection is not
            // metered and private DNS is off.
            return ConnectionSnapshot(false, -1, -1, false, null, false, "")
        }
        if (network2 == null) {
            if (nix.type == 1
            ) {
                if (nix.extraInfo == null
                    || "" == nix.extraInfo
                ) {
                    throw NullPointerException()
                }
                return ConnectionSnapshot(true, nix.type, nix.subtype, false, nix.extraInfo, false, "")
            }
            return ConnectionSnapshot(true, nix.type, nix.subtype, false, null, false, "")
        }
        // Metered is true only when capabilities were read and lack capability 11. A null wrapper,
        // after two SecurityExceptions, counts as not metered.
        val capabilities = getCapabilities(network2)
        // 11 is the "not metered" capability
        val booleanValue = !(capabilities == null || capabilities.hasCapability(11))
        val dnsStatus: DnsStatus? = AndroidNetworkLibrary.getDnsStatus(network2)
        if (dnsStatus == null) {
            // Without a DNS status, the network handle is still used as the identifier, with
            // private DNS off and an empty server name.
            return ConnectionSnapshot(
                true,
                nix.type,
                nix.subtype,
                booleanValue,
                network2.networkHandle.toString(),
                false,
                ""
            )
        }
        return ConnectionSnapshot(
            true,
            nix.type,
            nix.subtype,
            booleanValue,
            network2.networkHandle.toString(),
            dnsStatus.privateDnsActive,
            dnsStatus.privateDnsServerName
        )
    }

    /**
     * Reads from the NetworkCapabilities that getCapabilities wrapped.
     */
    fun hasCapability(capability: Int): Boolean {
        val delegate = delegate as NetworkCapabilities?
        return delegate?.hasCapability(capability) ?: if (capability in 0..63) {
            1L shl capability != 0L
        } else {
            false
        }
    }

    fun hasTransport(transport: Int): Boolean {
        val delegate = delegate as NetworkCapabilities?
        return delegate?.hasTransport(transport) ?: if (transport in 0..63) {
            1 shl transport != 0
        } else {
            false
        }
    }

    /**
     * Kind 15: installs a downloaded HD image pack zip (LoadFileTask): unpacks it into hd_packs/staging within the
     * options' limits, checks hd_pack.json and the images item_images.tsv names, swaps it in as hd_packs/active and
     * switches it on. A bad pack leaves the installed one as it was.
     */
    fun install(zip: File, options: ParseOptions): ConfigResult {
        // staging is a sibling of the active directory. It is wiped before unpacking and again in
        // finally, so a half-unpacked or rejected pack leaves nothing behind; after a successful
        // swap it has already been renamed away.
        val store = delegate as CoverCache
        val staging = File(store.directory.parentFile, "staging")
        staging.deleteRecursively()
        if (!staging.mkdirs()) {
            throw IOException(staging.path)
        }
        try {
            var count = 0
            var total = 0L
            val buffer = ByteArray(64 * 1024)
            java.util.zip.ZipFile(zip).use { file ->
                for (entry in file.entries()) {
                    // Every entry path, directories included, is resolved before anything is
                    // written to it, so an entry that points outside staging aborts the whole
                    // install.
                    val out = resolveSafeFile(this, staging, entry.name)
                    if (entry.isDirectory) {
                        out.mkdirs()
                        continue
                    }
                    // Only file entries count toward maxEntries. require throws
                    // IllegalArgumentException naming the entry.
                    require(++count <= options.maxEntries) { entry.name }
                    out.parentFile?.mkdirs()
                    var entryBytes = 0L
                    file.getInputStream(entry).use { input ->
                        out.outputStream().use { output ->
                            while (true) {
                                val n = input.read(buffer)
                                if (n <= 0) break
                                entryBytes += n
                                total += n
                                // Limits are checked after each chunk is counted but before it is
                                // written. For example, with a 100000-byte entry limit, a full
                                // second 65536-byte chunk brings the count to 131072 and aborts
                                // the install without being written.
                                require(entryBytes <= options.maxEntryBytes && total <= options.maxTotalBytes) { entry.name }
                                output.write(buffer, 0, n)
                            }
                        }
                    }
                }
            }
            val manifest = parsePackManifest(this, File(staging, "hd_pack.json").readText())
            // Every path listed in the image table must exist as a regular file inside staging
            // before the swap.
            for (path in parseImagePaths(this, File(staging, "item_images.tsv").readText())) {
                require(resolveSafeFile(this, staging, path).isFile) { path }
            }
            // The pack is switched on only after the swap succeeds; a throw from replacePackDir
            // leaves the enabled flag untouched.
            replacePackDir(this, staging)
            store.setEnabled(true)
            return ConfigResult(manifest.packId, manifest.displayName)
        } finally {
            staging.deleteRecursively()
        }
    }

    companion object {

        /** 共享实例。 */
        @JvmField
        @Volatile
        var instance: ContextBridge? = null

        /**
         * The fallback factory that kind 1 uses when the descriptor factory cannot be loaded.
         */
        @JvmField
        val lockKey = GeneratedMessageInfoFactory(1)

        /**
         * Checks a network by binding a throwaway socket to it under relaxed VM policies. An
         * IOException means false, and the socket is closed in every case, with close errors
         * ignored.
         */
        @JvmStatic
        fun canBindSocket(network: Network): Boolean {
            val outputSocket = Socket()
            try {
                StrictModeScope.allowVmPolicies().use {
                    network.bindSocket(outputSocket)
                }
            } catch (e: IOException) {
                return false
            } finally {
                try {
                    outputSocket.close()
                } catch (e: IOException) {
                }
            }
            return true
        }

        /**
         * Reads the trimmed second tab-separated column of each line after the header, and skips
         * lines that have none; for example, "7\timages/a.png\tx" yields images/a.png. The set
         * drops duplicates and keeps first-seen order. Any path that does not start with images/
         * (case-sensitive) rejects the whole table.
         */
        @JvmStatic
        fun parseImagePaths(kx: ContextBridge, s: String): LinkedHashSet<String> {
            val set = LinkedHashSet<String>()
            // the first line is skipped
            for (ctxLine in s.lines().drop(1)) {
                val path = ctxLine.split('\t', limit = 3).getOrNull(1)?.trim() ?: ""
                if (path.isEmpty()) {
                    continue
                }
                if (!path.startsWith("images/", false)) {
                    throw IllegalArgumentException("图片路径不受支持: ".plus(path))
                }
                set.add(path)
            }
            return set
        }

        /**
         * format_version must be exactly 1, and image_count must be between 1 and 100000
         * inclusive. pack_id is required and display_name defaults to it; the other fields default
         * to 0 or an empty string when absent. A missing required key throws JSONException.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parsePackManifest(kx: ContextBridge, s: String): PackManifest {
            val obj = JSONObject(s)
            if (obj.getInt("format_version") != 1) {
                throw IllegalArgumentException("不支持的高清资源包版本")
            }
            val optInt = obj.getInt("image_count")
            if (1 > optInt || optInt >= 100001) {
                throw IllegalArgumentException("高清图片数量异常")
            }
            return PackManifest(
                obj.getString("pack_id"),
                obj.optString("display_name", obj.getString("pack_id")),
                obj.optInt("resolution"),
                obj.optString("model"),
                obj.optInt("item_count"),
                optInt,
            )
        }

        /**
         * Compares canonical paths, with .. resolved, against the base path plus a separator, so
         * neither a sibling such as staging2 nor the base itself matches. The child is returned in
         * its uncanonicalized form.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun resolveSafeFile(kx: ContextBridge, fileBaseDir: File, relativePath: String): File {
            val fileChild = File(fileBaseDir, relativePath)
            val basePath = fileBaseDir.canonicalPath + File.separator
            val entryPath = fileChild.canonicalPath

            if (entryPath.startsWith(basePath, false)) {
                return fileChild
            } else {
                throw IllegalArgumentException("资源包包含不安全路径")
            }
        }

        /**
         * Swaps staging in as the active directory and keeps a backup. Any old backup is removed,
         * the current directory is moved to backup, and staging is then renamed into place. On
         * success the backup is deleted; if the rename fails, the backup is moved back and
         * IllegalStateException is thrown.
         */
        @JvmStatic
        fun replacePackDir(kx: ContextBridge, file: File) {
            kx.delegate.let {
                val fileResult = (it as CoverCache).getDirectory()
                val fileOut = File(it.directory.parentFile, "backup")
                if (fileOut.exists()) {
                    fileOut.deleteRecursively()
                }
                val hasCurrent = fileResult.exists()

                // True only when a current directory exists and could not be moved aside; in that
                // case nothing has changed yet.
                val exists = hasCurrent && !fileResult.renameTo(fileOut)

                if (exists) {
                    throw IllegalArgumentException("无法备份当前高清资源")
                }
                if (file.renameTo(fileResult)) {
                    fileOut.deleteRecursively()
                    return
                }
                if (fileOut.exists()) {
                    fileOut.renameTo(fileResult)
                }
                throw IllegalStateException("无法启用新的高清资源")
            }
        }
    }
}
