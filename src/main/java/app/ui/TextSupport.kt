package app.ui

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.text.TextUtils
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.logging.Logger
import app.ui.b80
import app.ui.c80
import app.ui.dd3
import app.ui.dz2
import app.ui.ev3
import app.ui.ex1
import app.ui.fq3
import app.ui.g00
import app.ui.g03
import app.ui.g32
import app.ui.ge1
import app.ui.he0
import app.ui.hv
import app.ui.id3
import app.ui.ik2
import app.ui.io2
import app.ui.jj0
import app.ui.k93
import app.ui.kq3
import app.ui.kw
import app.ui.l13
import app.ui.l40
import app.ui.lm2
import app.ui.m13
import app.ui.o6
import app.ui.ps2
import app.ui.pz0
import app.ui.TaskProvider
import app.ui.qg3
import app.ui.qq3
import app.ui.qy2
import app.ui.ComposerImpl
import app.ui.ry2
import app.ui.sm1
import app.ui.tg2
import app.ui.tt
import app.ui.ug2
import app.ui.uq3
import app.ui.uw
import app.ui.uy2
import app.ui.vj2
import app.ui.wl3
import app.ui.yl3
import app.ui.yo
import app.ui.yq1
import app.ui.yy1
import app.ui.z80
import app.ui.MutableState2

// Builds a round rect whose four corners share the same radius.
fun createRoundRect(left: Float, top: Float, right: Float, bottom: Float, cornerRadius: Long): ps2 {
    val radiusX = Float.fromBits((cornerRadius shr 32).toInt())
    val radiusY = Float.fromBits((cornerRadius and 0xffffffffL).toInt())
    val radius = (radiusX.toRawBits().toLong() shl 32) or (0xffffffffL and radiusY.toRawBits().toLong())
    return ps2(left, top, right, bottom, radius, radius, radius, radius)
}

