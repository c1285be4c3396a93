/*
 * Packs many unrelated one-argument callbacks into one Function1: the constructor fixes a kind and
 * a payload, and invoke casts the payload and argument to the types that kind expects and runs
 * that branch. The branches cover toString helpers for self-containing collections and maps,
 * border drawing in case 6, drag-scroll stepping in cases 18 and 23, preference trimming, sharing
 * an item through a chooser, and small forwarding calls. Any state lives in the payload objects,
 * such as the border cache or a scroll handler's pending delta; the function holds only kind and
 * payload. A payload or argument of the wrong type for its kind fails at the cast with a
 * ClassCastException.
 */
package app.ui

import kotlin.jvm.internal.Intrinsics

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import java.io.IOException
import java.util.Collections
import java.util.HashSet
import java.util.Objects
import java.util.TimeZone
import kotlinx.coroutines.CancellableContinuation

/**
 * kind picks the branch of invoke and payload is the object that branch casts and works on; both
 * are fixed at construction, and any kind outside 0..27 falls to the last branch, which expects a
 * SelectionAdapter.
 */
class SwitchFunction2(
    val kind: Int,
    val payload: Any?,
) : Function1<Any?, Any?> {

    // The third argument is accepted but not stored.
    constructor(kind: Int, payload: Any?, extra: Any?) : this(kind, payload)

    /**
     * Returns the branch's result; branches that only cause effects return UnitValue.INSTANCE,
     * while case 15 returns null.
     */
    override fun invoke(arg: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val o1 = payload
        when (kind) {
            // An element that is the collection itself, compared by identity, prints as a
            // placeholder instead of recursing into the collection's own toString; a null element
            // prints through Kotlin's nullable toString.
            0 -> return if (arg === (o1 as Collection<*>?)) "(this Collection)" else arg.toString()
            1 -> {
                // Formats one map entry as key=value, checking key and value by identity against
                // the map so a self-containing map does not recurse; key "a" with value 1 gives
                // a=1.
                val k = o1 as ReadOnlyMap?
                val q = arg as Map.Entry<*, *>
                val p = q.key
                val d = q.value
                val k1 = StringBuilder()
                k1.append(if (p === k) "(this Map)" else p.toString())
                k1.append('=')
                k1.append(if (d !== k) d.toString() else "(this Map)")
                return k1.toString()
            }
            2 -> {
                // Updates the component's scroll state with the focus status and the value read
                // from hostLocal for that same component.
                val i2 = o1 as ScopedComponent
                val q = arg as FocusStatus?
                i2.scrollState.update(q, LocalValues.current(i2, AndroidCompositionLocals.hostLocal))
                return unit
            }
            3 -> {
                val w = o1 as OffsetProvider
                val vz = arg as SemanticsConfiguration
                val key = LayerKeys.handleKey
                val a1 = w.provide()
                // Sets the handle key in the semantics configuration to a Cursor layer at the
                // offset read from the provider, in the Middle position, with the final flag set
                // to true.
                vz.set(key, LayerConfig(LayerState.Cursor, a1, LayerPosition.Middle, true))
                return unit
            }
            4 -> {
                val i1 = o1 as ComposeBlockValue
                val i2 = arg as ComposeBlockValue
                // Two blocks match only when their content keys are equal; every other field of
                // the two values is ignored.
                return i2.contentKey == i1.contentKey
            }
            5 -> {
                // Returns a kind-4 DisposeAction holding the continuation; the effect scope
                // argument is only cast.
                val q = o1 as CancellableContinuation<*>?
                arg as DisposableEffectScope?
                return DisposeAction(4, q)
            }
            6 -> {
                val io1 = o1 as SliderController
                val pr1 = arg as CacheDrawScope
                // Stroke width is derived from progress: zero progress gives 1, otherwise progress
                // times density rounded up, and the result is capped below at half the shortest
                // side.
                val f1 = io1.progress
                val kx: Function1<*, *>
                // Draws a border only when progress times density is non-negative and the area has
                // a positive shortest side; otherwise a SwitchFunction1(10) callback is used.
                if (pr1.density() * f1 >= 0.0f && Size.minDimension(pr1.params.size()) > 0.0f) {
                    val f2: Float
                    if (DpUtil.isEqual(io1.progress, 0.0f)) {
                        f2 = 1.0f
                    } else {
                        val f3 = io1.progress
                        f2 = Math.ceil((pr1.density() * f3).toDouble()).toFloat()
                    }
                    val b = Size.minDimension(pr1.params.size())
                    val f3 = 2f
                    // Example: progress 2 and density 3 give 6; with a 10×40 area the cap is
                    // ceil(10/2)=5, so min is 5.
                    val min = Math.min(f2, Math.ceil((b / f3).toDouble()).toFloat())
                    // f4 is half the stroke and l packs it into both halves of a Long, the same
                    // packing the size uses (x in the high 32 bits, y in the low 32); it serves as
                    // the stroke's top-left offset.
                    val f4 = min / f3
                    val l = (f4.toRawBits().toLong() shl 32) or (f4.toRawBits().toLong() and 0xffffffffL)
                    // f5 and f6 shrink the width and height by the full stroke width, and l1 packs
                    // them; a 10×40 area with min 5 becomes 5×35.
                    val f5 = Float.fromBits((pr1.params.size() shr 32).toInt()) - min
                    val f6 = Float.fromBits((pr1.params.size() and 0xffffffffL).toInt()) - min
                    val l1 = (f5.toRawBits().toLong() shl 32) or (f6.toRawBits().toLong() and 0xffffffffL)
                    // z1 is true when twice the stroke exceeds the shortest side; with min 5 and
                    // side 10, 10 > 10 is false, so the border stays a ring.
                    val f7 = min * f3
                    val z1 = f7 > Size.minDimension(pr1.params.size())
                    // The outline type chooses one of three drawing paths, generic path, rounded
                    // rectangle or rectangle; any other outline type throws NoMatchException.
                    val gx = io1.state.createOutline(pr1.params.size(), pr1.params.layoutDirection, pr1)
                    if (gx is GenericOutline) {
                        val n = io1.trackColor
                        val r = gx
                        val o2 = r.path
                        if (z1) {
                            // When the stroke is too thick, the raw outline path and track color
                            // go to a kind-5 DrawCallback and no bitmap is built.
                            kx = pr1.onDraw(DrawCallback(5, r, n))
                        } else {
                            val i1: Int
                            val zw1: BlendColorFilter?
                            if (n != null) {
                                val b1 = ColorDefaults.withAlpha(1.0f, n.value)
                                zw1 = ColorDefaults2.tintDefault(ColorDefaults2.companion, b1, 0, 2, null)
                                i1 = 1
                            } else {
                                i1 = 0
                                zw1 = null
                            }
                            // The cached path is rebuilt on each draw as the outline's bounding
                            // rectangle combined with the outline path through operation 0; reset
                            // clears the previous frame's contents first.
                            val xn = (o2 as PlatformPath).bounds()
                            val b1 = xn.top
                            val a1 = xn.left
                            // The border cache is created lazily on the controller and reused
                            // across draws, together with its path, bitmap, canvas and draw scope.
                            if (io1.cache == null) {
                                io1.cache = BorderCache()
                            }
                            val eo1 = io1.cache!!
                            var d = eo1.path
                            if (d == null) {
                                d = PlatformPath.create()
                                eo1.path = d
                            }
                            d.reset()
                            PlatformPath.addRect(d, xn)
                            d.combine(0, d, o2)
                            val ho1 = kotlin.jvm.internal.Ref.ObjectRef<BitmapImage?>()
                            // l2 packs the bounds' width and height rounded up to whole pixels,
                            // width high and height low; a width from 0.5 to 10.2 gives
                            // ceil(9.7)=10.
                            val l2 = (Math.ceil((xn.right - a1).toDouble()).toFloat().toInt().toLong() shl 32) or
                                (Math.ceil((xn.bottom - b1).toDouble()).toFloat().toInt().toLong() and 0xffffffffL)
                            val eo2 = io1.cache!!
                            var a2 = eo2.image
                            var b2 = eo2.canvas
                            val t1 = if (a2 != null) {
                                val a3 = a2.config()
                                BitmapConfig(a3)
                            } else {
                                null
                            }
                            val i2: Int
                            // i2 is 1 when the cached bitmap's config is 0 or equals i1, and 0
                            // when there is no bitmap or its config differs; the reuse check below
                            // requires it.
                            if (t1 == null || t1.value != 0) {
                                val t2 = if (a2 != null) {
                                    val a3 = a2.config()
                                    BitmapConfig(a3)
                                } else {
                                    null
                                }
                                i2 = if (t2 == null || i1 != t2.value) 0 else 1
                            } else {
                                i2 = 1
                            }
                            // Reuses the cached bitmap when it is large enough and has a fitting config.
                            run l1@{
                                // The size check compares the full draw size, not l2, with the
                                // cached bitmap; if the bitmap or its canvas is missing, if the
                                // bitmap is too small, or if the config check fails, a new bitmap
                                // of size l2 and a new canvas replace both in the cache.
                                if (a2 != null && b2 != null) {
                                    val intBitsToFloat = Float.fromBits((pr1.params.size() shr 32).toInt())
                                    val b3: Bitmap = a2.bitmap
                                    if (!(intBitsToFloat > b3.width.toFloat()) &&
                                        (!(Float.fromBits((pr1.params.size() and 0xffffffffL).toInt()) > b3.height.toFloat()) && i2 != 0)
                                    ) {
                                        return@l1
                                    }
                                }
                                a2 = BitmapImage.create((l2 shr 32).toInt(), (l2 and 0xffffffffL).toInt(), i1)
                                eo2.image = a2
                                b2 = DrawCanvas.forImage(a2)
                                eo2.canvas = b2
                            }
                            // The offscreen draw scope is also created once and kept in the cache.
                            var c = eo2.drawScope
                            if (c == null) {
                                c = CanvasDrawScope()
                                eo2.drawScope = c
                            }
                            val rf1 = c.drawContext
                            val bt2 = c.params
                            val l3 = IntSize.toSize(l2)
                            val layoutDirection = pr1.params.layoutDirection
                            val a3 = bt2.density
                            val zi: CanvasDrawScope = c
                            val b3 = bt2.layoutDirection
                            val c1 = bt2.canvas
                            val d1 = bt2.size
                            // The scope's density, direction, canvas and size are pointed at this
                            // frame and the cached canvas for offscreen drawing, then restored
                            // from the saved values after b2.restore(), so the cached scope does
                            // not keep this frame's values.
                            bt2.density = pr1
                            bt2.layoutDirection = layoutDirection
                            bt2.canvas = b2
                            bt2.size = l3
                            b2!!.save()
                            // Paints a black rectangle over the whole l3 area before the outline
                            // is drawn into the bitmap.
                            DrawScope2.drawColorRectDefaults(zi, ColorDefaults.BLACK, 0L, l3, 0.0f, 0, 58)
                            // Translating by minus the bounds' left and top moves the outline so
                            // its bounds begin at the bitmap origin; the outer finally undoes this
                            // even if drawing throws.
                            val f8 = -a1
                            val f9 = -b1
                            (rf1.transform as DrawContext).translate(f8, f9)
                            try {
                                // Strokes the outline at width f7, twice the capped stroke,
                                // because the cut-out path drawn next covers part of it.
                                DrawScope2.drawImageDefaults(zi, r.path, n, 0.0f, StrokeStyle(f7, 0.0f, 0, 0, 30), 52)
                                val intBitsToFloat = Float.fromBits((zi.getSize() shr 32).toInt())
                                val f10 = 1f
                                // Scale factors enlarge the drawing by one pixel per axis around
                                // the center; for a bitmap 10 wide, f11 is 11/10 = 1.1.
                                val f11 = (intBitsToFloat + f10) / Float.fromBits((zi.getSize() shr 32).toInt())
                                val f12 = (Float.fromBits((zi.getSize() and 0xffffffffL).toInt()) + f10) /
                                    Float.fromBits((zi.getSize() and 0xffffffffL).toInt())
                                val z0 = zi.getCenter()
                                val z2 = rf1.size()
                                // The scaled draw of the combined path sits between a canvas save
                                // and restore, and the finally also resets the context size, so
                                // the scale does not leak into later drawing.
                                rf1.getCanvas().save()
                                try {
                                    (rf1.transform as DrawContext).scale(f11, f12, z0)
                                    DrawScope2.drawImageDefaults(zi, d, n, 0.0f, null, 28)
                                } finally {
                                    rf1.getCanvas().restore()
                                    rf1.setSize(z2)
                                }
                            } finally {
                                (rf1.transform as DrawContext).translate(-f8, -f9)
                            }
                            b2.restore()
                            bt2.density = a3
                            bt2.layoutDirection = b3
                            bt2.canvas = c1
                            bt2.size = d1
                            // Calls Android's prepareToDraw hint on the finished bitmap, then
                            // hands the bitmap through an ObjectRef, with the bounds, the packed
                            // size and the filter, to PathBorderDraw.
                            a2!!.bitmap.prepareToDraw()
                            ho1.element = a2
                            val tn1 = zw1 as BlendColorFilter?
                            kx = pr1.onDraw(PathBorderDraw(xn, ho1, l2, tn1))
                        }
                    } else if (gx is RoundedOutline) {
                        val n = io1.trackColor
                        val o2 = gx.roundRect
                        // When RoundedRect.isSimple holds, only the top-left radius goes to
                        // RoundBorderDraw, together with the thickness flag, color, half-stroke
                        // f4, stroke min, offset l and shrunk size l1.
                        if (RoundedRect.isSimple(o2)) {
                            val e = o2.topLeftRadius
                            val ea = StrokeStyle(min, 0.0f, 0, 0, 30)
                            kx = pr1.onDraw(RoundBorderDraw(z1, n, e, f4, min, l, l1, ea))
                        } else {
                            if (io1.cache == null) {
                                io1.cache = BorderCache()
                            }
                            val eo1 = io1.cache!!
                            var d = eo1.path
                            if (d == null) {
                                d = PlatformPath.create()
                                eo1.path = d
                            }
                            d.reset()
                            PlatformPath.addRoundRect(d, o2)
                            // Unless the stroke is too thick, an inner rounded rect inset by min
                            // on every side, with each radius shrunk by CornerMath, is combined
                            // with the outer one; a 100-wide rect with min 5 gives an inner span
                            // from 5 to 95.
                            if (!z1) {
                                val u1 = PlatformPath.create()
                                val f8 = o2.width() - min
                                val f9 = o2.height() - min
                                val e0 = CornerMath.shrink(min, o2.topLeftRadius)
                                val e01 = CornerMath.shrink(min, o2.topRightRadius)
                                val e02 = CornerMath.shrink(min, o2.bottomLeftRadius)
                                val e03 = CornerMath.shrink(min, o2.bottomRightRadius)
                                PlatformPath.addRoundRect(u1, RoundedRect(min, min, f8, f9, e0, e01, e03, e02))
                                d.combine(0, d, u1)
                            }
                            kx = pr1.onDraw(DrawCallback(4, d, n))
                        }
                    } else {
                        if (gx !is RectangleOutline) {
                            throw NoMatchException(false)
                        }
                        val n = io1.trackColor
                        // A thick stroke fills the whole size from offset 0 with FillStyle;
                        // otherwise a stroke of width min is drawn at offset l with size l1. With
                        // width 10 and min 2 that is a rect from 1 to 9 whose stroke covers 0 to
                        // 10.
                        val l2 = if (z1) 0L else l
                        val l3 = if (z1) pr1.params.size() else l1
                        val mu: AngleTable = if (z1) FillStyle.INSTANCE else StrokeStyle(min, 0.0f, 0, 0, 30)
                        kx = pr1.onDraw(RectBorderDraw(n, l2, l3, mu))
                    }
                } else {
                    kx = pr1.onDraw(SwitchFunction1(10))
                }
                return kx
            }
            7 -> {
                val ak2 = o1 as SuspendTask2
                // Hands the argument to the receiver as a nullable Int; onValue overwrites the
                // value it held before.
                ak2.onValue(arg as Int?)
                return unit
            }
            8 -> {
                val tf = o1 as Lock2
                arg as IOException
                val timeZone: TimeZone = TimeZone.getDefault()
                // Any IOException sets the lock's failed flag; the exception itself is not stored.
                tf.failed = true
                return unit
            }
            9 -> {
                val fn = o1 as Refresher
                arg as RefreshEvent?
                fn.refresh()
                return unit
            }
            10 -> {
                // Returns the captured typeface for every request key, so it acts as a constant
                // lookup.
                val ui = o1 as ResolvedTypeface?
                arg as TypefaceRequestKey
                return ui
            }
            11 -> {
                val p = o1 as TypefaceResolver
                val q = arg as TypefaceRequestKey
                // Builds the result from the resolver and the request key through
                // ColorDefaults.build.
                val result = ColorDefaults.build(p, q)
                return result
            }
            12 -> {
                val k = o1 as EditCommand?
                val q = arg as EditCommand
                // The captured command, found by identity, is marked with " > "; other commands
                // get three spaces, so the lines stay aligned.
                val p1 = if (k === q) " > " else "   "
                val k1 = StringBuilder()
                k1.append(p1)
                // Commit and composing commands print only the text length and cursor position,
                // never the text; an unknown subclass prints its simple class name, or a
                // placeholder when it has none.
                val result = when (q) {
                    is CommitTextCommand -> {
                        val message = StringBuilder("CommitTextCommand(text.length=")
                        message.append(q.content.text.length)
                        message.append(", newCursorPosition=")
                        UiHelpers.appendClosing(message, q.newCursorPosition, ')')
                    }
                    is SetComposingTextCommand -> {
                        val message = StringBuilder("SetComposingTextCommand(text.length=")
                        message.append(q.content.text.length)
                        message.append(", newCursorPosition=")
                        UiHelpers.appendClosing(message, q.newCursorPosition, ')')
                    }
                    is RegionCommand -> q.toString()
                    is DeleteTextCommand -> q.toString()
                    is DeleteCodePointsCommand -> q.toString()
                    is SelectionCommand -> q.toString()
                    is FinishComposingCommand -> "FinishComposingTextCommand()"
                    is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: " + (ClassReflector.getKotlinClass(q.javaClass).simpleName ?: "{anonymous EditCommand}")
                }
                k1.append(result)
                val resultS = k1.toString()
                return resultS
            }
            13 -> {
                val q = o1 as EntryRegistry
                // Looks up the provider by the argument's Kotlin class; a missing entry, or one
                // that is not an EntryClassProvider, throws "Unknown screen".
                val z1 = arg!!
                val l3 = ClassReflector.getKotlinClass(z1.javaClass)
                val o2 = q.entriesByClass[l3]
                val ak2 = if (o2 is EntryClassProvider) o2 else null
                q.typeAdapters[arg]
                if (ak2 == null) {
                    val message = "Unknown screen $arg"
                    throw IllegalStateException(message)
                }
                // The content lambda closes over the argument so the block renders that exact
                // object, while the metadata map is computed once here from it.
                val g = { composer: Any?, changed: Any? -> ak2.content.invoke(arg, composer, changed) }
                val f1 = ak2.metadata.invoke(arg) as Map<*, *>
                return ComposeBlockValue(arg, g, f1, ak2.clazzContentKey)
            }
            14 -> {
                val lu = o1 as TypefaceResolver
                val ll = arg as TypefaceRequestKey
                val fontWeight = ll.fontWeight
                val fontStyle = ll.fontStyle
                val fontSynthesis = ll.fontSynthesis
                val resourceLoaderCacheKey = ll.resourceLoaderCacheKey
                // Copies the request with its first field set to null, keeping weight, style,
                // synthesis and loader cache key, then loads that copy and returns its value.
                val copyTypefaceRequestKey = TypefaceRequestKey(null, fontWeight, fontStyle, fontSynthesis, resourceLoaderCacheKey)
                val result = lu.load(copyTypefaceRequestKey).value
                return result
            }
            15 -> {
                // Narrows every set-valued entry to the current day's key, drops the others
                // and stores how many entries were kept.
                val k = o1 as UsageTracker
                val qz = arg as PreferencesWrapper
                val key = UsageTracker.COUNT_KEY
                val copy = qz.asMap().entries
                val iterator = copy.iterator()
                var i = 0L
                while (iterator.hasNext()) {
                    val map = iterator.next()
                    val value = map.value
                    val eq = value is Set<*>
                    if (eq) {
                        val key = map.key as String
                        val value1 = map.value as Set<*>
                        // Only entries whose set already contains today's key are rewritten; such
                        // a set becomes a single-element set of that key.
                        val s = k.dayKey(System.currentTimeMillis())
                        val result1 = value1.contains(s)
                        if (result1) {
                            val os = arrayOf<Any?>(s)
                            val set = HashSet<Any?>(1)
                            val o2 = os[0]
                            Objects.requireNonNull(o2)
                            if (!set.add(o2)) {
                                val message = "duplicate element: $o2"
                                throw IllegalArgumentException(message)
                            }
                            // The replacement is wrapped unmodifiable before being stored back
                            // under the same key.
                            qz.set(key, Collections.unmodifiableSet(set))
                            val message = i + 1
                            i = message
                            continue
                        }
                        // Sets without today's key are removed, while entries that are not sets
                        // are left as they are.
                        qz.remove(key)
                    }
                }
                // For example, three sets that held today's key store 3 under COUNT_KEY; when none
                // did, the count key is removed.
                if (i == 0L) qz.remove(key) else qz.set(key, i)
                return null
            }
            16 -> {
                val context = o1 as Context
                val bp = arg as FileReplacementItem
                // A blank serialization of the item shows a toast and sends nothing.
                val resultS = ModelIndex.serialize(bp)
                if (resultS.isBlank()) {
                    Toasts.show(byteArrayOf(), byteArrayOf(), context, 0)
                } else {
                    // The intent's action, type, extra names and chooser title all come from
                    // AppUtils.xorToString; the extras carry the item's name and its serialized
                    // text.
                    val l3 = AppUtils.xorToString(byteArrayOf(), byteArrayOf())
                    val installerIntent = Intent(l3)
                    val f = AppUtils.xorToString(byteArrayOf(), byteArrayOf())
                    installerIntent.type = f
                    val s = AppUtils.xorToString(byteArrayOf(), byteArrayOf())
                    installerIntent.putExtra(s, bp.name)
                    val f1 = AppUtils.xorToString(byteArrayOf(), byteArrayOf())
                    installerIntent.putExtra(f1, resultS)
                    // Any Throwable from creating or starting the chooser becomes a failure value,
                    // and a non-null exception then shows a toast; the branch returns Unit either
                    // way.
                    val result = ResultBox.exceptionOrNull(
                        try {
                            val chooser: Intent = Intent.createChooser(installerIntent, AppUtils.xorToString(byteArrayOf(), byteArrayOf()))
                            context.startActivity(chooser)
                            unit
                        } catch (throwable: Throwable) {
                            ResultBox.createFailure(throwable)
                        }
                    )
                    if (result != null) {
                        Toasts.show(byteArrayOf(), byteArrayOf(), context, 0)
                    }
                }
                return unit
            }
            17 -> {
                val ttVar = o1 as TestCoroutine
                // The argument is passed to valueAt as a nullable Int and its result returned
                // as-is.
                return ttVar.valueAt(arg as Int?)
            }
            18 -> {
                val bv = o1 as TreeScrollHandler
                val p = bv.dragTarget
                val a1 = bv.listener
                val i1 = bv.notifyEnabled
                // The drag delta is negated on entry and the consumed amount negated again on
                // return, so the caller sees consumption in its own sign convention.
                var f1 = -(arg as Float)
                var f = 0.0f
                // A delta toward a side the handler cannot scroll to consumes nothing, and the
                // branch returns -0.0f.
                if ((!(f1 < 0.0f) || bv.canScrollBackward()) && (!(f1 > 0.0f) || bv.canScrollForward())) {
                    // Pending delta must be within half a unit on entry; a fraction below that is
                    // carried between calls.
                    if (!(Math.abs(bv.pendingDelta) <= 0.5f)) {
                        Intrinsics.throwIllegalState("entered drag with non-zero pending scroll")
                    }
                    bv.pendingDelta += f1
                    // Whole units are taken by rounding, so a pending 1.3 moves by one step.
                    if (Math.abs(bv.pendingDelta) > 0.5f) {
                        val g = bv.pendingDelta
                        val i2 = Math.round(g)
                        var rj2: TreeNodeState? = null
                        // The current state moves by the rounded count, flipped unless reversed;
                        // when an anchor exists it must also move, or rj2 stays null and the move
                        // counts as failed.
                        val rj3 = (bv.currentState.value as TreeNodeState).moveBy(i2, !bv.reversed)
                        if (rj3 != null) {
                            val c = bv.anchor
                            if (c != null) {
                                val rj4 = c.moveBy(i2, true)
                                if (rj4 != null) {
                                    bv.anchor = rj4
                                    rj2 = rj3
                                }
                            } else {
                                rj2 = rj3
                            }
                        } else {
                            rj2 = rj3
                        }
                        // On success the new state is applied and changeSignal set; on failure any
                        // running job is cancelled and listeners get the resting state. In both
                        // cases f2 is how far pendingDelta fell from g during the step.
                        if (rj2 != null) {
                            bv.applyState(rj2, bv.reversed, true)
                            bv.changeSignal.value = unit
                            val f2 = g - bv.pendingDelta
                            if (i1) {
                                a1.dispatchIndexChange(p, f2, rj2)
                            }
                        } else {
                            val j1 = bv.job
                            if (j1 != null) {
                                j1.cancel()
                            }
                            val f2 = g - bv.pendingDelta
                            val rj4 = bv.restingState()
                            if (i1) {
                                a1.dispatchIndexChange(p, f2, rj4)
                            }
                        }
                    }
                    // If more than half a unit is still pending, it is taken off the consumed
                    // amount and cleared; a delta of 3 with 1 left pending consumes 2.
                    if (!(Math.abs(bv.pendingDelta) <= 0.5f)) {
                        f1 -= bv.pendingDelta
                        bv.pendingDelta = 0.0f
                    }
                    f = f1
                }
                val resultF = -f
                return resultF
            }
            19 -> {
                val q = o1 as SlotKey?
                arg as DisposableEffectScope?
                return DisposeAction(7, q)
            }
            20 -> {
                val q = o1 as ObserverHost?
                arg as DisposableEffectScope?
                return DisposeAction(9, q)
            }
            21 -> {
                arg as Int
                return o1
            }
            22 -> {
                val ak2 = o1 as PositionMapper
                arg as Int
                val l4 = ak2.base
                return ak2.locate(l4, arg)
            }
            23 -> {
                val l2 = o1 as ListScrollHandler
                val q = l2.dragTarget
                val a1 = l2.listener
                val j1 = l2.notifyEnabled
                var f1 = -(arg as Float)
                var f = 0.0f
                if ((!(f1 < 0.0f) || l2.canScrollBackward()) && (!(f1 > 0.0f) || l2.canScrollForward())) {
                    if (!(Math.abs(l2.pendingDelta) <= 0.5f)) {
                        Intrinsics.throwIllegalState("entered drag with non-zero pending scroll")
                    }
                    // Same stepping as case 18, applied to list items, and it also marks the
                    // handler as dragging before accumulating.
                    l2.dragging = true
                    l2.pendingDelta += f1
                    if (Math.abs(l2.pendingDelta) > 0.5f) {
                        val h = l2.pendingDelta
                        val round = Math.round(h)
                        var fm: ListItemState? = null
                        val fm2 = (l2.currentState.value as ListItemState).offsetBy(round, !l2.reversed)
                        if (fm2 != null) {
                            val c = l2.anchor
                            if (c != null) {
                                val fm3 = c.offsetBy(round, true)
                                if (fm3 != null) {
                                    l2.anchor = fm3
                                    fm = fm2
                                }
                            } else {
                                fm = fm2
                            }
                        } else {
                            fm = fm2
                        }
                        if (fm != null) {
                            l2.applyState(fm, l2.reversed, true)
                            l2.changeSignal.value = unit
                            val f2 = h - l2.pendingDelta
                            if (j1) {
                                a1.dispatchItemChange(q, f2, fm)
                            }
                        } else {
                            val k = l2.job
                            if (k != null) {
                                k.cancel()
                            }
                            val f2 = h - l2.pendingDelta
                            val fm3 = l2.restingState()
                            if (j1) {
                                a1.dispatchItemChange(q, f2, fm3)
                            }
                        }
                    }
                    // Leftover pending delta over half a unit is taken off the consumed amount and
                    // reset, as in case 18.
                    if (!(Math.abs(l2.pendingDelta) <= 0.5f)) {
                        f1 -= l2.pendingDelta
                        l2.pendingDelta = 0.0f
                    }
                    f = f1
                }
                val resultF = -f
                return resultF
            }
            24 -> {
                val ku = o1 as Parent?
                if (ku != null) return ku.canBeSaved(arg) else return true
            }
            25 -> {
                val z1 = o1 as OutlineShape
                arg as LayerScope
                // Sets the layer's shape to the captured outline shape and turns clipping on.
                arg.setShape(z1)
                arg.setClip(true)
                return unit
            }
            26 -> {
                val ak2 = o1 as MultiSourceCollection
                // Returns the group at the given index of the collection.
                return ak2.groupAt(arg as Int)
            }
            27 -> {
                val p = o1 as CompletionHandle
                val e = arg as Throwable?
                p.complete(null)
                return unit
            }
            else -> {
                val resultI = o1 as SelectionAdapter
                val result = arg as PackedPoint
                // Only the high 32 bits of the packed point are used as the index, and the low
                // half is ignored; packed 0x0000000500000002 selects 5.
                val l = result.packed
                val l1 = l shr 32
                val i = l1.toInt()
                resultI.select(i)
                return unit
            }
        }
    }

    /** Case 7's value receiver (not the suspend-block SuspendTask2): keeps the last value handed to it. */
    class SuspendTask2 {
        @JvmField var value: Int? = null

        /**
         * Overwrites any earlier value, null included.
         */
        fun onValue(value: Int?) {
            this.value = value
        }
    }
}
