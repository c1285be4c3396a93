/*
 * QqFlashResolver is one object type whose layout, equality, arrangement and text behaviors are
 * shared singletons, told apart only by the integer kind passed to the constructor; its companion
 * holds those instances and several standalone helpers. resolve turns a link into a
 * ResolvedDownload. Plain HTTPS links pass straight through. Share pages are loaded in a WebView
 * on the main thread until its download listener sees a direct download URL; handleDownload and
 * finish then hand that result to the suspended coroutine at most once, guarded by a shared done
 * flag. loadBattleItems scans a binary data file for rows keyed by a little-endian id and a UTF-16
 * name, optionally guided by a schema read from a separate header file, and infers where each row
 * stores its BPID value. The remaining companion functions build dynamic color roles by extending
 * a base role with a second definition.
 */
package app.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Point
import android.graphics.Rect
import android.inputmethodservice.InputMethodService
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.WindowMetrics
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Magnifier
import java.io.File
import java.nio.charset.StandardCharsets
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Of the interface methods, only arrangeHorizontal and toString branch on kind; the rest behave
 * the same for every instance, so kind matters only for arrangement and naming.
 */
class QqFlashResolver(@JvmField val kind: Int) :
    LayoutBehavior,
    ColorBehavior,
    EqualityPolicy,
    MagnifierFactory,
    WindowMetricsHelper,
    TextBoundaryProvider,
    TextBehavior,
    Transformer,
    HorizontalArrangement,
    WindowBehavior {

    /**
     * The no-argument form fixes kind at 26, which no toString branch names and which is not 24,
     * so arrangeHorizontal takes its direction-dependent path and toString falls back to the
     * default text.
     */
    constructor() : this(26) {
        GroupIndexMap(16)
        EmptyGroupTable.groups
        GroupStack()
    }

    /**
     * Always throws, whatever the arguments, so metrics must come from currentWindowMetrics
     * instead.
     */
    override fun translateWindowMetrics(windowMetrics: WindowMetrics, density: Float): LayoutWindowMetrics {
        throw UnsupportedOperationException("translateWindowMetrics not available before API30")
    }

    /**
     * Equivalence is Kotlin ==, so distinct objects whose equals returns true count as the same,
     * and null is equivalent only to null.
     */
    override fun equivalent(a: Any?, b: Any?): Boolean = a == b

    override fun currentWindowMetrics(
        context: ContextWrapper,
        densityCompatHelper: DensityCompatHelper,
    ): LayoutWindowMetrics {
        // Unwrap the context until an Activity or InputMethodService is reached.
        var uiContext: Context = context
        // The loop stops at the first Activity or InputMethodService, or at a wrapper whose
        // baseContext is null. Reaching a non-wrapper resets uiContext to the original argument,
        // which matters for an Application: it descends to its base context, which is not a
        // wrapper, and comes back here, so the Application check below still sees the Application.
        while (true) {
            if (uiContext !is ContextWrapper) {
                uiContext = context
                break
            }
            if (uiContext is Activity || uiContext is InputMethodService) break
            if (uiContext.baseContext == null) break
            uiContext = uiContext.baseContext
        }
        // An Activity gets its bounds from WindowBoundsProvider and its density from the Activity
        // itself.
        if (uiContext is Activity) {
            return LayoutWindowMetrics(
                WindowBounds(WindowBoundsProvider.INSTANCE.boundsOf(uiContext)),
                densityCompatHelper.getDensity(uiContext),
            )
        }
        // Only an InputMethodService or an Application survives this check; any other non-Activity
        // context throws IllegalArgumentException.
        if (uiContext !is InputMethodService && uiContext !is Application) {
            throw IllegalArgumentException("Must provide a UiContext or Application Context")
        }
        // These contexts use the full real size of the default display with origin 0,0, so a 1080
        // by 2400 display gives Rect(0, 0, 1080, 2400); the window manager and the density are
        // both taken from the argument context rather than the unwrapped one.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getRealSize(size)
        val bounds = Rect(0, 0, size.x, size.y)
        return LayoutWindowMetrics(bounds, densityCompatHelper.getDensity(context))
    }

    /**
     * Looks up the Executor registered under the BackgroundExecutor key and wraps it as a
     * coroutine dispatcher; a missing or differently typed entry makes the cast throw.
     */
    override fun transform(container: CounterHolder): Any {
        val executor = container.get(TypeKey(BackgroundExecutor::class.java, Executor::class.java)) as Executor
        return executor.asCoroutineDispatcher()
    }

    override fun canUpdateZoom(): Boolean = true

    /**
     * Each call creates a new platform Magnifier for the view; the density argument is not read.
     */
    override fun create(view: View, density: Density3): ContextBridge =
        ContextBridge(Magnifier(view))

    /**
     * Appends a TargetModifierElement, with its flag false, to the end of the given chain through
     * then.
     */
    fun withTarget(modifier: Combinable, target: ModifierTarget): Combinable =
        modifier.then(TargetModifierElement(target, false))

    override fun arrangeHorizontal(
        density: Density3,
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDirection2,
        outPositions: IntArray,
    ) {
        // Kind 24, named AbsoluteArrangement#Left by toString, places from the start whatever the
        // layout direction. Every other kind places at the end for left-to-right layouts, and from
        // the start with the true flag for right-to-left.
        when (kind) {
            24 -> ArrangementPlacement.placeStart(sizes, outPositions, false)
            else -> if (layoutDirection == LayoutDirection2.Ltr) {
                ArrangementPlacement.placeEnd(totalSize, sizes, outPositions, false)
            } else {
                ArrangementPlacement.placeStart(sizes, outPositions, true)
            }
        }
    }

    /**
     * The surrounding text breaks come from the plain text of the layout input; the preceding and
     * following breaks are packed into one Long. The cast requires layoutResult to be a
     * TextLayoutInfo.
     */
    override fun getTextBoundary(layout: SelectionLayout, offset: Int): Long {
        val text = (layout.layoutResult as TextLayoutInfo).input.text.plainText
        return OffsetHelper.pack(TextBreaks.precedingBreak(text, offset), TextBreaks.followingBreak(text, offset))
    }

    /**
     * Only kinds 7, 17, 24, 25 and 29 have fixed names; any other kind prints the default class
     * name and hash.
     */
    override fun toString(): String = when (kind) {
        7 -> "{}"
        17 -> "StructuralEqualityPolicy"
        24 -> "AbsoluteArrangement#Left"
        25 -> "Arrangement#End"
        29 -> "Empty"
        else -> super.toString()
    }

    /**
     * Returns share links unchanged when they are plain HTTPS downloads; QQ share pages are
     * opened in a WebView until the page starts a direct download.
     */
    suspend fun resolve(context: Context, url: String, fileName: String): ResolvedDownload {
        // Trimming first keeps leading or trailing whitespace from failing both the share-link
        // check and the scheme check.
        val shareUrl = url.trim()
        if (!urlChecker.isShareUrl(shareUrl)) {
            if (!Uri.parse(shareUrl).scheme.equals("https", ignoreCase = true)) {
                throw IllegalArgumentException("\u4e0b\u8f7d\u5730\u5740\u5fc5\u987b\u4f7f\u7528 HTTPS")
            }
            val defaultUserAgent = WebSettings.getDefaultUserAgent(context)
            // A pass-through link carries an unknown size of -1, the platform default user agent,
            // an empty cookie, and itself as the page URL.
            return ResolvedDownload(shareUrl, fileName, -1L, defaultUserAgent, "", shareUrl)
        }
        // If the timeout fires first, the result is null and becomes an ErrorState.
        val result = withTimeoutOrNull(RESOLVER_TIMEOUT_MS) {
            // WebView must be created and used on the main thread, so the whole suspension runs on
            // Dispatchers.Main inside the 45 second timeout.
            withContext(Dispatchers.Main) {
                // The coroutine stays suspended until finish resumes it. The download listener,
                // the page client and the cancellation hook all share done, so only the first of
                // them tears the view down and resumes.
                suspendCancellableCoroutine<ResolveResult> { cont ->
                    val done = Ref.BooleanRef()
                    val cookieManager = CookieManager.getInstance()
                    val webView = WebView(context)
                    val cleanup = WebViewCleanup(webView)
                    // JavaScript, DOM storage and cookies are enabled for the page; accepted
                    // cookies are what handleDownload later reads back from the CookieManager.
                    webView.settings.javaScriptEnabled = true
                    webView.settings.domStorageEnabled = true
                    cookieManager.setAcceptCookie(true)
                    // The WebView's own user agent is captured here and used whenever the download
                    // callback reports a blank or null one.
                    val fallbackUserAgent = webView.settings.userAgentString
                    // The MIME type argument is ignored; everything else is forwarded with the
                    // shared state so handleDownload can finish the request.
                    webView.setDownloadListener { downloadUrl, userAgent, contentDisposition, _, contentLength ->
                        handleDownload(
                            done, cookieManager, this@QqFlashResolver, shareUrl, fileName, fallbackUserAgent,
                            cont, webView, cleanup, downloadUrl, userAgent, contentDisposition, contentLength,
                        )
                    }
                    // The page client gets the same done flag, continuation and cleanup, so it can
                    // also end the request; the extra BooleanRef, AttemptCounter and ValueHolder2
                    // are fresh for each resolve call.
                    webView.webViewClient = PageWebClient(
                        cookieManager, webView, shareUrl, fileName, fallbackUserAgent, cont, cleanup,
                        this@QqFlashResolver, done, Ref.BooleanRef(), AttemptCounter(), ValueHolder2(),
                    )
                    // Cancellation handlers may run off the main thread, so the teardown is posted
                    // to the main looper.
                    cont.invokeOnCancellation {
                        // Cancellation passes an ErrorState with an empty message, but by then the
                        // continuation is no longer active, so finish only tears the view down.
                        Handler(Looper.getMainLooper()).post { finish(done, cont, webView, cleanup, ErrorState("")) }
                    }
                    // Loading starts last, after the listener, client and cancellation hook are
                    // attached, so no early callback finds them missing.
                    webView.loadUrl(shareUrl)
                }
            }
        } ?: ErrorState("QQ \u95ea\u4f20\u9875\u9762\u52a0\u8f7d\u8d85\u65f6").also {
            Log.e("QqFlashResolver", "Resolver timed out: $shareUrl")
        }
        // A GotResolution yields its download; an ErrorState, including the timeout one, becomes
        // an IllegalStateException carrying its message.
        return when (result) {
            is GotResolution -> result.download
            is ErrorState -> throw IllegalStateException(result.message)
        }
    }

    companion object {
        /**
         * Upper bound in milliseconds for the whole share-page resolution, including main-thread
         * scheduling and page loading.
         */
        private const val RESOLVER_TIMEOUT_MS = 45_000L

        @JvmField val binaryReader = ByteReader(0)
        /**
         * loadBattleItems parses a header file as a schema only when its first bytes equal these
         * four.
         */
        @JvmField val uassetMagic = byteArrayOf(0xC1.toByte(), 0x83.toByte(), 0x2A, 0x9E.toByte())
        @JvmField val instance2 = QqFlashResolver(2)
        @JvmField val instance3 = QqFlashResolver(3)
        @JvmField val instance4 = QqFlashResolver(4)
        @JvmField val instance5 = QqFlashResolver(5)
        @JvmField val instance6 = QqFlashResolver(6)
        /**
         * Kind 7, which toString renders as {}.
         */
        @JvmField val emptyBraces = QqFlashResolver(7)
        @JvmField val instance8 = QqFlashResolver(8)
        @JvmField val instance9 = QqFlashResolver(9)
        @JvmField val colorRoles = BaseColorRoles()
        @JvmField val instance11 = QqFlashResolver(11)
        @JvmField val instance12 = QqFlashResolver(12)
        @JvmField val instance13 = QqFlashResolver(13)
        @JvmField val instance14 = QqFlashResolver(14)
        /**
         * Decides which links resolve treats as share pages and which download URLs handleDownload
         * accepts.
         */
        @JvmField val urlChecker = UrlValidator(0)
        @JvmField val instance16 = QqFlashResolver(16)
        /**
         * Kind 17, which toString reports as StructuralEqualityPolicy.
         */
        @JvmField val structuralEqualityPolicy = QqFlashResolver(17)
        @JvmField val instance18 = QqFlashResolver(18)
        @JvmField val instance19 = QqFlashResolver(19)
        @JvmField val instance20 = QqFlashResolver(20)

        /** Returns the offset just past the length-prefixed UE string at [offset]. */
        @JvmStatic
        fun skipFString(offset: Int, bytes: ByteArray): Int {
            // The 4-byte length prefix must fit. A non-negative length counts UTF-8 bytes
            // including a trailing terminator byte: a length of 6 at offset 10 gives data from 14
            // and returns end 20.
            val dataStart = offset + 4
            require(dataStart <= bytes.size)
            val length = binaryReader.readIntLe(bytes, offset)
            var value = ""
            val parsed: ParsedFString
            if (length >= 0) {
                // A failed require throws IllegalArgumentException, which loadBattleItems reports
                // as an unsupported structure.
                require(length <= 1_000_000)
                val end = dataStart + length
                require(end <= bytes.size)
                // Lengths 0 and 1 leave the value empty; longer strings drop the final terminator
                // byte.
                if (length > 1) {
                    value = String(bytes.copyOfRange(dataStart, end - 1), StandardCharsets.UTF_8)
                }
                parsed = ParsedFString(end, value)
            } else {
                // Negative lengths mark UTF-16 strings.
                val chars = -length
                require(chars in 0..1_000_000)
                val end = chars * 2 + dataStart
                require(end <= bytes.size)
                // One unit or fewer leaves the value empty; otherwise the final two-byte
                // terminator is dropped.
                if (chars > 1) {
                    value = String(bytes.copyOfRange(dataStart, end - 2), StandardCharsets.UTF_16LE)
                }
                parsed = ParsedFString(end, value)
            }
            return parsed.end
        }

        // Each color is built from a base definition extended with a second definition.
        @JvmStatic
        fun surfaceContainer(): DynamicColorRole {
            // Both definitions mark the role as a background and set no contrast curve; only the
            // extension supplies a chroma multiplier.
            val extension = ColorRoleBuilder()
            extension.name = "surface_container"
            extension.palette = ContainerColorFunctions(29)
            extension.tone = ContainerToneFunctions(0)
            extension.isBackground = true
            extension.chromaMultiplier = ContainerToneFunctions(1)
            val extended = extension.build()
            val base = ColorRoleBuilder()
            base.name = "surface_container"
            base.palette = PrimaryColorFunctions(16)
            base.tone = PrimaryColorFunctions(17)
            base.isBackground = true
            return base.build().toBuilder().extendWith(extended).build()
        }

        @JvmStatic
        fun surfaceVariant(): DynamicColorRole {
            // The extension starts from colorRoles' base surface variant and changes only its
            // name, so every other field comes from that role.
            val extension = colorRoles.baseSurfaceVariant().toBuilder()
            extension.name = "surface_variant"
            val extended = extension.build()
            val base = ColorRoleBuilder()
            base.name = "surface_variant"
            base.palette = BackgroundColorFunctions(27)
            base.tone = PrimaryColorFunctions(8)
            base.isBackground = true
            return base.build().toBuilder().extendWith(extended).build()
        }

        @JvmStatic
        fun onBackground(): DynamicColorRole {
            // The extension copies colorRoles' base on-background role and replaces only its name
            // and tone.
            val extension = colorRoles.baseOnBackground().toBuilder()
            extension.name = "on_background"
            extension.tone = NeutralColorFunctions(10)
            val extended = extension.build()
            val base = ColorRoleBuilder()
            base.name = "on_background"
            base.palette = BackgroundColorFunctions(23)
            base.tone = BackgroundColorFunctions(24)
            base.background = BackgroundColorFunctions(25)
            base.contrastCurve = BackgroundColorFunctions(26)
            return base.build().toBuilder().extendWith(extended).build()
        }

        @JvmStatic
        fun onError(): DynamicColorRole {
            // The base sets palette, tone, background and contrast curve. The extension sets
            // palette, background and contrast curve but no tone.
            val extension = ColorRoleBuilder()
            extension.name = "on_error"
            extension.palette = NeutralColorFunctions(19)
            extension.background = NeutralColorFunctions(20)
            extension.contrastCurve = NeutralColorFunctions(21)
            val extended = extension.build()
            val base = ColorRoleBuilder()
            base.name = "on_error"
            base.palette = BackgroundColorFunctions(12)
            base.tone = BackgroundColorFunctions(13)
            base.background = BackgroundColorFunctions(14)
            base.contrastCurve = BackgroundColorFunctions(15)
            return base.build().toBuilder().extendWith(extended).build()
        }

        @JvmStatic
        fun onErrorContainer(): DynamicColorRole {
            // Same shape as onError: the extension supplies palette, background and contrast
            // curve, and the base adds a tone.
            val extension = ColorRoleBuilder()
            extension.name = "on_error_container"
            extension.palette = ContainerToneFunctions(20)
            extension.background = ContainerToneFunctions(21)
            extension.contrastCurve = ContainerToneFunctions(22)
            val extended = extension.build()
            val base = ColorRoleBuilder()
            base.name = "on_error_container"
            base.palette = ErrorColorFunctions(26)
            base.tone = ErrorColorFunctions(27)
            base.background = ErrorColorFunctions(28)
            base.contrastCurve = ErrorColorFunctions(29)
            return base.build().toBuilder().extendWith(extended).build()
        }

        @JvmStatic
        fun onPrimary(): DynamicColorRole {
            val extension = ColorRoleBuilder()
            extension.name = "on_primary"
            extension.palette = NeutralColorFunctions(6)
            extension.background = NeutralColorFunctions(7)
            extension.contrastCurve = NeutralColorFunctions(8)
            val extended = extension.build()
            val base = ColorRoleBuilder()
            base.name = "on_primary"
            base.palette = PrimaryColorFunctions(12)
            base.tone = PrimaryColorFunctions(13)
            base.background = PrimaryColorFunctions(14)
            base.contrastCurve = PrimaryColorFunctions(15)
            return base.build().toBuilder().extendWith(extended).build()
        }

        @JvmStatic
        fun onPrimaryContainer(): DynamicColorRole {
            val extension = ColorRoleBuilder()
            extension.name = "on_primary_container"
            extension.palette = SecondaryColorFunctions(24)
            extension.background = SecondaryColorFunctions(25)
            extension.contrastCurve = SecondaryColorFunctions(26)
            val extended = extension.build()
            val base = ColorRoleBuilder()
            base.name = "on_primary_container"
            base.palette = BackgroundColorFunctions(28)
            base.tone = BackgroundColorFunctions(29)
            base.background = PrimaryColorFunctions(0)
            base.contrastCurve = PrimaryColorFunctions(1)
            return base.build().toBuilder().extendWith(extended).build()
        }

        @JvmStatic
        fun onPrimaryFixed(): DynamicColorRole {
            // Only the base sets a second background here; the extension again supplies palette,
            // background and contrast curve without a tone.
            val extension = ColorRoleBuilder()
            extension.name = "on_primary_fixed"
            extension.palette = ContainerToneFunctions(6)
            extension.background = ContainerToneFunctions(7)
            extension.contrastCurve = ContainerToneFunctions(8)
            val extended = extension.build()
            val base = ColorRoleBuilder()
            base.name = "on_primary_fixed"
            base.palette = FixedColorFunctions(15)
            base.tone = FixedColorFunctions(17)
            base.background = FixedColorFunctions(18)
            base.secondBackground = FixedColorFunctions(19)
            base.contrastCurve = FixedColorFunctions(20)
            return base.build().toBuilder().extendWith(extended).build()
        }

        @JvmStatic
        fun onSecondary(): DynamicColorRole {
            // The extension mixes a NeutralColorFunctions palette with SecondaryToneFunctions
            // background and contrast curve.
            val extension = ColorRoleBuilder()
            extension.name = "on_secondary"
            extension.palette = NeutralColorFunctions(23)
            extension.background = SecondaryToneFunctions(4)
            extension.contrastCurve = SecondaryToneFunctions(12)
            val extended = extension.build()
            val base = ColorRoleBuilder()
            base.name = "on_secondary"
            base.palette = SecondaryColorFunctions(7)
            base.tone = SecondaryColorFunctions(9)
            base.background = SecondaryColorFunctions(10)
            base.contrastCurve = SecondaryColorFunctions(11)
            return base.build().toBuilder().extendWith(extended).build()
        }

        @JvmStatic
        fun onSecondaryContainer(): DynamicColorRole {
            val extension = ColorRoleBuilder()
            extension.name = "on_secondary_container"
            extension.palette = ContainerColorFunctions(13)
            extension.background = ContainerColorFunctions(14)
            extension.contrastCurve = ContainerColorFunctions(15)
            val extended = extension.build()
            val base = ColorRoleBuilder()
            base.name = "on_secondary_container"
            base.palette = PrimaryColorFunctions(29)
            base.tone = SecondaryColorFunctions(0)
            base.background = SecondaryColorFunctions(1)
            base.contrastCurve = SecondaryColorFunctions(2)
            return base.build().toBuilder().extendWith(extended).build()
        }

        @JvmStatic
        fun onSurfaceVariant(): DynamicColorRole {
            // The extension adds a chroma multiplier, and the base uses colorRoles::highestSurface
            // as its background instead of a numbered function.
            val extension = ColorRoleBuilder()
            extension.name = "on_surface_variant"
            extension.palette = NeutralColorFunctions(1)
            extension.chromaMultiplier = NeutralColorFunctions(2)
            extension.background = NeutralColorFunctions(3)
            extension.contrastCurve = NeutralColorFunctions(4)
            val extended = extension.build()
            val base = ColorRoleBuilder()
            base.name = "on_surface_variant"
            base.palette = FixedColorFunctions(12)
            base.tone = FixedColorFunctions(13)
            base.background = colorRoles::highestSurface
            base.contrastCurve = FixedColorFunctions(14)
            return base.build().toBuilder().extendWith(extended).build()
        }

        @JvmStatic
        fun onTertiaryContainer(): DynamicColorRole {
            val extension = ColorRoleBuilder()
            extension.name = "on_tertiary_container"
            extension.palette = ContainerColorFunctions(19)
            extension.background = ContainerColorFunctions(20)
            extension.contrastCurve = ContainerColorFunctions(21)
            val extended = extension.build()
            val base = ColorRoleBuilder()
            base.name = "on_tertiary_container"
            base.palette = ErrorColorFunctions(22)
            base.tone = ErrorColorFunctions(23)
            base.background = ErrorColorFunctions(24)
            base.contrastCurve = ErrorColorFunctions(25)
            return base.build().toBuilder().extendWith(extended).build()
        }

        @JvmStatic
        fun outline(): DynamicColorRole {
            // Like onSurfaceVariant, the base background is colorRoles::highestSurface and the
            // extension adds a chroma multiplier; its contrast curve comes from
            // OutlineColorFunctions.
            val extension = ColorRoleBuilder()
            extension.name = "outline"
            extension.palette = ContainerToneFunctions(27)
            extension.chromaMultiplier = ContainerToneFunctions(28)
            extension.background = ContainerToneFunctions(29)
            extension.contrastCurve = OutlineColorFunctions(0)
            val extended = extension.build()
            val base = ColorRoleBuilder()
            base.name = "outline"
            base.palette = PrimaryColorFunctions(19)
            base.tone = PrimaryColorFunctions(20)
            base.background = colorRoles::highestSurface
            base.contrastCurve = PrimaryColorFunctions(21)
            return base.build().toBuilder().extendWith(extended).build()
        }

        @JvmStatic
        fun outlineVariant(): DynamicColorRole {
            // Same structure as outline, with highestSurface as the base background and a chroma
            // multiplier in the extension.
            val extension = ColorRoleBuilder()
            extension.name = "outline_variant"
            extension.palette = NeutralColorFunctions(22)
            extension.chromaMultiplier = NeutralColorFunctions(24)
            extension.background = NeutralColorFunctions(25)
            extension.contrastCurve = NeutralColorFunctions(26)
            val extended = extension.build()
            val base = ColorRoleBuilder()
            base.name = "outline_variant"
            base.palette = FixedColorFunctions(25)
            base.tone = FixedColorFunctions(26)
            base.background = colorRoles::highestSurface
            base.contrastCurve = FixedColorFunctions(28)
            return base.build().toBuilder().extendWith(extended).build()
        }

        /**
         * Reads the BattleItem rows from [dataFile], using the UAsset schema in [uassetFile]
         * when it is a different file than the data.
         */
        @JvmStatic
        fun loadBattleItems(uassetFile: File, dataFile: File): ParsedBattleItemTable {
            // A missing data file throws IllegalArgumentException rather than DecodeException.
            require(dataFile.isFile) { "Missing BattleItem data: ${dataFile.path}" }
            val data = dataFile.readBytes()
            // Canonical paths are compared, so a schema is read only when the header resolves to a
            // different file. Passing the same file twice skips the schema and relies on offset
            // inference alone.
            val uasset = if (uassetFile.canonicalFile != dataFile.canonicalFile) uassetFile else null
            val reader = binaryReader
            val schema: BattleItemSchema? = if (uasset != null) {
                if (!uasset.isFile) {
                    throw DecodeException(null, "Missing BattleItem UAsset: ${uasset.path}")
                }
                val header = uasset.readBytes()
                // A header shorter than four bytes, or one not starting with the magic, yields
                // null; that becomes the Invalid DecodeException below.
                val parsed = if (header.size >= 4 && uassetMagic.indices.all { header[it] == uassetMagic[it] }) {
                    try {
                        // Package summary: custom versions, folder name, then the name table.
                        val customVersionCount = reader.readIntLe(header, 20)
                        require(customVersionCount in 0..4096)
                        val folderNameOffset = customVersionCount * 20 + 28
                        require(folderNameOffset <= header.size)
                        val folderNameEnd = skipFString(folderNameOffset, header)
                        // After the folder name, the name count is read at +4 and the name offset
                        // at +8; the +12 bound makes sure both ints fit.
                        val nameOffsetPosition = folderNameEnd + 8
                        require(folderNameEnd + 12 <= header.size)
                        val nameCount = reader.readIntLe(header, folderNameEnd + 4)
                        val nameOffset = reader.readIntLe(header, nameOffsetPosition)
                        require(nameCount in 1..2_000_000)
                        require(nameOffset >= 0 && nameOffset < header.size)
                        // The full parser must report the same number of names as the hand-read
                        // count, so a header on which the two disagree is rejected.
                        val asset = UAssetPackage.parser.parse(header)
                        val names = asset.names
                        require(names.size == nameCount)
                        // Four properties go through findRequiredProperty and six through
                        // findOptionalProperty; the optional results may be null and are skipped
                        // per row below.
                        val bpid = BattleItemSchema.findRequiredProperty(asset, "BPID_", "IntProperty", 4)
                        val itemId = BattleItemSchema.findRequiredProperty(asset, "ItemID_", "IntProperty", 4)
                        val bigIcon = BattleItemSchema.findRequiredProperty(asset, "ItemBigIcon_n_", "NameProperty", 8)
                        val smallIcon = BattleItemSchema.findRequiredProperty(asset, "ItemSmallIcon_n_", "NameProperty", 8)
                        val whiteIcon = BattleItemSchema.findOptionalProperty(asset, "ItemWhiteIcon_n_", "NameProperty", 8)
                        val killWhiteIcon = BattleItemSchema.findOptionalProperty(asset, "KillWhiteIcon_", "NameProperty", 8)
                        val itemType = BattleItemSchema.findOptionalProperty(asset, "ItemType_", "IntProperty", 4)
                        val itemSubType = BattleItemSchema.findOptionalProperty(asset, "ItemSubType_", "IntProperty", 4)
                        val itemQuality = BattleItemSchema.findOptionalProperty(asset, "ItemQuality_", "IntProperty", 4)
                        val rareLevel = BattleItemSchema.findOptionalProperty(asset, "Rarelevel_", "IntProperty", 4)
                        // Some name must start with ItemName_, matched case-sensitively, and one
                        // must be exactly RowStruct.
                        val hasItemName = names.any { it.text.startsWith("ItemName_", false) }
                        val hasRowStruct = names.any { it.text == "RowStruct" }
                        if (!hasItemName || !hasRowStruct) {
                            throw IllegalArgumentException("BattleItem UAsset schema is missing BPID/ItemID/ItemName/RowStruct")
                        }
                        BattleItemSchema(
                            nameCount, hasItemName, asset, bpid, itemId, bigIcon, smallIcon, whiteIcon,
                            killWhiteIcon, itemType, itemSubType, itemQuality, rareLevel,
                        )
                    } catch (e: IllegalArgumentException) {
                        throw DecodeException(e, "Unsupported BattleItem UAsset structure: ${uasset.name}")
                    } catch (e: IndexOutOfBoundsException) {
                        throw DecodeException(e, "Truncated BattleItem UAsset structure: ${uasset.name}")
                    }
                } else {
                    null
                }
                parsed ?: throw DecodeException(null, "Invalid BattleItem UAsset: ${uasset.name}")
            } else {
                null
            }

            // Rows are found by their UTF-16 item name, preceded by a 32-bit item id 29 bytes earlier.
            val rows = ArrayList<BattleItemRow>()
            // Scanning starts at 29 so the id slot 29 bytes back is in range. A length from -140
            // to -2 is taken as a UTF-16 name of 1 to 139 characters plus a terminator.
            var i = 29
            while (i <= data.size - 4) {
                val length = reader.readIntLe(data, i)
                if (length in -140..-2) {
                    val textStart = i + 4
                    // For example, length -6 at i = 100 gives textStart 104, textEnd 116, a
                    // terminator in bytes 114 and 115, and a row starting at 71.
                    val textEnd = textStart - length * 2
                    val rowStart = i - 29
                    if (textEnd <= data.size) {
                        val terminator = textEnd - 2
                        if (data[terminator].toInt() == 0 && data[textEnd - 1].toInt() == 0) {
                            val id = reader.readUInt32Le(data, rowStart)
                            // Ids outside 1000 to 999,999,999 reject the candidate. On a match,
                            // scanning jumps past the name so its bytes are not rescanned;
                            // otherwise it moves one byte.
                            if (id in 1000L until 1_000_000_000L) {
                                val name = String(data.copyOfRange(textStart, terminator), StandardCharsets.UTF_16LE)
                                // The row end is provisionally the data size; the real end is set
                                // after sorting.
                                rows.add(BattleItemRow(id, name, rowStart, data.size, textEnd))
                                i = textEnd
                                continue
                            }
                        }
                    }
                }
                i++
            }
            // Sorting by start is required because each row's end is taken from the next row's
            // start.
            rows.sortBy { it.start }
            // Each row ends where the next one starts.
            val bounded = rows.mapIndexed { index, row ->
                val next = rows.getOrNull(index + 1)
                val end = next?.start ?: data.size
                BattleItemRow(row.rowId, row.name, row.start, end, row.nameEnd)
            }
            // An empty scan throws IllegalArgumentException before any offset inference.
            require(bounded.isNotEmpty()) { "No BattleItem rows found: ${dataFile.name}" }

            // Score every offset after the name by how many rows hold their own id (or id * 100) there.
            val candidates = (32..288).map { delta ->
                var matches = 0
                for (row in bounded) {
                    val pos = row.nameEnd + delta
                    if (pos + 4 <= row.end) {
                        val value = reader.readUInt32Le(data, pos)
                        val id = row.rowId
                        val scaled = 100L * id
                        if (value == id || scaled <= 0xFFFF_FFFFL && value == scaled) {
                            matches++
                        }
                    }
                }
                BpidCandidate(delta, matches)
            }
            // The sort is stable, so among tied scores the smallest delta ranks first.
            val ranked = candidates.sortedByDescending { it.strongMatches }
            val top = ranked.first()
            val second = ranked.getOrElse(1) { BpidCandidate(-1, 0) }
            // The best delta needs at least 8 matches or one per twenty rows, whichever is larger,
            // and at least twice the runner-up plus 4. With 400 rows the minimum is 20, and a best
            // of 30 passes against a runner-up of 12 (needs 28) but fails against 14 (needs 32).
            val minimum = maxOf(8, bounded.size / 20)
            if (top.strongMatches < minimum || top.strongMatches < second.strongMatches * 2 + 4) {
                throw DecodeException(
                    null,
                    "Unable to locate a unique BattleItem BPID field (best=${top.strongMatches}, second=${second.strongMatches}, rows=${bounded.size})",
                )
            }
            val likelyOffset = top.delta

            // With a schema, each BPID offset comes from findValueOffset, falling back to the
            // inferred delta when that gives null. Either way it must start after the name and fit
            // 4 bytes inside the row. Rows sharing an id collapse to the last one in start order.
            val rowsById = bounded.associateBy({ it.rowId }) { row ->
                val bpidOffset = schema?.let { BattleItemSchema.findValueOffset(data, row.start, row.end, it.bpid) }
                    ?: (row.nameEnd + likelyOffset)
                if (bpidOffset < row.nameEnd || bpidOffset + 4 > row.end) {
                    throw DecodeException(null, "BattleItem BPID is outside row ${row.rowId}: ${dataFile.name}")
                }
                // Icon, quality and rarity fields stay as nullable offsets, while item type and
                // subtype are read as ints and default to 0 when absent.
                BattleItemTableRow(
                    row.rowId, row.name, row.start, row.end, row.nameEnd, bpidOffset,
                    reader.readUInt32Le(data, bpidOffset),
                    schema?.let { BattleItemSchema.findValueOffset(data, row.start, row.end, it.bigIcon) },
                    schema?.let { BattleItemSchema.findValueOffset(data, row.start, row.end, it.smallIcon) },
                    schema?.whiteIcon?.let { BattleItemSchema.findValueOffset(data, row.start, row.end, it) },
                    schema?.killWhiteIcon?.let { BattleItemSchema.findValueOffset(data, row.start, row.end, it) },
                    schema?.itemType?.let { BattleItemSchema.findValueOffset(data, row.start, row.end, it) }
                        ?.let { reader.readIntLe(data, it) } ?: 0,
                    schema?.itemSubType?.let { BattleItemSchema.findValueOffset(data, row.start, row.end, it) }
                        ?.let { reader.readIntLe(data, it) } ?: 0,
                    schema?.itemQuality?.let { BattleItemSchema.findValueOffset(data, row.start, row.end, it) },
                    schema?.rareLevel?.let { BattleItemSchema.findValueOffset(data, row.start, row.end, it) },
                )
            }
            // The most common BPID position relative to the row data.
            val bpidFieldOffset = rowsById.values
                .groupingBy { it.bpidOffset - it.nameEnd }
                .eachCount()
                .maxByOrNull { it.value }
                ?.key ?: likelyOffset
            // The returned map keeps rows in start order.
            return ParsedBattleItemTable(data, LinkedHashMap(rowsById), bpidFieldOffset, schema)
        }

        /** Tears the WebView down once and hands [result] to the waiting coroutine. */
        @JvmStatic
        fun finish(
            done: Ref.BooleanRef,
            cont: CancellableContinuation<ResolveResult>,
            view: WebView,
            cleanup: WebViewCleanup,
            result: ResolveResult,
        ) {
            // The done flag turns repeated calls into no-ops, so the listener, the page client and
            // the cancellation hook never tear the view down twice.
            if (done.element) return
            done.element = true
            view.stopLoading()
            // A plain WebViewClient replaces the page client before destroy, so the page client
            // gets no further callbacks during teardown.
            view.webViewClient = WebViewClient()
            cleanup.handle.dispose()
            view.destroy()
            // After cancellation or timeout the continuation is no longer active, so the result is
            // dropped and only the teardown runs.
            if (cont.isActive) {
                cont.resume(result)
            }
        }

        /** Captures a direct download started by the share page, together with its cookies. */
        @JvmStatic
        fun handleDownload(
            done: Ref.BooleanRef,
            cookieManager: CookieManager,
            resolver: QqFlashResolver,
            pageUrl: String,
            fileName: String,
            fallbackUserAgent: String,
            cont: CancellableContinuation<ResolveResult>,
            view: WebView,
            cleanup: WebViewCleanup,
            url: String,
            userAgent: String?,
            contentDisposition: String?,
            contentLength: Long,
        ) {
            // Callbacks after completion, and URLs the checker does not accept as direct
            // downloads, return here and leave the page loading.
            if (done.element || !urlChecker.isDirectDownloadUrl(url)) return
            cookieManager.flush()
            val pageCookie = cookieManager.getCookie(pageUrl) ?: ""
            val downloadCookie = cookieManager.getCookie(url) ?: ""
            val headers = arrayOf(pageCookie, downloadCookie)
            // Later headers override earlier cookies with the same name.
            val cookies = LinkedHashMap<String, String>()
            for (header in headers) {
                // Each part is kept whole as name=value; parts without = or with a blank name are
                // dropped. A page cookie of a=1; b=2 and a download cookie of b=3; c give a=1;
                // b=3, because the later b replaces the value but keeps its first position.
                for (part in header.split(';')) {
                    val entry = part.trim()
                    val separator = entry.indexOf('=')
                    val rawName = if (separator == -1) "" else entry.substring(0, separator)
                    val name = rawName.trim()
                    if (!name.isBlank() && entry.contains('=')) {
                        cookies[name] = entry
                    }
                }
            }
            val cookie = cookies.values.joinToString("; ")
            // A blank fileName is replaced by the platform's guess from the URL and
            // Content-Disposition.
            val resolvedName = fileName.ifBlank { URLUtil.guessFileName(url, contentDisposition, null) }
            // Zero or negative lengths become -1, the same unknown size used for pass-through
            // links.
            val totalBytes = contentLength.takeIf { it > 0L } ?: -1L
            // A null or blank user agent from the callback falls back to the WebView's own.
            val requestUserAgent = userAgent?.takeIf { !it.isBlank() } ?: fallbackUserAgent
            val download = ResolvedDownload(url, resolvedName, totalBytes, requestUserAgent, cookie, pageUrl)
            finish(done, cont, view, cleanup, GotResolution(download))
        }
    }
}
