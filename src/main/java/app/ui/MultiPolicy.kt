/*
 * Bundles many interface implementations into one class whose integer kind selects the behaviour
 * of equivalent, arrangeHorizontal and toString, while the other overrides ignore it. Window
 * bounds come from reflection on the activity configuration and hidden display info, with public
 * display size queries as a fallback, and are then widened over the navigation bar and cutout
 * insets. Two composer-driven functions draw an Icon or a Drawable inside restart groups,
 * remembering the loaded drawable between passes. Preferences round-trip through PreferencesProto,
 * with readPreferences and writePreferences mirroring each other type by type. The companion holds
 * preset instances, a lazily created shared instance, an item-category table and byte search
 * helpers that recognise item tables.
 */
package app.ui

import kotlinx.coroutines.asCoroutineDispatcher
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.util.Log
import android.view.DisplayCutout
import java.io.FileInputStream
import java.io.IOException
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.nio.charset.StandardCharsets
import java.util.concurrent.Executor

/**
 * kind is the only per-instance state, for example kind 12 makes equivalent false for every pair
 * and toString return NeverEqualPolicy.
 */
class MultiPolicy(@JvmField val kind: Int) :
    WindowBoundsProvider,
    DensityCompatHelper,
    ByteRangeCopier,
    Transformer,
    EqualityPolicy,
    HorizontalArrangement,
    LayoutContext,
    ComponentLookup,
    OffsetReader {

    /**
     * The argument is not stored and the instance always gets kind 26, which no kind switch names,
     * so it takes every default branch: identity equality, direction-based placement and the
     * inherited toString.
     */
    constructor(autofillParsingPositivePolicy: ParsingPositivePolicy) : this(26)

    // Both halves of the packed value are the float NaN bit pattern.
    override fun timestamp(): Long = 9205357640488583168L

    /**
     * With kind 12 no pair is equivalent, not even an object with itself, so every value counts as
     * different; all other kinds compare references, so two equal but distinct objects are not
     * equivalent.
     */
    override fun equivalent(a: Any?, b: Any?): Boolean {
        return when (kind) {
            12 -> false
            else -> a === b
        }
    }

    /**
     * Returns a new array of paramInt2 bytes copied from paramInt1 onward, for example a 10-byte
     * source with offset 3 and length 4 yields bytes 3 to 6; a range running past the source makes
     * System.arraycopy throw, and a negative length fails at allocation.
     */
    override fun copyRange(paramArrayOfByte: ByteArray, paramInt1: Int, paramInt2: Int): ByteArray {
        val arrayOfByte = ByteArray(paramInt2)
        System.arraycopy(paramArrayOfByte, paramInt1, arrayOfByte, 0, paramInt2)
        return arrayOfByte
    }

    /**
     * Fetches the Executor registered under the WorkerType key and adapts it into a coroutine
     * dispatcher that runs work on that executor; the cast throws if the lookup yields null or
     * something else.
     */
    override fun transform(paramDef: CounterHolder): Any {
        val executor = paramDef.get(TypeKey(WorkerType::class.java, Executor::class.java)) as Executor
        return executor.asCoroutineDispatcher()
    }

    /**
     * Reads the real display density from the context resources, unlike density(), which ignores
     * the device.
     */
    override fun getDensity(context: ContextWrapper): Float = context.resources.displayMetrics.density

    /**
     * Always the shared UNIT_DENSITY, both values 1.0.
     */
    override fun density(): Density3 = UNIT_DENSITY

    /**
     * Always left to right, whatever the device locale.
     */
    override fun getLayoutDirection(): LayoutDirection2 = LAYOUT_DIRECTION

    /**
     * Computes the window bounds in pixels in stages: hidden window configuration bounds, then,
     * outside multi-window mode only, widening over the navigation bar and over cutout safe insets
     * toward the real display size.
     */
    override fun boundsOf(paramActivity: Activity): Rect {
        // Used only for its log tag.
        val provider = WindowBoundsProvider.INSTANCE
        val bounds = Rect()
        val configuration = paramActivity.resources.configuration
        var displayCutout: DisplayCutout? = null
        try {
            // The configuration field is hidden, so it is read reflectively; the four reflective
            // failures caught below switch to the public display size instead.
            val field = Configuration::class.java.getDeclaredField("windowConfiguration")
            field.isAccessible = true
            val windowConfiguration = field[configuration]
            // Multi-window mode takes the full bounds, otherwise the app bounds are taken and may
            // be widened by the later steps.
            if (paramActivity.isInMultiWindowMode) {
                val method = windowConfiguration.javaClass.getDeclaredMethod("getBounds")
                val result = method.invoke(windowConfiguration)
                bounds.set(result as Rect)
            } else {
                val method = windowConfiguration.javaClass.getDeclaredMethod("getAppBounds")
                val result = method.invoke(windowConfiguration)
                bounds.set(result as Rect)
            }
        } catch (exception: Exception) {
            // Only reflective failures are tolerated; anything else, such as a ClassCastException
            // or NullPointerException from a result that is not a Rect, is rethrown.
            if (exception !is NoSuchFieldException && exception !is NoSuchMethodException &&
                exception !is IllegalAccessException && exception !is InvocationTargetException
            ) {
                throw exception
            }
            Log.w(provider.getTAG(), exception)
            // Fallback that fills bounds from the default display's public size query.
            paramActivity.windowManager.defaultDisplay.getRectSize(bounds)
        }
        val display = paramActivity.windowManager.defaultDisplay
        val size = Point()
        // The full physical display size is what every following adjustment compares against.
        display.getRealSize(size)
        // Multi-window bounds are final; no navigation bar or cutout correction applies to them.
        if (paramActivity.isInMultiWindowMode) return bounds
        // The platform navigation bar height is looked up by name; an identifier of 0 means it is
        // absent and the height is treated as 0.
        val identifier =
            paramActivity.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        val navigationBarHeight: Int
        navigationBarHeight = if (identifier > 0) {
            paramActivity.resources.getDimensionPixelSize(identifier)
        } else {
            0
        }
        // Extend the bounds over the navigation bar on whichever edge it occupies.
        if (bounds.bottom + navigationBarHeight == size.y) {
            // Example: real height 2400, bottom 2274 and bar height 126 add up, so bottom becomes
            // 2400; only the first matching edge is widened.
            bounds.bottom += navigationBarHeight
        } else if (bounds.right + navigationBarHeight == size.x) {
            // Reached only when the bottom edge did not match, covering a bar along the right
            // edge.
            bounds.right += navigationBarHeight
        } else if (bounds.left == navigationBarHeight) {
            // A left edge equal to the bar height is read as a bar on the left and reset to 0.
            bounds.left = 0
        }
        // Bounds already covering the real display in both dimensions have nothing left to reclaim
        // from a cutout.
        if (bounds.width() >= size.x && bounds.height() >= size.y || paramActivity.isInMultiWindowMode) return bounds
        try {
            // DisplayInfo is hidden, so an instance is created reflectively and filled by the
            // display's getDisplayInfo to reach its cutout; displayCutout stays null when the
            // field holds anything else.
            val displayInfoClass = Class.forName("android.view.DisplayInfo")
            val constructor = displayInfoClass.getConstructor()
            constructor.isAccessible = true
            val obj = constructor.newInstance()
            val method =
                display.javaClass.getDeclaredMethod("getDisplayInfo", obj.javaClass)
            method.isAccessible = true
            method.invoke(display, obj)
            val field = obj.javaClass.getDeclaredField("displayCutout")
            field.isAccessible = true
            val cutout = field[obj]
            if (cutout is DisplayCutout) displayCutout = cutout
        } catch (exception: Exception) {
            // As above, reflective and instantiation failures are only logged, leaving
            // displayCutout null, and other exceptions propagate.
            if (exception !is ClassNotFoundException && exception !is NoSuchMethodException &&
                exception !is NoSuchFieldException && exception !is IllegalAccessException &&
                exception !is InvocationTargetException && exception !is InstantiationException
            ) {
                throw exception
            }
            Log.w(provider.getTAG(), exception)
        }
        // Without a cutout, the navigation bar adjusted bounds are the result.
        if (displayCutout == null) return bounds
        // Give back the areas that were only excluded because of the display cutout.
        if (bounds.left == displayCutout.getSafeInsetLeft()) {
            bounds.left = 0
        }
        // The right gap is measured from the real width: width 1080, right 1000 and a right safe
        // inset of 80 give right 1080.
        if (size.x - bounds.right == displayCutout.getSafeInsetRight()) {
            bounds.right += displayCutout.getSafeInsetRight()
        }
        // An edge is widened only when its gap equals that side's safe inset exactly: top 80 with
        // inset 80 becomes 0, while top 100 stays.
        if (bounds.top == displayCutout.getSafeInsetTop()) {
            bounds.top = 0
        }
        if (size.y - bounds.bottom == displayCutout.getSafeInsetBottom()) {
            bounds.bottom += displayCutout.getSafeInsetBottom()
        }
        return bounds
    }

    override fun arrangeHorizontal(
        paramDensity: Density3,
        paramInt: Int,
        paramArrayOfInt1: IntArray,
        paramLayoutDirection: LayoutDirection2,
        paramArrayOfInt2: IntArray
    ) {
        // Kind 24 places at the end with the flag false whatever the direction; every other kind
        // places at the start for Ltr and at the end with the flag true otherwise.
        if (kind != 24) {
            if (paramLayoutDirection == LayoutDirection2.Ltr) {
                ArrangementPlacement.placeStart(paramArrayOfInt1, paramArrayOfInt2, false)
                return
            }
            ArrangementPlacement.placeEnd(
                paramInt,
                paramArrayOfInt1,
                paramArrayOfInt2,
                true
            )
            return
        }
        ArrangementPlacement.placeEnd(paramInt, paramArrayOfInt1, paramArrayOfInt2, false)
    }

    /**
     * A class is registered when it is MessageLite or any subtype, the same test getProvider
     * enforces before fetching.
     */
    override fun isRegistered(paramClass: Class<*>): Boolean {
        return MessageLite::class.java.isAssignableFrom(paramClass)
    }

    /**
     * The inner scope must be a ScopeOffsets or the cast throws; the packed Long comes straight
     * from offsetAt.
     */
    override fun getOffset(measureScope: MeasureScope, paramInt: Int): Long {
        return (measureScope.scope as ScopeOffsets).offsetAt(paramInt)
    }

    /**
     * Draws the drawable in a box sized to IconComposable.DefaultSize inside a restart group, or
     * skips the group body when the composer decides nothing needs redrawing.
     */
    fun drawDrawable(drawable: Drawable, composer: TaskProvider, paramInt: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(257732500)
        // A changed drawable sets bit 4 and an unchanged one bit 2, ORed with paramInt; an
        // unchanged drawable with paramInt 0 gives dirty 2, so shouldExecute gets false as its
        // second argument.
        val dirty = (if (composerImpl.changedInstance(drawable)) 4 else 2) or paramInt
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val modifier = SizeModifiers.size(Combinable.EMPTY, IconComposable.DefaultSize)
            val drawableChanged = composerImpl.changedInstance(drawable)
            var remembered = composerImpl.rememberedValue()
            // A new DrawCallback is built only when the drawable instance changed or nothing was
            // remembered yet, so passes with the same drawable reuse the stored callback.
            if (drawableChanged || remembered === TaskProvider.Companion.empty) {
                remembered = DrawCallback(24, drawable)
                composerImpl.updateRememberedValue(remembered)
            }
            Layouts.box(UiHelpers.drawWith(modifier, remembered as DrawCallback), composerImpl, 0)
        } else {
            composerImpl.skipToGroupEnd()
        }
        // A scope is returned only when the group can restart, and its block then holds paramInt,
        // this and the drawable for a later call.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = ComposableRestarter(paramInt, 2, this, drawable)
        }
    }

    /**
     * Loads the icon's drawable with the current LocalContext, remembers it until icon or context
     * changes, and hands it to drawDrawable.
     */
    fun drawIcon(icon: Icon, composer: TaskProvider, paramInt: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(2116504409)
        val dirty = (if (composerImpl.changedInstance(icon)) 4 else 2) or paramInt
        // Mask 19 keeps bits 1, 2 and 16, so the second argument is false only for dirty 18: an
        // unchanged icon (2) with paramInt setting 16 and leaving bit 1 clear.
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 19) != 18)) {
            val context = composerImpl.consume(AndroidCompositionLocals.LocalContext) as Context
            // or evaluates both changed checks on every pass instead of stopping at the first true
            // one.
            val inputsChanged = composerImpl.changed(icon) or composerImpl.changed(context)
            var remembered = composerImpl.rememberedValue()
            if (inputsChanged || remembered === TaskProvider.Companion.empty) {
                // loadDrawable may return null, which is remembered like any other result until
                // the inputs change.
                remembered = icon.loadDrawable(context)
                composerImpl.updateRememberedValue(remembered)
            }
            val drawable = remembered as Drawable?
            if (drawable == null) {
                // A null drawable closes the group early with an IconRestarter tagged 0 and
                // returns without drawing, so the group is still closed exactly once on this path.
                val scope = composerImpl.endRestartGroup()
                if (scope != null) {
                    scope.block = IconRestarter(this, icon, paramInt, 0)
                }
                return
            }
            // 48 becomes drawDrawable's paramInt and is ORed into its dirty bits.
            drawDrawable(drawable, composerImpl, 48)
        } else {
            composerImpl.skipToGroupEnd()
        }
        // The normal path closes the group with an IconRestarter tagged 1.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = IconRestarter(this, icon, paramInt, 1)
        }
    }

    /**
     * Types outside MessageLite fail fast with IllegalArgumentException. Any failure
     * while fetching the message info is wrapped in RuntimeException with the class name.
     */
    override fun getProvider(paramClass: Class<*>): Provider2 {
        if (!MessageLite::class.java.isAssignableFrom(paramClass)) {
            throw IllegalArgumentException("Unsupported message type: " + paramClass.name)
        }
        try {
            // dynamicMethod(3) on the type's default instance is cast to Provider2; a wrong result
            // type throws ClassCastException, which the catch wraps as well.
            return MessageLite.defaultInstanceFor(
                paramClass.asSubclass(MessageLite::class.java)
            ).dynamicMethod(3) as Provider2
        } catch (exception: Exception) {
            throw RuntimeException("Unable to get message info for " + paramClass.name, exception)
        }
    }

    /**
     * Only kinds 12, 15, 24, 25 and 29 have names; other kinds, including 0 from sharedInstance
     * and 26 from the secondary constructor, use the inherited form.
     */
    override fun toString(): String {
        return when (kind) {
            12 -> "NeverEqualPolicy"
            15 -> "ReferentialEqualityPolicy"
            24 -> "AbsoluteArrangement#Right"
            25 -> "Arrangement#Start"
            29 -> "CompositionErrorContext"
            else -> super.toString()
        }
    }

    /**
     * Parses one PreferencesProto from the stream and re-adds each entry under a typed key; any
     * unset or unknown value case aborts the whole read with ArgumentError.
     */
    fun readPreferences(paramFileInputStream: FileInputStream): MutablePreferences {
        val paramPreferencesProto: PreferencesProto = PreferencesProto.parseFrom(paramFileInputStream)

        // The builder is created with false and made mutable before any put, while the returned
        // result is a separate instance created with true.
        val parsePreferencesBuilder = MutablePreferences(false)
        parsePreferencesBuilder.ensureMutable()

        val map: Map<String, PreferenceValueProto> = paramPreferencesProto.getPreferencesMap()
        for (entry in map.entries) {
            val key: String = entry.key
            val value: PreferenceValueProto = entry.value
            // Nonzero case numbers pass through EnumIndex.ordinalOf and KindOrdinals.ordinalMap to
            // reach the branch numbers below, while 0 goes straight to -1.
            val valueCase = value.valueCaseNumber()
            // Case number 0 stands for a missing value case.
            when (if (valueCase == 0) -1 else KindOrdinals.ordinalMap[EnumIndex.ordinalOf(valueCase)]) {
                -1 -> throw ArgumentError("Value case is null.", null)
                // Scalar cases store the value under a plain key named by the map key.
                1 -> parsePreferencesBuilder.put(PreferenceKey(key), value.getBoolean())
                2 -> parsePreferencesBuilder.put(PreferenceKey(key), value.getFloat())
                3 -> parsePreferencesBuilder.put(PreferenceKey(key), value.getDouble())
                4 -> parsePreferencesBuilder.put(PreferenceKey(key), value.getInteger())
                5 -> parsePreferencesBuilder.put(PreferenceKey(key), value.getLong())
                6 -> parsePreferencesBuilder.put(PreferenceKey(key), value.getString())
                // String sets use stringSetKey, and the proto's string list passes through
                // CollectionUtils.toSet.
                7 -> parsePreferencesBuilder.put(
                    PreferenceKey.stringSetKey(key),
                    CollectionUtils.toSet(value.getStringSet().getStringsList())
                )
                8 -> {
                    val bytes: ByteCountable = value.getBytes()
                    val size = bytes.size()
                    val array: ByteArray
                    // Empty byte values share ByteCountable.EMPTY_BYTES instead of allocating a
                    // new array.
                    if (size == 0) {
                        array = ByteCountable.EMPTY_BYTES
                    } else {
                        array = ByteArray(size)
                        // copyTo fills all size bytes of the new array.
                        bytes.copyTo(size, array)
                    }
                    parsePreferencesBuilder.put(PreferenceKey(key), array)
                }
                // Case 9 fails like a missing case, and any ordinal not listed is reported as
                // unexpected.
                9 -> throw ArgumentError("Value not set.", null)
                else -> throw ArgumentError(false)
            }
        }

        // The result wraps UiHelpers.readOnlyCopy of the builder's map rather than the builder
        // itself.
        return MutablePreferences(UiHelpers.readOnlyCopy(parsePreferencesBuilder.asMap()), true)
    }

    /**
     * Serialises a MutablePreferences into a PreferencesProto on paramOutputStream, mirroring
     * readPreferences type by type; an unsupported value type throws IllegalStateException before
     * any byte is written.
     */
    @Throws(IOException::class)
    fun writePreferences(paramObject: Any, paramOutputStream: OutputStream) {
        val map: Map<PreferenceKey, Any> = (paramObject as MutablePreferences).asMap()

        val builder: MessageBuilder = PreferencesProto.newBuilder()

        for (entry in map.entries) {
            val key: PreferenceKey = entry.key
            val value: Any = entry.value
            val name: String = key.name
            // Every branch builds a fresh PreferenceValueProto and calls copyOnWrite before
            // writing through the builder's instance.
            val valueProto: PreferenceValueProto = when (value) {
                is Boolean -> {
                    val create: MessageBuilder = PreferenceValueProto.newBuilder()
                    create.copyOnWrite()
                    PreferenceValueProto.setBoolean(create.instance as PreferenceValueProto, value)
                    create.build() as PreferenceValueProto
                }

                is Float -> {
                    val create: MessageBuilder = PreferenceValueProto.newBuilder()
                    create.copyOnWrite()
                    PreferenceValueProto.setFloat(create.instance as PreferenceValueProto, value)
                    create.build() as PreferenceValueProto
                }

                is Double -> {
                    val create: MessageBuilder = PreferenceValueProto.newBuilder()
                    create.copyOnWrite()
                    PreferenceValueProto.setDouble(create.instance as PreferenceValueProto, value)
                    create.build() as PreferenceValueProto
                }

                is Int -> {
                    val create: MessageBuilder = PreferenceValueProto.newBuilder()
                    create.copyOnWrite()
                    PreferenceValueProto.setInteger(create.instance as PreferenceValueProto, value)
                    create.build() as PreferenceValueProto
                }

                is Long -> {
                    val create: MessageBuilder = PreferenceValueProto.newBuilder()
                    create.copyOnWrite()
                    PreferenceValueProto.setLong(create.instance as PreferenceValueProto, value)
                    create.build() as PreferenceValueProto
                }

                is String -> {
                    val create: MessageBuilder = PreferenceValueProto.newBuilder()
                    create.copyOnWrite()
                    PreferenceValueProto.setString(create.instance as PreferenceValueProto, value)
                    create.build() as PreferenceValueProto
                }

                is Set<*> -> {
                    // A Set is written by filling a nested StringSetProto first and then attaching
                    // it with setStringSet.
                    val create: MessageBuilder = PreferenceValueProto.newBuilder()
                    val create2: MessageBuilder = StringSetProto.newBuilder()
                    create2.copyOnWrite()
                    StringSetProto.addAllStrings(create2.instance as StringSetProto, value as Iterable<*>)
                    create.copyOnWrite()
                    PreferenceValueProto.setStringSet(
                        create.instance as PreferenceValueProto,
                        create2.build() as StringSetProto
                    )
                    create.build() as PreferenceValueProto
                }

                is ByteArray -> {
                    val create: MessageBuilder = PreferenceValueProto.newBuilder()
                    // The whole array is copied, from offset 0 to its size.
                    val copyFrom: ByteCountable = ByteCountable.copyFrom(value, 0, value.size)
                    create.copyOnWrite()
                    PreferenceValueProto.setBytes(create.instance as PreferenceValueProto, copyFrom)
                    create.build() as PreferenceValueProto
                }

                else -> throw IllegalStateException(
                    "PreferencesSerializer does not support type: " + value.javaClass.name
                )
            }

            // Entries go into the top-level map by key name, so a name seen twice keeps the later
            // value.
            builder.copyOnWrite()
            PreferencesProto.mutablePreferencesMap(builder.instance as PreferencesProto).put(name, valueProto)
        }

        val build: MessageLite = builder.build() as PreferencesProto
        val serializedSize = build.getSerializedSize(null)
        // The write buffer is capped at 4096 bytes.
        val bufferSize = if (serializedSize > 4096) 4096 else serializedSize
        // Example: a 10000-byte message gets a 4096-byte buffer and a 300-byte message a 300-byte
        // buffer.
        val writer = ProtoWriter(paramOutputStream, bufferSize)
        build.writeTo(writer)
        // Only a non-empty buffer is flushed, and the stream itself is left open.
        if (writer.position > 0) {
            writer.flushBuffer()
        }
    }

    companion object {

        /**
         * Filled by sharedInstance() with kind 0 on first call; as a public var it can also be
         * assigned directly.
         */
        @JvmField
        var sharedInstance: MultiPolicy? = null

        /**
         * Preset instances, one per kind, each created once when the companion initialises.
         */
        @JvmField
        val KIND_ONE = MultiPolicy(1)

        @JvmField
        val KIND_THREE = MultiPolicy(3)

        @JvmField
        val KIND_FOUR = MultiPolicy(4)

        @JvmField
        val KIND_FIVE = MultiPolicy(5)

        @JvmField
        val KIND_SIX = MultiPolicy(6)

        @JvmField
        val LAYOUT_DIRECTION = LayoutDirection2.Ltr

        /**
         * Returned by density(), with both values 1.0.
         */
        @JvmField
        val UNIT_DENSITY = DensityValue(1.0f, 1.0f)

        @JvmField
        val KIND_SEVEN = MultiPolicy(7)

        @JvmField
        val KIND_EIGHT = MultiPolicy(8)

        @JvmField
        val KIND_NINE = MultiPolicy(9)

        @JvmField
        val KIND_TEN = MultiPolicy(10)

        @JvmField
        val KIND_ELEVEN = MultiPolicy(11)

        @JvmField
        val KIND_TWELVE = MultiPolicy(12)

        /**
         * Four-byte signature that startsWithMagic compares against the start of a buffer.
         */
        @JvmField
        val MAGIC_BYTES = byteArrayOf(
            0xC1.toByte(), 0x83.toByte(),
            0x2A.toByte(), 0x9E.toByte(),
        )

        @JvmField
        val KIND_FOURTEEN = MultiPolicy(14)

        @JvmField
        val KIND_FIFTEEN = MultiPolicy(15)

        @JvmField
        val KIND_SIXTEEN = MultiPolicy(16)

        @JvmField
        val KIND_SEVENTEEN = MultiPolicy(17)

        @JvmField
        val KIND_EIGHTEEN = MultiPolicy(18)

        @JvmField
        val KIND_NINETEEN = MultiPolicy(19)

        @JvmField
        val KIND_TWENTY = MultiPolicy(20)

        /**
         * Branches are tried top to bottom and the first match wins, so module 1 with itemId
         * 1000000 or more is GUN_SKIN before WEAPON; moduleId 4 with type 403 gives TOP, while
         * type 408 falls through to OTHER.
         */
        @JvmStatic
        fun categoryOf(moduleId: Int, itemId: Long, itemType: Int): ItemKind = when {
            moduleId == 1 && itemId >= 1000000L -> ItemKind.GUN_SKIN
            moduleId == 1 -> ItemKind.WEAPON
            moduleId == 2 -> ItemKind.ACCESSORY
            moduleId == 4 && itemType == 401 -> ItemKind.HEADWEAR
            moduleId == 4 && itemType == 402 -> ItemKind.FACE
            moduleId == 4 && itemType == 403 -> ItemKind.TOP
            moduleId == 4 && itemType == 404 -> ItemKind.BOTTOM
            moduleId == 4 && itemType == 405 -> ItemKind.SHOES
            moduleId == 4 && itemType == 406 -> ItemKind.HAIR
            moduleId == 4 && itemType == 407 -> ItemKind.GLASSES
            moduleId == 4 && itemType == 410 -> ItemKind.SUIT
            moduleId == 4 && itemType == 701 -> ItemKind.PARACHUTE
            moduleId == 5 && itemType == 501 -> ItemKind.BACKPACK
            moduleId == 5 && itemType == 502 -> ItemKind.HELMET
            moduleId == 5 && itemType == 503 -> ItemKind.ARMOR
            moduleId == 8 && itemType == 801 -> ItemKind.PENDANT
            moduleId == 9 && itemType in 901..902 -> ItemKind.ACCESSORY
            moduleId == 9 && itemType in 903..904 -> ItemKind.KILL_BOX
            moduleId == 9 && itemType in 905..913 -> ItemKind.ACCESSORY
            moduleId == 20 && itemType in 2001..2002 -> ItemKind.AVATAR_FRAME
            moduleId == 22 || moduleId == 42 -> ItemKind.EMOTE
            moduleId == 33 -> ItemKind.VEHICLE
            moduleId == 34 && itemType in 3402..3403 -> ItemKind.ACCESSORY
            moduleId == 34 && itemType == 3404 -> ItemKind.KILL_BOX
            else -> ItemKind.OTHER
        }

        @JvmStatic
        fun containsAscii(needle: String, bytes: ByteArray): Boolean {
            // US-ASCII encoding turns characters outside ASCII into '?', and an empty needle
            // returns false because indexOfBytes rejects it.
            val target = needle.toByteArray(StandardCharsets.US_ASCII)
            return indexOfBytes(bytes, target) >= 0
        }

        @JvmStatic
        fun isItemTable(bytes: ByteArray): Boolean {
            // All four markers must appear somewhere in the buffer, RowStruct followed by a zero
            // byte; each check rescans the whole buffer, and && stops at the first missing marker.
            return containsNullTerminated("RowStruct", bytes) &&
                containsAscii("BPID_", bytes) &&
                containsAscii("ItemID_", bytes) &&
                containsAscii("ItemName_", bytes)
        }

        // Looks for the ASCII text followed directly by a zero byte.
        @JvmStatic
        fun containsNullTerminated(needle: String, bytes: ByteArray): Boolean {
            val target = needle.toByteArray(StandardCharsets.US_ASCII)
            if (target.isEmpty()) return false
            // Room is left for the text plus its zero byte: 10 bytes and a 3-byte target give
            // searchEnd 6, so index 9 is the last zero checked; a buffer shorter than that makes
            // the end negative and returns false.
            val searchEnd = bytes.size - (target.size + 1)
            var index = 0
            while (index <= searchEnd) {
                // all stops at the first mismatching byte, and the zero check runs only after the
                // full text matches.
                if (target.indices.all { i -> bytes[index + i] == target[i] } &&
                    bytes[index + target.size] == 0.toByte()) return true
                index++
            }
            return false
        }

        /**
         * Locked on the companion, so concurrent first calls create only one kind-0 instance, and
         * callers share it while the field keeps that value.
         */
        @JvmStatic
        @Synchronized
        fun sharedInstance(): MultiPolicy {
            var current = sharedInstance
            if (current == null) {
                current = MultiPolicy(0)
                sharedInstance = current
            }
            return current
        }

        @JvmStatic
        fun startsWithMagic(data: ByteArray): Boolean {
            // Buffers shorter than the signature are rejected before indexing, so data[it] stays
            // in range.
            if (data.size < 4) return false
            return MAGIC_BYTES.indices.all { data[it] == MAGIC_BYTES[it] }
        }

        @JvmStatic
        fun indexOfBytes(bytes: ByteArray, target: ByteArray): Int {
            // Returns the first match index, for example target {2,3} in {1,2,3,2,3} gives 1; an
            // empty or longer target returns -1 without scanning.
            if (target.isEmpty() || target.size > bytes.size) return -1
            val searchEnd = bytes.size - target.size
            var index = 0
            while (index <= searchEnd) {
                var matched = true
                for (offset in target.indices) {
                    if (bytes[index + offset] != target[offset]) {
                        matched = false
                        break
                    }
                }
                if (matched) return index
                index++
            }
            return -1
        }
    }
}