fun ScreenHost(params: ScreenParams, padding: Float, composer: TaskProvider, changed: Int) {
    val rw = composer as ComposerImpl
    rw.startRestartGroup(-881955368)
    AppUtils.xorToString(byteArrayOf(), byteArrayOf())
    val dirty = (if (rw.changed(padding)) 32 else 16) or changed
    if (rw.shouldExecute(dirty and 1, (dirty and 0x11) != 16)) {
        AppUtils.xorToString(byteArrayOf(), byteArrayOf())
        val owner: Describable? = ViewModelOwners.tryGet(rw)
        if (owner == null) {
            val message = AppUtils.xorToString(byteArrayOf(), byteArrayOf())
            throw IllegalStateException(message.toString())
        }
        val extras: ExtrasBundle = if (owner is ExtrasProvider) owner.getDefaultExtras() else EmptyExtras.INSTANCE
        val viewModel = ViewModels.obtain(ClassReflector.getKotlinClass(SettingsRepository::class.java), owner, extras, rw) as SettingsRepository
        val uiState = StateFactory.collectAsState(viewModel.settingsFlow, rw)
        AppUtils.xorToString(byteArrayOf(), byteArrayOf())
        val companion = TaskProvider.Companion
        val changedEffect = rw.changedInstance(viewModel)
        var effect = rw.rememberedValue()
        if (changedEffect || effect == companion.empty) {
            effect = g32(17, viewModel)
            rw.updateRememberedValue(effect)
        }
        tt.f(null, effect as Function1<Any?, Any?>, rw, 6)
        val state = currentUiState(uiState)
        AppUtils.xorToString(byteArrayOf(), byteArrayOf())
        val changed1 = rw.changedInstance(viewModel)
        var remembered1 = rw.rememberedValue()
        if (changed1 || remembered1 == companion.empty) {
            remembered1 = SettingsSetter(viewModel, 5)
            rw.updateRememberedValue(remembered1)
        }
        val action1 = remembered1 as Function1<Any?, Any?>
        AppUtils.xorToString(byteArrayOf(), byteArrayOf())
        val changed2 = rw.changedInstance(viewModel)
        var remembered2 = rw.rememberedValue()
        if (changed2 || remembered2 == companion.empty) {
            remembered2 = SettingsSetter(viewModel, 6)
            rw.updateRememberedValue(remembered2)
        }
        val action2 = remembered2 as Function1<Any?, Any?>
        AppUtils.xorToString(byteArrayOf(), byteArrayOf())
        val changed3 = rw.changedInstance(viewModel)
        var remembered3 = rw.rememberedValue()
        if (changed3 || remembered3 == companion.empty) {
            remembered3 = SettingsSetter(viewModel, 7)
            rw.updateRememberedValue(remembered3)
        }
        val action3 = remembered3 as Function1<Any?, Any?>
        AppUtils.xorToString(byteArrayOf(), byteArrayOf())
        val changed4 = rw.changedInstance(viewModel)
        var remembered4 = rw.rememberedValue()
        if (changed4 || remembered4 == companion.empty) {
            remembered4 = SettingsSetter(viewModel, 8)
            rw.updateRememberedValue(remembered4)
        }
        val action4 = remembered4 as Function1<Any?, Any?>
        AppUtils.xorToString(byteArrayOf(), byteArrayOf())
        val changed5 = rw.changedInstance(viewModel)
        var remembered5 = rw.rememberedValue()
        if (changed5 || remembered5 == companion.empty) {
            remembered5 = SettingsSetter(viewModel, 9)
            rw.updateRememberedValue(remembered5)
        }
        val action5 = remembered5 as Function1<Any?, Any?>
        AppUtils.xorToString(byteArrayOf(), byteArrayOf())
        val changed6 = rw.changedInstance(viewModel)
        var remembered6 = rw.rememberedValue()
        if (changed6 || remembered6 == companion.empty) {
            remembered6 = SettingsSetter(viewModel, 10)
            rw.updateRememberedValue(remembered6)
        }
        val action6 = remembered6 as Function1<Any?, Any?>
        AppUtils.xorToString(byteArrayOf(), byteArrayOf())
        val changed7 = rw.changedInstance(viewModel)
        var remembered7 = rw.rememberedValue()
        if (changed7 || remembered7 == companion.empty) {
            remembered7 = SettingsSetter(viewModel, 11)
            rw.updateRememberedValue(remembered7)
        }
        val action7 = remembered7 as Function1<Any?, Any?>
        AppUtils.xorToString(byteArrayOf(), byteArrayOf())
        val changed8 = rw.changedInstance(viewModel)
        var remembered8 = rw.rememberedValue()
        if (changed8 || remembered8 == companion.empty) {
            remembered8 = SettingsSetter(viewModel, 12)
            rw.updateRememberedValue(remembered8)
        }
        val action8 = remembered8 as Function1<Any?, Any?>
        AppUtils.xorToString(byteArrayOf(), byteArrayOf())
        val changed9 = rw.changedInstance(viewModel)
        var remembered9 = rw.rememberedValue()
        if (changed9 || remembered9 == companion.empty) {
            remembered9 = SettingsSetter(viewModel, 0)
            rw.updateRememberedValue(remembered9)
        }
        val action9 = remembered9 as Function1<Any?, Any?>
        AppUtils.xorToString(byteArrayOf(), byteArrayOf())
        val changed10 = rw.changedInstance(viewModel)
        var remembered10 = rw.rememberedValue()
        if (changed10 || remembered10 == companion.empty) {
            remembered10 = SettingsSetter(viewModel, 1)
            rw.updateRememberedValue(remembered10)
        }
        val action10 = remembered10 as Function1<Any?, Any?>
        AppUtils.xorToString(byteArrayOf(), byteArrayOf())
        val changed11 = rw.changedInstance(viewModel)
        var remembered11 = rw.rememberedValue()
        if (changed11 || remembered11 == companion.empty) {
            remembered11 = SettingsSetter(viewModel, 2)
            rw.updateRememberedValue(remembered11)
        }
        val action11 = remembered11 as Function1<Any?, Any?>
        AppUtils.xorToString(byteArrayOf(), byteArrayOf())
        val changed12 = rw.changedInstance(viewModel)
        var remembered12 = rw.rememberedValue()
        if (changed12 || remembered12 == companion.empty) {
            remembered12 = SettingsSetter(viewModel, 3)
            rw.updateRememberedValue(remembered12)
        }
        val action12 = remembered12 as Function1<Any?, Any?>
        AppUtils.xorToString(byteArrayOf(), byteArrayOf())
        val changed13 = rw.changedInstance(viewModel)
        var remembered13 = rw.rememberedValue()
        if (changed13 || remembered13 == companion.empty) {
            remembered13 = SettingsSetter(viewModel, 4)
            rw.updateRememberedValue(remembered13)
        }
        val action13 = remembered13 as Function1<Any?, Any?>
        AppUtils.xorToString(byteArrayOf(), byteArrayOf())
        val changed14 = rw.changedInstance(viewModel)
        var remembered14 = rw.rememberedValue()
        if (changed14 || remembered14 == companion.empty) {
            remembered14 = SwitchTask(viewModel, 7)
            rw.updateRememberedValue(remembered14)
        }
        val valueAction1 = remembered14 as Function0<Any?>
        AppUtils.xorToString(byteArrayOf(), byteArrayOf())
        val changed15 = rw.changedInstance(viewModel)
        var remembered15 = rw.rememberedValue()
        if (changed15 || remembered15 == companion.empty) {
            remembered15 = SwitchTask(viewModel, 8)
            rw.updateRememberedValue(remembered15)
        }
        val valueAction2 = remembered15 as Function0<Any?>
        DownloadComposablesKt.SettingsScreen(
            state,
            SettingsScreenActions(
                action1, action2, action3, action4, action5, action6, action7, action8, action9, action10,
                action11, action12, action13, valueAction1, valueAction2
            ),
            padding,
            rw,
            (dirty shl 3) and 0x380
        )
    } else {
        rw.skipToGroupEnd()
    }
    val scope = rw.endRestartGroup()
    if (scope != null) {
        scope.updateScope(l13(params, padding, changed))
    }
}

