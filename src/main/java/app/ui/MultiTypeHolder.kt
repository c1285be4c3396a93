/*
 * Bundles many unrelated behaviours into one class whose two untyped slots, primary and secondary,
 * take their types from the constructor that ran, while kind tells flow collection and toString
 * which branch applies. Each method casts the slots to the types it needs, so a method works only
 * on a holder built by the matching constructor; on any other holder a cast can fail. The roles
 * include a serial task queue that chains futures, a cross-process file lock, a JSON file that
 * persists installation tokens, saved-state registry helpers, Cronet builder selection and setup,
 * flow operators, and a pass that dispatches positioning callbacks through layout nodes.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.os.Trace
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import com.google.common.util.concurrent.AsyncCallable
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import org.chromium.net.CronetEngine
import org.json.JSONException
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Of the methods, only collect and toString read kind. Every other method relies on the slot types
 * set by whichever constructor built the holder.
 */
public class MultiTypeHolder(
	public var kind: Int,
	public var primary: Any?,
	public var secondary: Any?
) : Applier, AsyncCallable<Any?>, Flow<Any?>, SubcomposeOwner, Merger, Layout2 {

	constructor(kind: Int, flag: Boolean) : this(kind, null, null)

	/**
	 * Kind 21: primary collects the "key=value" strings added by appendParam, and toString prints
	 * them after the simple class name of the owner held in secondary.
	 */
	constructor(owner: Any?) : this(21, ArrayList<String>(), owner)

	constructor(s: String?, data: LabelData?, options: LabelOptions?) : this(1, data, s)

	/**
	 * Kind 28: the counter starts at 1, so the first countDownAndRun brings it to zero and runs
	 * the runnable.
	 */
	constructor(runnable: DispatchingRunnable?) : this(28, AtomicInteger(1), runnable)

	/**
	 * Kind 29: primary holds the registry, and secondary is left for the Recreator that
	 * registerRecreatableClass creates on first use.
	 */
	constructor(registry: SavedStateRegistry?) : this(29, registry, null)

	/**
	 * Kind 11: the policy is wrapped in a mutable state, so lazyValue reads it as snapshot state.
	 */
	constructor(node: LayoutNode?, policy: BoxLayoutPolicy?) : this(11, node, StateFactory.mutableStateOf(policy))

	/**
	 * Kind 23: the counter starts at 0, and cancel flips it to 1 to gate the runner.
	 */
	constructor(runner: Function0<*>?) : this(23, runner, AtomicInteger(0))

	/**
	 * Kind 25: primary starts null and later caches the file chosen by getInstallationFile.
	 */
	constructor(context: InstallationContext?) : this(25, null, context)

	/**
	 * Kinds 14, 17, 19 and 22 get preset slots. Every other kind gets the serial-queue setup that
	 * submitAsync expects.
	 */
	constructor(kind: Int) : this(kind, null, null) {
		when (kind) {
			14 -> {
				val converter: VectorConverter = ComposerHashing.FLOAT_CONVERTER
				val f: Float = 0.0f
				// Starts the animation value at 0f. updateAnimatedValue later replaces this
				// Animatable.
				this.secondary = Animatable(converter, f, converter.toVector.invoke(f) as FloatVector,
						Long.MIN_VALUE, Long.MIN_VALUE, false)
			}

			17 -> {
				this.primary = IntCell(0)
				this.secondary = IntCell(0)
			}

			19 -> {
				this.primary = PropertyMap()
				this.secondary = PropertyMap()
			}

			// A 16-slot vector of pending layout nodes, which drainPendingNodes empties.
			22 -> this.primary = NodeVector(arrayOfNulls<LayoutNode>(16))

			else -> {
				// Holds the tail of the task chain. Because it starts completed, the first task
				// submitted through submitAsync does not wait on anything.
				this.primary = AtomicReference<Any?>(ImmediateFuture.COMPLETED)
				this.secondary = TaskMarker(10, false)
			}
		}
	}

	/**
	 * Kind 9: collect passes upstream items through a FilteringCollector built from the block and
	 * a boolean flag created once per collection.
	 */
	constructor(flow: Flow<Any?>?, block: Function2<*, *, *>?) : this(9, flow, block as LambdaBase?)

	/**
	 * Kind 13: the map counts elements per selector key while removeObsoleteEntries runs.
	 */
	constructor(selector: KeySelector?) : this(13, selector, OpenHashMap()) {
		val empty: OpenHashMap = IntMapDefaults.EMPTY
	}

	/**
	 * Kind 3: primary holds extra option entries and secondary the builder delegate, both read by
	 * buildEngineConfig.
	 */
	constructor(delegate: CronetBuilderDelegate?) : this(3, ArrayList<Any?>(), delegate)

	@Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class,
			InvocationTargetException::class)
	/**
	 * buildDelegate runs before the kind 3 constructor, so any failure while picking a provider
	 * propagates from here.
	 */
	constructor(context: Context) : this(buildDelegate(context))

	/**
	 * On the first call that gets past the flag check, the input is wrapped in a SpannableText,
	 * reusing the sequence itself when it is already Spannable. Later calls add their spans to
	 * that same text, which getResult then returns. When bit 4 of spec.flags is set, the call
	 * returns true without adding a span. Every path returns true.
	 */
	public override fun applySpan(sequence: CharSequence, i: Int, i2: Int, spec: GlyphRasterizer): Boolean {
		if ((spec.flags and 4) > 0) {
			return true
		}
		if (this.primary as SpannableText? == null) {
			this.primary = SpannableText(if (sequence is Spannable) sequence else SpannableString(sequence))
		}
		(this.secondary as ArchiveReader).javaClass
		val span: EmojiSpan = EmojiSpan(spec)
		(this.primary as SpannableText).setSpan(span, i, i2, 33)
		return true
	}

	/**
	 * Takes the list from the primary Layout2, passing null. When the source has a selected index,
	 * the entry built for that index is combined with the list. For example, a selectedIndex of -1
	 * returns the list unchanged.
	 */
	override fun mergeWithPrevious(integer: Int?): List<Any?> {
		val list: List<Any?> = (this.primary as Layout2).mergeWithPrevious(null)
		val source: ListSource = this.secondary as ListSource
		val index: Int = source.selectedIndex
		if (index < 0) {
			return list
		}
		return CollectionUtils.combine(ListSource.entryOf(source, integer, index, source.valueAt(index, source.entries)), list)
	}

	/**
	 * Only the first call wins the switch from NOT_RUN to STARTED and runs the wrapped callable.
	 * Any later call gets an already completed future: SHARED when it is set, otherwise a new one.
	 * submitAsync wraps each task this way as kind 6.
	 */
	override fun call(): ListenableFuture<Any?> {
		val reference: RunState = this.primary as RunState
		val flags: Int = RunState.INITIAL_FLAGS
		return if (!reference.compareAndSet(RunStates.NOT_RUN, RunStates.STARTED)) {
			val shared: ListenableFuture<Any?>? = CompletedFuture.SHARED
			if (shared != null) shared else CompletedFuture()
		} else {
			(this.secondary as AsyncCallable<Any?>).call()
		}
	}

	override fun cancel() {
		// compareAndSet(0, 1) succeeds only for the first call, which moves the counter to 1,
		// so the runner runs only once.
		val flag: Boolean = (this.secondary as AtomicInteger).compareAndSet(0, 1)
		if (flag) {
			(this.primary as Function0<*>).invoke()
		}
	}

	override fun isDone(): Boolean {
		return (this.primary as Layout2).isDone()
	}

	/**
	 * Builds the pair in a StringBuilder sized exactly for it. For example, appendParam(5, "id")
	 * adds "id=5", and a null value becomes "null" through Kotlin's Any?.toString().
	 */
	fun appendParam(o: Any?, s: String) {
		val s2: String = o.toString()
		val s3: String = StringBuilderUtils.join(StringBuilder(s.length + 1 + s2.length), s, "=", s2)
		(this.primary as ArrayList<String>).add(s3)
	}

	/**
	 * Kinds 8, 9 and 10 have their own branches. Any other kind wraps the collector in an Emitter
	 * together with the secondary function and collects the primary flow into it.
	 */
	override suspend fun collect(flowCollector: FlowCollector<Any?>) {
		when (this.kind) {
			8 ->
				{
					// Kind 8: items from the primary block reach the collector first, and only
					// then is the secondary flow collected into the same collector.
					val guard = ScopeGuard(flowCollector, coroutineContext)

					try {
						(this.primary as suspend (FlowCollector<Any?>) -> Unit).invoke(guard)
					} finally {
						// Runs even when the block throws, so the guard is always released before
						// the method continues or exits.
						guard.release()
					}
					(this.secondary as Flow<Any?>).collect(flowCollector)
					return
				}

			9 ->
				{
					// The flag lives for one whole collection, so state the FilteringCollector
					// keeps in it carries over from item to item.
					val flag = Ref.BooleanRef()
					(this.primary as Flow<Any?>).collect(FilteringCollector(flag, flowCollector,
							this.secondary as LambdaBase as Function2<*, *, *>))
					return
				}

			10 ->
				{
					val upstream: MultiTypeHolder = this.primary as MultiTypeHolder
					// Kind 10: the upstream is itself a holder, collected through an Emitter that
					// can stop it early by throwing CancelledException.
					val emitter = Emitter(2, this.secondary as Function2<*, *, *>, flowCollector)

					try {
						upstream.collect(emitter)
					} catch (e: CancelledException) {
						// Only an abort raised by this emitter ends the collection quietly
						if (e.owner !== emitter) {
							throw e
						}
						// If the enclosing coroutine was cancelled while the abort was handled,
						// this throws its cancellation instead of returning normally.
						coroutineContext.ensureActive()
					}
					return
				}
		}

		(this.primary as Flow<Any?>).collect(Emitter(4, flowCollector, this.secondary as Function2<*, *, *>, false))
	}

	/**
	 * Returns null when applySpan never created the text, including when every call returned early
	 * on the flag bit.
	 */
	public override fun getResult(): Any? {
		return this.primary as SpannableText?
	}

	/**
	 * Reads the implementation's API level by reflection through the delegate's class loader. A
	 * missing class or method yields -1 and skips the warning, while any other reflective failure
	 * is wrapped in a RuntimeException. For example, level 38 logs that methods from API 39 on may
	 * have no effect.
	 */
	fun buildEngineConfig(): CronetEngine {
		var options: JSONObject? = null
		val delegate: CronetBuilderDelegate = this.secondary as CronetBuilderDelegate

		val apiLevel: Int = try {
			var method: Method? = null
			try {
				method = delegate.javaClass.getClassLoader()!!
						.loadClass("org.chromium.net.impl.ImplVersion")
						.getMethod("getApiLevel")
			} catch (e: ClassNotFoundException) {
			} catch (e: NoSuchMethodException) {
			}

			if (method == null) {
				-1
			} else {
				// getApiLevel is static, so it is invoked with a null receiver.
				method.invoke(null) as Int
			}
		} catch (e: ReflectiveOperationException) {
			throw RuntimeException("Failed to retrieve Cronet impl API level", e)
		}

		if (apiLevel != -1 && apiLevel < 40) {
			val nextLevel: Int = apiLevel + 1
			Log.w("CronetEngine.Builder",
					"The implementation version is lower than the API version. Calls "
							+ "to methods added in API "
							+ nextLevel + " and newer will likely have no effect.")
		}

		val entries: ArrayList<*> = this.primary as ArrayList<*>
		if (!entries.isEmpty()) {
			options = JSONObject()
			val iterator = entries.iterator()
			if (iterator.hasNext()) {
				throw CronetBuilderDelegate.unsupportedEntry(iterator)
			}
		}

		if (options != null) {
			delegate.applyOptions(options.toString())
		}

		// build runs only after any options string has been handed to the delegate.
		return delegate.build()
	}

	/**
	 * Each key can be consumed only once: its entry is removed after being read, so a second call
	 * for the same key returns null. Once nothing is left, restoredState is cleared and every
	 * later call returns null straight away. Calling before restoration throws.
	 */
	public fun consumeRestoredState(key: String): Bundle? {
		val registry: SavedStateRegistry = this.primary as SavedStateRegistry

		if (registry.isRestored) {
			val f: Bundle? = registry.restoredState
			if (f == null) {
				return null
			} else {
				val bundle: Bundle? = if (f.containsKey(key)) BundleUtils.readBundle(key, f) else null
				f.remove(key)

				if (f.isEmpty()) {
					registry.restoredState = null
				}

				return bundle
			}
		} else {
			throw IllegalStateException(
					"You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state")
		}
	}

	/**
	 * Follows the linked entries from head until the Int.MAX_VALUE sentinel, with counts reset on
	 * every call. The first seven elements per key are kept, and each later one is removed. For
	 * example, with nine elements sharing a key, the count reaches 7 at the seventh, and the
	 * eighth and ninth are removed.
	 */
	public override fun removeObsoleteEntries(entries: MapEntries) {
		val counts: OpenHashMap = this.secondary as OpenHashMap
		counts.clear()
		val storage: HashStorage = entries.storage as HashStorage
		val elements: Array<Any?> = storage.elements
		val links: LongArray = storage.links
		var index: Int = storage.head
		// Walk the linked entries; a key counted seven times is removed
		while (index != Int.MAX_VALUE) {
			// The next index is read from bits 31 and up of the link before any removal, so
			// removing the current element does not break the walk.
			val next: Int = (links[index] shr 31 and 0x7fffffffL).toInt()
			val element: Any? = elements[index]
			val key: Any? = (this.primary as KeySelector).keyOf(element)
			val slot: Int = counts.indexOf(key)
			var count: Int
			if (slot >= 0) {
				count = counts.values[slot]
			} else {
				count = 0
			}

			if (count == 7) {
				entries.remove(element)
			} else {
				count++
				counts.set(count, key)
			}
			index = next
		}
	}

	/**
	 * Keys are compared with ==, so two elements whose keys are both null count as equivalent.
	 */
	public override fun areEquivalent(o: Any?, o2: Any?): Boolean {
		val selector: KeySelector = this.primary as KeySelector
		return selector.keyOf(o) == selector.keyOf(o2)
	}

	/**
	 * The runnable runs only on the call that brings the counter to exactly zero. Later calls push
	 * it below zero and do nothing.
	 */
	fun countDownAndRun() {
		if ((this.primary as AtomicInteger).decrementAndGet() == 0) {
			(this.secondary as DispatchingRunnable).run()
		}
	}

	/**
	 * Sorts the pending nodes by depth, copies them into a reusable array, clears the vector and
	 * dispatches from the last index down to the first. Nodes queued during dispatch therefore
	 * wait for the next drain. For example, 20 pending nodes and a cached array of 16 give a new
	 * array of 20.
	 */
	fun drainPendingNodes() {
		val pending: NodeVector = this.primary as NodeVector
		pending.sortWith(LayoutNode.DEPTH_ORDER)
		val size: Int = pending.size
		val current: Array<LayoutNode?>? = this.secondary as Array<LayoutNode?>?
		val nodes: Array<LayoutNode?> =
				if (current == null || current.size < size) arrayOfNulls(Math.max(16, size)) else current

		// While a drain is in progress the cached array is detached, so a nested drain sees null
		// and allocates its own array rather than overwriting this one.
		this.secondary = null

		for (index in 0 until size) {
			nodes[index] = pending.content[index] as LayoutNode?
		}

		pending.clear()

		for (index in size - 1 downTo 0) {
			val node: LayoutNode = nodes[index]!!
			if (node.needsDispatch) {
				dispatchPendingNodes(node)
			}

			// Clears each slot after use, so the cached array keeps no node references between
			// drains.
			nodes[index] = null
		}

		this.secondary = nodes
	}

	/**
	 * Lazily picks the no-backup file under a lock on this, checking again inside the lock so only
	 * one thread builds the path. If the file exists only in filesDir, it is moved across. When
	 * that move fails, this call returns the backup file, while primary already holds the
	 * no-backup path for later calls.
	 */
	fun getInstallationFile(): File {
		if (this.primary as File? == null) {
			synchronized(this) {
				if (this.primary as File? == null) {
					val name: String =
							"PersistedInstallation." + (this.secondary as InstallationContext).storageKey() + ".json"
					val app: InstallationContext = this.secondary as InstallationContext
					app.verifyState()
					val file = File(app.context.noBackupFilesDir, name)
					this.primary = file
					if (file.exists()) {
						return this.primary as File
					}

					val backupApp: InstallationContext = this.secondary as InstallationContext
					backupApp.verifyState()
					val backupFile = File(backupApp.context.filesDir, name)
					if (backupFile.exists() && !backupFile.renameTo(this.primary as File)) {
						Log.e("PersistedInstallation", "Unable to move the file from back up to non back up directory",
								IOException("Unable to move the file from back up to non back up directory"))
						return backupFile
					}
				}
			}
		}

		return this.primary as File
	}

	/**
	 * Reads the policy from the mutable state set up by the kind 11 constructor.
	 */
	val lazyValue: BoxLayoutPolicy
		get() {
			return (this.secondary as MutableState2).getValue() as BoxLayoutPolicy
		}

	/**
	 * Scans the providers under the registry lock and returns the one whose key equals s, or null
	 * if none does. Keys are compared with ==, so a null s matches a null key.
	 */
	fun findProvider(s: String?): SavedStateProvider? {
		val registry: SavedStateRegistry = this.primary as SavedStateRegistry
		synchronized(registry.lock) {
			val iterator = registry.providers.entries.iterator()
			var provider: SavedStateProvider? = null

			while (iterator.hasNext()) {
				val entry = iterator.next()
				val key: String? = entry.key as String?
				val value: SavedStateProvider? = entry.value as SavedStateProvider?
				if (key == s) {
					provider = value
				}

				if (provider != null) {
					break
				}
			}

			return provider
		}
	}

	/**
	 * Serializes the installation, storing status as its ordinal, into a temp file in filesDir,
	 * then renames that file onto the installation path. A failed write deletes the temp file.
	 * JSON and I/O failures end the call without throwing.
	 */
	fun saveInstallation(installation: Installation) {
		try {
			val json: JSONObject = JSONObject()
			json.put("Fid", installation.fid)
			json.put("Status", ComposeNodeKt.ordinalOf(installation.status))
			json.put("AuthToken", installation.authToken)
			json.put("RefreshToken", installation.refreshToken)
			json.put("TokenCreationEpochInSecs", installation.tokenCreationEpochInSecs)
			json.put("ExpiresInSecs", installation.expiresInSecs)
			json.put("FisError", installation.fisError)
			val app: InstallationContext = this.secondary as InstallationContext
			app.verifyState()
			val tempFile: File = File.createTempFile("PersistedInstallation", "tmp", app.context.filesDir)
			val stream: FileOutputStream = FileOutputStream(tempFile)
			try {
				stream.use { it.write(json.toString().toByteArray(Charsets.UTF_8)) }
			} catch (e: IOException) {
				tempFile.delete()
				throw e
			}
			if (!tempFile.renameTo(getInstallationFile())) {
				throw IOException("unable to rename the tmpfile to PersistedInstallation")
			}
		} catch (e: JSONException) {
		} catch (e: IOException) {
		}
	}

	/**
	 * Reads the whole file in 16 KiB chunks. A missing, unreadable or malformed file gives an
	 * empty object, so every field takes its default: null strings, status ordinal 0 and zero
	 * times. The ordinal is mapped through valuesOf(5), and a mapped status of 0 throws
	 * NullPointerException.
	 */
	fun readInstallation(): Installation {
		val output: ByteArrayOutputStream = ByteArrayOutputStream()
		val buffer: ByteArray = ByteArray(16384)
		val json: JSONObject = try {
			FileInputStream(getInstallationFile()).use { input ->
				while (true) {
					val read: Int = input.read(buffer, 0, 16384)
					if (read < 0) {
						break
					}

					output.write(buffer, 0, read)
				}
				// ByteArrayOutputStream.toString() decodes the bytes with the platform default
				// charset.
				JSONObject(output.toString())
			}
		} catch (e: IOException) {
			JSONObject()
		} catch (e: JSONException) {
			JSONObject()
		}

		val fid: String? = json.optString("Fid", null)
		val statusOrdinal: Int = json.optInt("Status", 0)
		val authToken: String? = json.optString("AuthToken", null)
		val refreshToken: String? = json.optString("RefreshToken", null)
		val tokenCreationEpochInSecs: Long = json.optLong("TokenCreationEpochInSecs", 0L)
		val expiresInSecs: Long = json.optLong("ExpiresInSecs", 0L)
		val fisError: String? = json.optString("FisError", null)
		val defaults: Int = Installation.DEFAULT
		val setFlags: Int = (0 or 2) or 1
		val status: Int = ComposeNodeKt.valuesOf(5)[statusOrdinal]
		if (status == 0) {
			throw NullPointerException("Null registrationStatus")
		} else {
			val flags: Int = (setFlags or 2) or 1
			if (flags == 3 && status != 0) {
				return Installation(fid, status, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError)
			} else {
				val missing: StringBuilder = StringBuilder()
				if (status == 0) {
					missing.append(" registrationStatus")
				}

				if ((flags and 1) == 0) {
					missing.append(" expiresInSecs")
				}

				if ((flags and 2) == 0) {
					missing.append(" tokenCreationEpochInSecs")
				}

				throw IllegalStateException("Missing required properties:" + missing)
			}
		}
	}

	/**
	 * Kind 6 forwards to the wrapped callable. Kind 21 prints, for example, "Owner{a=1, b=2}",
	 * with a comma between entries but none after the last. Any other kind falls back to the
	 * default.
	 */
	public override fun toString(): String {
		when (this.kind) {
			6 -> return (this.secondary as AsyncCallable<*>).toString()
			21 -> {
				val builder: StringBuilder = StringBuilder(100)
				builder.append(this.secondary!!.javaClass.getSimpleName())
				builder.append('{')
				val params: ArrayList<String> = this.primary as ArrayList<String>
				val size: Int = params.size
				for (index in 0 until size) {
					builder.append(params[index] as String)
					if (index < size - 1) {
						builder.append(", ")
					}
				}

				builder.append('}')
				return builder.toString()
			}

			else -> return super.toString()
		}
	}

	/**
	 * The first registration for a key wins. Registering a duplicate throws without replacing the
	 * existing provider.
	 */
	fun registerProvider(s: String?, provider: SavedStateProvider): Unit {
		val registry: SavedStateRegistry = this.primary as SavedStateRegistry
		synchronized(registry.lock) {
			if (registry.providers.containsKey(s)) {
				throw IllegalArgumentException(
					"SavedStateProvider with the given key is already registered"
				)
			}
			registry.providers.put(s, provider)
		}
	}

	/**
	 * Releases the lock before closing its channel, which is the pair createCrossProcessLock
	 * stored. Errors are logged and ignored.
	 */
	fun releaseLock() {
		try {
			(this.secondary as FileLock).release()
			(this.primary as FileChannel).close()
		} catch (e: IOException) {
			Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
		}
	}

	/**
	 * Refused once canSaveState is false. Otherwise it reuses or creates the Recreator, requires
	 * RecreatedComponent to have a no-argument constructor, and adds that class name to the
	 * recreator.
	 */
	fun registerRecreatableClass() {
		if (!(this.primary as SavedStateRegistry).canSaveState) {
			throw IllegalStateException("Can not perform this action after onSaveInstanceState")
		} else {
			val recreator: Recreator? = this.secondary as Recreator?
			this.secondary = if (recreator != null) recreator else Recreator(this)

			try {
				RecreatedComponent::class.java.getDeclaredConstructor()
			} catch (e: NoSuchMethodException) {
				throw IllegalArgumentException(
						"Class " + RecreatedComponent::class.java.getSimpleName()
								+ " must have default constructor in order to be automatically recreated",
						e
				)
			}

			val current: Recreator? = this.secondary as Recreator?
			if (current != null) {
				val name: String = RecreatedComponent::class.java.getName()
				current.classNames.add(name)
			}
		}
	}

	/**
	 * Each call swaps a fresh SettableFuture into the tail and gets back the previous tail. The
	 * new task listens on that previous future, so tasks start in submission order, one after
	 * another, with the executor reached through state. Through Guava's
	 * nonCancellationPropagating, cancelling the returned future does not cancel helper, and
	 * CleanupTask listens on both futures.
	 */
	public fun submitAsync(callable: AsyncCallable<*>?, executor: Executor): ListenableFuture<*> {
		val state: RunState = RunState(RunStates.NOT_RUN)
		state.executor = executor
		state.owner = this
		// Kind 6 wrapper. Its call() runs the callable at most once, even if the listener fires
		// again.
		val task: MultiTypeHolder = MultiTypeHolder(6, state, callable)
		val next: SettableFuture<Any?> = SettableFuture.create()
		val previous: ListenableFuture<*> =
			(this.primary as AtomicReference<Any?>).getAndSet(next) as ListenableFuture<*>
		val helper: ResultFuture = ResultFuture()
		helper.task = DelegatingFutureTask(helper, task)
		previous.addListener(helper, state)
		val future: ListenableFuture<*> = Futures.nonCancellationPropagating(helper)
		val cleanup: CleanupTask = CleanupTask(helper, next, previous, future, state, 2)
		val direct: IdentityFunction = IdentityFunction.INSTANCE
		future.addListener(cleanup, direct)
		helper.addListener(cleanup, direct)
		return future
	}

	/**
	 * Acts only when f exceeds the threshold in pixels. Because the test is negated, a NaN f also
	 * passes. It reads the current value without recording a snapshot read, cancels the previous
	 * job, and starts a new animation. For example, a running animation at value 10 with f of 4 is
	 * copied with value 6. A stopped one restarts from -f.
	 */
	fun updateAnimatedValue(f: Float, density: Density3, scope: CoroutineScope) {
		if (!(f <= density.toPx(DimensionLimit.THRESHOLD))) {
			val registry: SnapshotCompanion = ThreadSnapshot.Companion
			val currentThreadSnapshot: ThreadSnapshot? = registry.getCurrentThreadSnapshot()
			val observer: Function1<*, *>? =
					if (currentThreadSnapshot != null) currentThreadSnapshot.readObserver else null
			val previous: ThreadSnapshot? = registry.makeCurrentNonObservable(currentThreadSnapshot)

			try {
				val floatValue: Float = ((this.secondary as Animatable).valueState.getValue() as Number).toFloat()
				val job: Job? = this.primary as Job?
				if (job != null) {
					job.cancel(null)
				}
				val animatable: Animatable = this.secondary as Animatable
				if (animatable.isRunning) {
					this.secondary = Animatable.copy(animatable, floatValue - f, 0.0f, 30)
				} else {
					this.secondary = Animatable(ComposerHashing.FLOAT_CONVERTER, -f, null, 60)
				}

				this.primary = BuildersKt.launch(scope, null, CoroutineLambda(this, null, 8), 3)
			} finally {
				// Runs in finally, so the thread's snapshot and read observer are restored even if
				// launching fails.
				registry.restoreNonObservable(currentThreadSnapshot, previous, observer)
			}
		}
	}

	/**
	 * Removing the handle's entry means each registration is notified at most once. The stored
	 * value is either one target or a vector of targets, and each target is dispatched with
	 * Pair(0, handle).
	 */
	fun notifyObservers(handle: Any) {
		val targets: PropertyMap = this.primary as PropertyMap
		val value: Any? = (this.secondary as PropertyMap).remove(handle)
		if (value != null) {
			if (value is NodeVector) {
				val content: Array<Any?> = value.content
				val size: Int = value.size

				for (index in 0 until size) {
					SnapshotObserver.dispatch(targets, content[index] as Any, Pair(0, handle))
				}
			} else {
				SnapshotObserver.dispatch(targets, value as Any, Pair(0, handle))
			}
		}
	}

	companion object {
		@JvmField
		val DEFAULT_TAG: CacheabilityChecker = CacheabilityChecker(0)

		@JvmStatic
		fun createCrossProcessLock(context: Context): MultiTypeHolder? {
			var channel: FileChannel? = null
			var lock: FileLock? = null
			try {
				val file = File(context.filesDir, "generatefid.lock")
				channel = RandomAccessFile(file, "rw").channel
				lock = channel.lock()
				return MultiTypeHolder(4, channel, lock)
			} catch (e: Throwable) {
				if (e !is IOException && e !is Error && e !is OverlappingFileLockException) {
					throw e
				}
				Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
				if (lock != null) {
					try {
						lock.release()
					} catch (e2: IOException) {
					}
				}
				if (channel != null) {
					try {
						channel.close()
					} catch (e2: IOException) {
					}
				}
				return null
			}
		}

		@JvmStatic
		fun dispatchPendingNodes(node: LayoutNode) {
			if (node.dirtyCount > 0) {
				if (node.layoutState == LayoutPassState.Idle && !node.hasPendingMeasure() && !node.hasPendingLayout()
						&& !node.isDeactivated && node.isAttached()) {
					val first: ModifierNode = node.nodes.head as ModifierNode
					if ((first.aggregateChildKindSet and 0x100) != 0) {
						var head: ModifierNode? = first
						while (head != null) {
							if ((head.kindSet and 0x100) != 0) {
								var current: ModifierNode? = head
								var stack: NodeVector? = null
								scan@ while (current != null) {
									if (current is Focusable) {
										current.onPositioned(current.coordinator)
									} else if ((current.kindSet and 0x100) != 0 && current is DelegatingNode) {
										var delegate: ModifierNode? = current.delegate
										var matches: Int = 0

										while (delegate != null) {
											if ((delegate.kindSet and 0x100) != 0) {
												++matches
												// A single matching delegate replaces current in
												// place. A second match moves current onto the
												// stack, so that nodes with several matching
												// delegates are explored depth-first.
												if (matches == 1) {
													current = delegate
												} else {
													if (stack == null) {
														stack = NodeVector(arrayOfNulls<ModifierNode>(16))
													}

													if (current != null) {
														stack.add(current)
														current = null
													}

													stack.add(delegate)
												}
											}

											delegate = delegate.child
										}

										// A single matching delegate is visited directly
										if (matches == 1) {
											continue@scan
										}
									}

									// When current was not reassigned, the next candidate comes
									// from the stack of saved delegates.
									current = NodeVector.pop(stack)
								}
							}

							// If no later node in the chain carries the bit, the walk along the
							// chain stops here.
							if ((head.aggregateChildKindSet and 0x100) == 0) {
								break
							}

							head = head.child
						}
					}
				}

				node.needsDispatch = false
				val children: NodeVector = node.children()
				val content: Array<Any?> = children.content
				val size: Int = children.size

				for (index in 0 until size) {
					dispatchPendingNodes(content[index] as LayoutNode)
				}
			}
		}

		@JvmStatic
		fun selectCronetProvider(list: ArrayList<Any?>) {
			if (list.isEmpty()) {
				throw RuntimeException(
						"Unable to find any Cronet provider. Have you included all necessary jars?")
			} else {
				val iterator = list.iterator()
				while (iterator.hasNext()) {
					if (!(iterator.next() as ProviderEntry).provider.isEnabled()) {
						iterator.remove()
					}
				}

				if (list.isEmpty()) {
					throw RuntimeException(
							"All available Cronet providers are disabled. A provider should be enabled before it can be used.")
				} else {
					Collections.sort(list, SortComparator(14))
				}
			}
		}

		/**
		 * Wraps provider selection in a trace section and records a BuilderInfo entry with its
		 * duration and outcome in finally, so an entry is logged whether or not creation succeeds.
		 * succeeded turns true only after the delegate and its details are obtained.
		 */
		private fun buildDelegate(context: Context): CronetBuilderDelegate {
			Trace.beginSection("CronetEngine#createBuilderDelegate")

			val delegate: CronetBuilderDelegate = try {
				val start: Long = SystemClock.uptimeMillis()
				val providers: ArrayList<Any?> = ArrayList<Any?>(ProviderEntry.loadProviders(context))
				selectCronetProvider(providers)
				val entry: ProviderEntry = providers[0] as ProviderEntry
				val logger: CronetLogger = CronetLogger.create(context, entry.providerType)
				val info: BuilderInfo = BuilderInfo()

				try {
					info.succeeded = false
					info.source = 1
					info.providerType = entry.providerType
					info.uid = android.os.Process.myUid()
					info.apiVersion = VersionInfo("143.0.7445.0")
					if (Log.isLoggable("CronetEngine.Builder", 3)) {
						String.format("Using '%s' provider for creating CronetEngine.Builder.", entry.provider)
					}

					val resolver: CronetBuilderDelegate = entry.provider.createBuilder().secondary as CronetBuilderDelegate

					// Uses the same reflective lookup as the API level. A missing class or method
					// leaves the version null, so implVersion stays unset.
					val version: String? = try {
						var method: Method? = null
						try {
							method = resolver.javaClass.getClassLoader()!!
									.loadClass("org.chromium.net.impl.ImplVersion")
									.getMethod("getCronetVersion")
						} catch (e: ClassNotFoundException) {
						} catch (e: NoSuchMethodException) {
						}

						if (method != null) {
							method.invoke(null) as String?
						} else {
							null
						}
					} catch (e: ReflectiveOperationException) {
						throw RuntimeException("Failed to retrieve Cronet impl version", e)
					}

					if (version != null) {
						info.implVersion = VersionInfo(version)
					}

					info.engineDetails = resolver.details()
					info.succeeded = true
					resolver
				} finally {
					info.durationMs = (SystemClock.uptimeMillis() - start).toInt()
					logger.record(info)
				}
			} catch (e: Throwable) {
				// Closes the trace section before rethrowing. A failure while closing is attached
				// as suppressed, so the original exception is the one that propagates.
				try {
					Trace.endSection()
				} catch (e1: Throwable) {
					e.addSuppressed(e1)
				}
				throw e
			}

			Trace.endSection()
			return delegate
		}
	}
}
