/*
 * Runs one of many unrelated actions chosen by an integer id, casting the single stored argument
 * to whatever type that branch expects and returning its result, or UnitValue.INSTANCE for
 * branches run only for their effect. The id and argument are fixed when the object is built, and
 * invoke() from Function0 later runs the chosen branch, so one class can serve as many different
 * zero-argument callbacks. Any id outside 0 to 28 goes to ActionRunner.run. The largest branch, id
 * 25, collects class-path directories and jar archives, reading each jar's ZIP central directory
 * into a ZipArchive.
 */
package app.ui

import android.content.SharedPreferences
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import com.lk.mhzs.ui.component.LiquidFloatingWindowService
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.internal.http2.ErrorCode

/**
 * Each branch casts arg without a check, so pairing an id with an argument of the wrong type
 * throws ClassCastException only when invoke() runs, not at construction.
 */
class ActionDispatcher2(
    @JvmField public val id: Int,
    @JvmField public val arg: Any,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (id) {
            0 -> {
                ComposeRunner.execute(
                    arg as RunnerTarget,
                )
                UnitValue.INSTANCE
            }
            1 -> (arg as ValueSupplier).get()

            2 -> {
                val arr = arg as Array<Any?>
                val res = ArrayHolder(arr)
                res
            }
            3 -> {
                val serviceUtils = (arg as ChatRepository)
                // Both caches are cleared inside one synchronized block on the shared lock, so
                // other code that holds that lock never sees one cache cleared and the other still
                // full; gc() is then requested after the references are dropped.
                synchronized(BitmapCacheHolder.lock) {
                    BitmapCacheHolder.bitmapCache.evictAll()
                    BitmapCacheHolder.memoryCache.evictAll()
                }
                Runtime.getRuntime().gc()
                val m = serviceUtils.skinData
                val state = serviceUtils.uiState
                val itemToPrepare = state.value
                // Picks one of three paths: no skin data marks the state ready, an empty item list
                // marks it starting with progress -1, and otherwise a preparation coroutine is
                // launched, but only if the state is not already loading.
                if (m == null) {
                    // The compareAndSet loop re-reads the current state and rebuilds the copy on
                    // every pass, so if another writer changes uiState between the read and the
                    // write, the update is retried on the newer value instead of overwriting it.
                    do {
                        val currentState = state.value
                        // The stored flag is read again on each retry, so the value written is the
                        // one current at the moment the compareAndSet succeeds.
                        val hasPreparedBefore = (serviceUtils.preferences.delegate as SharedPreferences).getBoolean(
                            "has_prepared_pak_before",
                            false,
                        )
                    } while (!state.compareAndSet(
                            currentState,
                            currentState.copy(
                                status = AppUtils.xorToString(byteArrayOf(), byteArrayOf()),
                                isReady = true,
                                hasPreparedBefore = hasPreparedBefore,
                            ),
                        )
                    )
                } else if (itemToPrepare.items.isEmpty()) {
                    do {
                        val currentState = state.value
                        val foundInventory = ModifierResolver.listOf(AppUtils.xorToString(byteArrayOf(), byteArrayOf()))
                    } while (!state.compareAndSet(
                            currentState,
                            currentState.copy(
                                status = AppUtils.xorToString(byteArrayOf(), byteArrayOf()),
                                progress = -1f,
                                isStarting = true,
                                foundInventory = foundInventory,
                            ),
                        )
                    )
                } else if (!itemToPrepare.isLoading) {
                    // The coroutine is started in the scope tied to this repository and receives
                    // the state snapshot and skin data read above.
                    ViewModelScopes.scopeOf(serviceUtils).launch(
                        block = CoroutineTask(itemToPrepare, serviceUtils, m, null, 5) as suspend CoroutineScope.() -> Unit,
                    )
                }
                UnitValue.INSTANCE
            }
            4 -> arg as Bounds
            // Returns true whether or not a callback was set, because a null callback is skipped
            // by the safe call.
            5 -> {
                (arg as CallbackHolder).callback?.invoke()
                true
            }
            6 -> (arg as TextFieldState).layoutResult
            7 -> {
                OrientedFloat(
                    arg as Orientation,
                    0.0f,
                )
            }
            8 -> {
                (
                    arg as PeSource
                    ).close()
                UnitValue.INSTANCE
            }
            9 -> {
                (
                    arg as BackdropNode
                    ).updateEffects()
                UnitValue.INSTANCE
            }
            10 -> {
                val source = arg as Function0<*>
                val res = LazyHolder(source)
                res
            }
            11 -> {
                val representationManager = arg as AreaTrackingNode
                // With no tracked areas, any running update job is cancelled and cleared.
                // Otherwise a new job is launched only when there is none or the last one is no
                // longer active, so repeated calls do not start a second update while one is
                // running.
                if (representationManager.state.areas.isEmpty()) {
                    representationManager.updateJob?.cancel(null)
                    representationManager.updateJob = null
                } else {
                    val currentJob = representationManager.updateJob
                    if (currentJob == null || !currentJob.isActive) {
                        representationManager.updateJob = representationManager.launchUpdate()
                    }
                }
                UnitValue.INSTANCE
            }
            12 -> {
                val connection = arg as Http2Connection
                try {
                    // A failed ping write closes the connection with PROTOCOL_ERROR for both sides
                    // and passes the IOException as the cause, so the error reaches close()
                    // instead of propagating from invoke().
                    connection.writer.ping(2, 0, false)
                } catch (e: IOException) {
                    connection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
                }
                UnitValue.INSTANCE
            }
            13 -> {
                Preconditions2.checkScope(
                    (
                        arg as CoroutineScope
                        ).coroutineContext,
                )
            }
            // Looks up the system service by its name string and casts it; the view's context
            // decides which manager instance is returned.
            14 -> {
                (arg as ViewAutofillHelper).view.context.getSystemService("input_method") as InputMethodManager
            }
            15 -> {
                val state = arg as SliderAnimationState
                state.scope.launch(
                    block = SpringAnimationCoroutine(state, null, 2) as suspend CoroutineScope.() -> Unit,
                )
                UnitValue.INSTANCE
            }
            16 -> (arg as ActionScope).snapshot().value

            17 -> {
                // The false argument is BaseInputConnection's fullEditor flag, so this connection
                // does not act as a full text editor.
                BaseInputConnection((arg as InputConnectionController).view, false)
            }
            18 -> {
                val service = arg as LiquidFloatingWindowService
                // The setting is written with apply(), which saves asynchronously, and the service
                // then stops itself.
                service.getSharedPreferences(SettingsStore.PREFS_NAME, android.content.Context.MODE_PRIVATE)
                    .edit().putBoolean(SettingsStore.entries[9].name, false).apply()
                service.stopSelf()
                UnitValue.INSTANCE
            }
            19 -> {
                val wrapper = arg as SyncState
                // Drops the most recent snapshot; on an empty list Kotlin's removeLast throws
                // NoSuchElementException.
                wrapper.loadFailureSnapshots.removeLast()
                UnitValue.INSTANCE
            }
            20 -> {
                FactoryRunner.run(arg as Factory3)
                UnitValue.INSTANCE
            }
            21 -> {
                val portal = arg as Source3
                val result = portal.value()

                // A FailureResult becomes null; any other result is cast to ValueResult, and
                // anything else throws ClassCastException.
                if (result is FailureResult) null else result as ValueResult<Any>

            }
            22 -> {
                val d = arg as Density3
                val autoThumbX = d.toPx(Switches.ThumbSize)
                val parentWidth = d.toPx(Switches.TrackWidth)
                // Half the difference between thumb size and track width in pixels; for example a
                // 20 px thumb on a 52 px track gives (20 - 52) / 2 = -16.
                val value = (autoThumbX - parentWidth).toFloat() / 2
                // Packs two floats into one Long: the raw bits of value in the high 32 bits and
                // 0.0f in the low 32 bits, masked so a sign bit cannot spill into the upper half.
                FloatValue(
                    value.toRawBits().toLong() shl 32 or (0.0f.toRawBits().toLong() and 0xffffffffL),
                )
            }
            23 -> {
                Wrapper23(
                    arg as Holder23,
                )
            }
            24 -> {
                Wrapper24(
                    arg as Holder24,
                )
            }
            25 -> {

                val pathLoader = arg as PathLoader
                val classLoader = pathLoader.loader
                val directoryResolver = pathLoader.sink
                val resources = classLoader.getResources("")
                // Only resources with the file protocol become directory entries; each is paired
                // with the loader's sink so later reads go through it.
                val dirs = Collections.list(resources).mapNotNull { url ->
                    if (url.protocol == "file") {
                        val uri = url.toURI()
                        val outputFile = FileEntry.get(File(uri), false)
                        Pair(directoryResolver, outputFile)
                    } else {
                        null
                    }
                }
                // Every jar on the path carries a manifest, so listing the manifests finds every
                // jar the loader can see.
                val mResources = classLoader.getResources("META-INF/MANIFEST.MF")
                val originJars = Collections.list(mResources).mapNotNull { url ->
                    val s = url.toString()
                    // For "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" the search for "!" starts at
                    // index 6, and substring(4, separator) drops "jar:" to give "file:/a/b.jar".
                    val jarSeparator = if (s.startsWith("jar:file:", false)) StringSearch.search(6, s, "!") else -1
                    if (jarSeparator != -1) {
                        val jarFileUri = s.substring(4, jarSeparator)
                        val uri = URI.create(jarFileUri)
                        val outputFile = FileEntry.get(File(uri), false)
                        val fs = directoryResolver.openReadOnly(outputFile)
                        val ultraZip = try {

                            // The end-of-central-directory record is at least 22 bytes, so the
                            // backward search begins 22 bytes before the end, and a smaller file
                            // cannot be a ZIP.
                            var end = fs.size() - 22

                            if (end < 0) {
                                throw IOException("not a zip: size=" + fs.size())
                            }

                            // The archive comment can be up to 65535 bytes, so the search never
                            // goes further back than 64 KiB, or to the file start if the file is
                            // shorter.
                            val backwardsBound = maxOf(end - (1L shl 16), 0L)

                            var centralDirectoryZip64: CentralDirectory? = null
                            var commentLen = 0

                            do {
                                val w = Helpers.buffer(fs.source(end))
                                try {
                                    // Each candidate position is read as a fresh buffered source
                                    // and closed in finally, whether or not the signature matches.
                                    if (w.readInt() == 0x06054b50) {
                                        // The two-byte fields are masked with 0xffff so they read
                                        // as unsigned values from 0 to 65535 instead of negative
                                        // shorts.
                                        val diskNumber = w.readShort().toInt() and 0xffff
                                        val diskWithCentralDirStart = w.readShort().toInt() and 0xffff
                                        val numEntriesThisDisk = w.readShort().toInt() and 0xffff
                                        val numEntries = w.readShort().toInt() and 0xffff

                                        // A mismatch between this disk's count and the total, or
                                        // any non-zero disk number, means a multi-volume archive,
                                        // which is rejected.
                                        if (numEntriesThisDisk != numEntries || diskNumber != 0 || diskWithCentralDirStart != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }

                                        w.skip(4L) // centralDirectorySize
                                        // The 32-bit offset is masked to a non-negative Long so
                                        // offsets above 2 GiB do not turn negative.
                                        val centralDirectoryOffset = w.readInt().toLong() and 0xffffffffL
                                        commentLen = w.readShort().toInt() and 0xffff

                                        centralDirectoryZip64 = CentralDirectory(
                                            numEntriesThisDisk.toLong(),
                                            commentLen,
                                            centralDirectoryOffset,
                                        )
                                        w.discard(commentLen)
                                    }
                                } finally {
                                    w.close()
                                }
                                // On a match, end stays at the record's position, and the ZIP64
                                // locator check below depends on that value.
                                if (centralDirectoryZip64 != null) break
                                end -= 1
                            } while (end >= backwardsBound)

                            var zip64Eocd = centralDirectoryZip64
                                ?: throw IOException(
                                    "not a zip: end of central directory signature not found",
                                )

                            // The ZIP64 locator is 20 bytes and sits directly before the classic
                            // record, so it is looked for only when that position is inside the
                            // file.
                            val locatorPosition = end - 20

                            if (locatorPosition > 0) {
                                Helpers.buffer(fs.source(locatorPosition)).use { w ->
                                    if (w.readInt() == 0x07064b50) {
                                        val diskWithCentralDir = w.readInt()
                                        val zip64EocdOffset = w.readLong()

                                        // The total disk count must be exactly 1, so spanned ZIP64
                                        // archives are rejected.
                                        if (w.readInt() != 1 || diskWithCentralDir != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }

                                        Helpers.buffer(fs.source(zip64EocdOffset)).use { z ->
                                            val m = z.readInt()
                                            if (m != 0x06064b50) {
                                                throw IOException("bad zip: expected " + Preconditions2.toHexString(0x06064b50) + " but was " + Preconditions2.toHexString(m))
                                            }

                                            // record size + versionMadeBy + versionNeededToExtract
                                            z.skip(12L)

                                            val diskNumber = z.readInt()
                                            val diskWithCentralDirStart = z.readInt()

                                            val numEntries = z.readLong()

                                            if (numEntries != z.readLong() || diskNumber != 0 || diskWithCentralDirStart != 0) {
                                                throw IOException(
                                                    "unsupported zip: spanned",
                                                )
                                            }

                                            // centralDirectorySize
                                            z.skip(8L)

                                            val centralDirectoryOffset = z.readLong()
                                            // The ZIP64 record replaces the entry count and
                                            // directory offset with 64-bit values, but keeps the
                                            // comment length read from the classic record.
                                            zip64Eocd = CentralDirectory(
                                                numEntries,
                                                commentLen,
                                                centralDirectoryOffset,
                                            )
                                        }
                                    }
                                }
                            }
                            val entries = ArrayList<CentralHeader>()
                            Helpers.buffer(fs.source(zip64Eocd.offset)).use { w ->
                                var i = 0L

                                val n = zip64Eocd.entryCount

                                while (i < n) {
                                    val entry = Preconditions2.readEntry(w)

                                    // An entry whose local header would start at or beyond the
                                    // central directory is invalid, so the whole archive fails.
                                    if (entry.localHeaderOffset >= zip64Eocd.offset) {
                                        throw IOException("bad zip: local file header offset >= central directory offset")
                                    }

                                    // Entries are filtered by name while they are read, so
                                    // rejected paths never reach the index.
                                    val pass = PathLoader.entryFilter.keepPath(entry.name)
                                    if (pass) entries.add(entry)
                                    i++
                                }
                            }
                            val t = Preconditions2.buildIndex(entries)
                            ZipArchive(
                                outputFile,
                                directoryResolver,
                                t,
                            )
                        } catch (e: Throwable) {
                            // On failure the file is closed, and any close error is attached as
                            // suppressed so the original exception is the one rethrown.
                            try {
                                fs.close()
                            } catch (e2: Throwable) {
                                e.addSuppressed(e2)
                            }
                            throw e
                        }
                        // A failure while closing after a successful read is ignored.
                        try {
                            // On success the archive has already been read, so an error while
                            // closing is ignored.
                            fs.close()
                        } catch (e: Throwable) {
                        }
                        Pair(ultraZip, PathLoader.root)
                    } else {
                        null
                    }
                }
                // Directories come first in the result, followed by jars in the order the loader
                // returned their manifests.
                dirs + originJars
            }
            26 -> {
                val lazyHolder = arg as Holder26
                val computable = lazyHolder.computation
                // A null value fails with IllegalArgumentException before compute runs, so compute
                // always gets a non-null value.
                val value = lazyHolder.value ?: throw IllegalArgumentException("Value should be initialized")
                computable.compute(lazyHolder, value)
            }
            27 -> {
                val history = arg as Holder27
                val builder = history.builder
                if (builder != null) {
                    // The builder writes into an empty bundle; if it adds nothing, null is
                    // returned instead of an empty bundle.
                    val bundle = Helpers.bundleOf(*arrayOf<Pair<String, Any?>>())
                    builder.writeTo(bundle)
                    if (!bundle.isEmpty) bundle else null
                } else {
                    null
                }
            }

            28 -> ComposerHashing.hashOf(arg as Describable)
            else -> {
                ActionRunner.run(
                    arg as DispatchedAction,
                )
                UnitValue.INSTANCE
            }
        }

    /** Case 16's list state (not the frame-callback ActionScope): snapshot() is its observable layout result. */
    class ActionScope(@JvmField val layoutResult: MutableState2) {
        fun snapshot(): MutableState2 = layoutResult
    }
}