fun currentUiState(state: MutableState2): SettingsUiState = state.value as SettingsUiState

fun StyledLabel(text: String, modifier: ex1, color: Long, backgroundColor: Long, composer: TaskProvider, changed: Int) {
    AppUtils.xorToString(byteArrayOf(), byteArrayOf())
    val rw = composer as ComposerImpl
    rw.startRestartGroup(436707899)
    AppUtils.xorToString(byteArrayOf(), byteArrayOf())
    val dirty = changed or (if (rw.changed(text)) 4 else 2) or 0x30 or
            (if (rw.changed(color)) 256 else 128) or (if (rw.changed(backgroundColor)) 2048 else 1024)
    val usedModifier: ex1
    if (rw.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val defaultModifier = Combinable.EMPTY
        val local = yl3.a
        AppUtils.xorToString(byteArrayOf(), byteArrayOf())
        val ordinal = (rw.consume(local) as wl3).ordinal
        if (ordinal != 0) {
            if (ordinal != 1) {
                rw.startReplaceGroup(-1230499737)
                rw.end(false)
                throw g00(false)
            }
            rw.startReplaceGroup(-1230495620)
            AppUtils.xorToString(byteArrayOf(), byteArrayOf())
            AlternateLabel(text, color, backgroundColor, rw, dirty and 0x1ffe)
            rw.end(false)
        } else {
            rw.startReplaceGroup(-1230498193)
            AppUtils.xorToString(byteArrayOf(), byteArrayOf())
            val shifted = dirty shr 3
            PrimaryLabel(text, color, backgroundColor, rw, (dirty and 0xe) or (shifted and 0x70) or (shifted and 0x380))
            rw.end(false)
        }
        usedModifier = defaultModifier
    } else {
        rw.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope = rw.endRestartGroup()
    if (scope != null) {
        scope.block = k93(text, usedModifier, color, backgroundColor, changed)
    }
}

fun selectHelper(layout: dz2, boundaryFunction: yo): ry2 {
    val singleLayout = layout as he0
    val crossStatus = singleLayout.f()
    val info = singleLayout.d as kw
    val crossed = crossStatus == z80.CROSSED
    return ry2(
        selectionAtOffset(info, crossed, true, boundaryFunction),
        selectionAtOffset(info, crossed, false, boundaryFunction),
        crossed
    )
}

fun logTaskEvent(logger: Logger, task: dd3, queue: id3, message: String) {
    logger.fine(queue.b + " " + String.format("", message) + ": " + task.a)
}

fun updateSelectionBoundary(layout: dz2, info: kw, previousAnchor: qy2): qy2 {
    val rawEnd = info.c
    val rawStart = info.b
    val isStartHandle = (layout as he0).b
    val currentRawOffset = if (isStartHandle) rawStart else rawEnd
    val textLayout = info.e as qg3
    val previousRawOffset = info.d
    val currentLineFinder = jj0(currentRawOffset, 2, info)
    val mode = sm1.NONE
    val currentLine = ge1.P(mode, currentLineFinder)
    val otherRawOffset = if (isStartHandle) rawEnd else rawStart
    val snappedAnchor = ge1.P(mode, uy2(info, currentRawOffset, otherRawOffset, layout, currentLine))
    if (1L != previousAnchor.c) {
        return snappedAnchor.value as qy2
    }
    if (currentRawOffset == previousRawOffset) {
        return previousAnchor
    }
    val previousLine = textLayout.b.d(previousRawOffset)
    if ((currentLine.value as Number).toInt() != previousLine) {
        return snappedAnchor.value as qy2
    }
    val previousOffset = previousAnchor.b
    val previousWord = textLayout.h(previousOffset)
    if (previousRawOffset != -1) {
        if (currentRawOffset == previousRawOffset) {
            return info.a(currentRawOffset)
        }
        val crossed = z80.CROSSED
        val crossStatus = if (rawStart < rawEnd) z80.NOT_CROSSED else if (rawStart > rawEnd) crossed else z80.COLLAPSED
        // Moving back towards the other handle keeps the raw offset
        val shrinking = if ((crossStatus == crossed) xor isStartHandle) {
            currentRawOffset >= previousRawOffset
        } else {
            currentRawOffset <= previousRawOffset
        }
        if (shrinking) {
            return info.a(currentRawOffset)
        }
    }
    if (previousOffset != (previousWord shr 32).toInt() && previousOffset != (0xffffffffL and previousWord).toInt()) {
        return info.a(currentRawOffset)
    }
    return snappedAnchor.value as qy2
}

fun heapPush(list: yy1, value: Int) {
    if (list.b != 0 && (list.c(0) == value || list.c(list.b - 1) == value)) return

    var index = list.b
    list.a(value)

    while (index > 0) {
        val parent = (index + 1 ushr 1) - 1
        val parentValue = list.c(parent)

        if (value <= parentValue) break

        list.e(index, parentValue)
        index = parent
    }

    list.e(index, value)
}

fun selectionAtOffset(info: kw, crossed: Boolean, isStart: Boolean, boundaryFunction: yo): qy2 {
    val boundary = boundaryFunction.k(info, if (isStart) info.b else info.c)
    val offset = if (crossed xor isStart) {
        boundary shr 32
    } else {
        0xffffffffL and boundary
    }
    return info.a(offset.toInt())
}

fun changeOffset(anchor: qy2, info: kw, offset: Int): qy2 {
    val direction = (info.e as qg3).a(offset)
    return qy2(direction, offset, anchor.c)
}

fun ensureAtLeastOneChar(selection: ry2?, layout: dz2?): ry2? {
    if (selection != null && layout != null) {
        val start = selection.a
        val end = selection.b
        if (start.c == end.c) {
            if (start.b != end.b) {
                return selection
            }
        } else {
            val handlesCrossed = selection.c
            if ((if (handlesCrossed) start else end).b != 0) {
                return selection
            }
            val other = if (handlesCrossed) end else start
            if ((((layout as he0).d as kw).e as qg3).a.a.E.length != other.b) {
                return selection
            }
        }
    }
    val singleLayout = layout as he0
    val text = ((singleLayout.d as kw).e as qg3).a.a.E
    val previousSelection = singleLayout.c as ry2?
    val isStartHandle = singleLayout.b
    var result = selection
    if (previousSelection != null && text.length != 0) {
        val info = singleLayout.d as kw
        val infoText = (info.e as qg3).a.a.E
        val rawStart = info.b
        val length = infoText.length
        if (rawStart == 0) {
            val following = lm2.r(0, infoText)
            if (isStartHandle) {
                return ry2.a(selection, changeOffset(selection!!.a, info, following), null, true, 2)
            }
            return ry2.a(selection, null, changeOffset(selection!!.b, info, following), false, 1)
        }
        if (rawStart == length) {
            val preceding = lm2.s(length, infoText)
            if (isStartHandle) {
                return ry2.a(selection, changeOffset(selection!!.a, info, preceding), null, false, 2)
            }
            return ry2.a(selection, null, changeOffset(selection!!.b, info, preceding), true, 1)
        }
        val crossed = previousSelection.c
        val newOffset = if (isStartHandle xor crossed) {
            lm2.s(rawStart, infoText)
        } else {
            lm2.r(rawStart, infoText)
        }
        if (isStartHandle) {
            return ry2.a(selection, changeOffset(selection!!.a, info, newOffset), null, crossed, 2)
        }
        result = ry2.a(selection, null, changeOffset(selection!!.b, info, newOffset), crossed, 1)
    }
    return result
}

fun formatDuration(nanos: Long): String {
    val value = when {
        nanos <= -999500000L -> ((nanos - 500000000) / 1000000000).toString() + ""
        nanos <= -999500L -> ((nanos - 500000) / 1000000).toString() + ""
        nanos <= 0L -> ((nanos - 500) / 1000).toString() + ""
        nanos < 999500L -> ((nanos + 500) / 1000).toString() + ""
        nanos < 999500000L -> ((nanos + 500000) / 1000000).toString() + ""
        else -> ((nanos + 500000000) / 1000000000).toString() + ""
    }
    return String.format("", value)
}

// True when all four corners share one radius with equal x and y.
fun isRoundRect(x: ps2): Boolean {
    val radius = x.e
    return radius ushr 32 == (0xffffffffL and radius) &&
            radius == x.f &&
            radius == x.g &&
            radius == x.h
}

fun lineSequence(reader: BufferedReader): g03 {
    val lines = uw(1, reader)
    return l40(lines)
}

fun openRawResource(context: Context, fileUri: Uri): MappedByteBuffer? = try {
    context.contentResolver.openFileDescriptor(fileUri, "", null)?.use { fd ->
        FileInputStream(fd.fileDescriptor).use { it.channel.map(FileChannel.MapMode.READ_ONLY, 0, it.channel.size()) }
    }
} catch (e: IOException) { null }

fun readToString(reader: Reader): String = StringWriter().also { writer ->
    val buffer = CharArray(1024 * 8)
    do reader.read(buffer).takeIf { it >= 0 }?.let { writer.write(buffer, 0, it) } ?: break while (true)
}.toString()

fun popPop(list: yy1): Int {
    val top = list.c(0)
    while (list.b != 0 && list.c(0) == top) {
        var size = list.b
        if (size == 0) {
            ik2.j("IntList is empty.")
            throw NullPointerException()
        }
        val values = list.a
        size--
        list.e(0, values[size])
        list.d(list.b - 1)

        val newSize = list.b
        val half = newSize ushr 1
        var index = 0

        while (index < half) {
            val current = list.c(index)
            val rightIndex = (index + 1) * 2
            val leftIndex = rightIndex - 1
            val left = list.c(leftIndex)

            if (rightIndex < newSize) {
                val right = list.c(rightIndex)
                if (right > left) {
                    if (right > current) {
                        list.e(index, right)
                        list.e(rightIndex, current)
                        index = rightIndex
                        continue
                    }
                    break
                }
            }

            if (left <= current) break

            list.e(index, left)
            list.e(leftIndex, current)
            index = leftIndex
        }
    }
    return top
}

fun resolveViewModel(modelClass: hv, owner: uq3, extras: c80, composer: TaskProvider): fq3 {
    val factory = qq3.b
    val provider = if (owner is pz0) {
        factory.create(owner.e(), owner.c(), extras)
    } else {
        kq3.`create$default`(factory, owner, null, null, 6, null)
    }
    return provider.a(modelClass)
}

fun getGoogleAppId(context: Context, packageName: String?): String? {
    tg2.m(context)
    val resources = context.resources
    val identifier = resources.getIdentifier(
        "google_app_id",
        "string",
        if (TextUtils.isEmpty(packageName)) ug2.I(context) else packageName
    )
    if (identifier == 0) {
        return null
    }
    return try {
        resources.getString(identifier)
    } catch (e: Resources.NotFoundException) {
        null
    }
}

fun getMapValue(key: String?, keys: Array<String?>, values: Array<String?>): String? {
    val count = Math.min(keys.size, values.size)
    for (index in 0 until count) {
        val candidate = keys[index]
        if (key == null && candidate == null || key != null && key == candidate) {
            return values[index]
        }
    }
    return null
}
