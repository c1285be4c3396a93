/*
 * Mixes three kinds of helpers: composable functions, text-selection helpers, and small utilities.
 * ScreenHost and StyledLabel are composables: each opens a restart group on the composer, runs or
 * skips its body based on a packed "dirty" bit mask, and registers a restart lambda when the group
 * ends. ScreenHost obtains a SettingsRepository view model and passes its state and remembered
 * callbacks to SettingsScreen. The selection helpers pack a text range into one Long, with the
 * start offset in the high 32 bits and the end in the low 32 bits, and they snap or widen anchors
 * through SelectableInfo. The rest are a max-heap over ItemIndexes, duration formatting, stream
 * and file reading, resource lookup and parallel-array search.
 */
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
import app.ui.Labels.AlternateLabel
import app.ui.Labels.PrimaryLabel
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskQueue
import app.ui.TaskProvider
import app.ui.ComposerImpl
import app.ui.MutableState2

// Builds a round rect whose four corners share the same radius.
fun createRoundRect(left: Float, top: Float, right: Float, bottom: Float, cornerRadius: Long): RoundedRect {
    // The high 32 bits of cornerRadius hold the x radius's float bits and the low 32 bits hold y.
    // For x = 2f and y = 3f, the high half is the bits of 2f. Splitting and repacking gives back
    // the same Long, which is then used for all four corners.
    val radiusX = Float.fromBits((cornerRadius shr 32).toInt())
    val radiusY = Float.fromBits((cornerRadius and 0xffffffffL).toInt())
    val radius = (radiusX.toRawBits().toLong() shl 32) or (0xffffffffL and radiusY.toRawBits().toLong())
    return RoundedRect(left, top, right, bottom, radius, radius, radius, radius)
}

/**
 * Bit 5 (value 32) of the dirty mask means padding changed and bit 4 (value 16) means it did not;
 * the caller's changed bits are ORed in. The body runs unless bit 0 is clear and the masked value
 * is exactly 16.
 */
fun ScreenHost(params: ScreenParams, padding: Float, composer: TaskProvider, changed: Int) {
    val rw = composer as ComposerImpl
    rw.startRestartGroup(-881955368)
    AppUtils.xorToString(byteArrayOf(), byteArrayOf())
    val dirty = (if (rw.changed(padding)) 32 else 16) or changed
    if (rw.shouldExecute(dirty and 1, (dirty and 0x11) != 16)) {
        AppUtils.xorToString(byteArrayOf(), byteArrayOf())
        // A missing view-model owner stops composition with an IllegalStateException before any
        // view model is created.
        val owner: Describable? = ViewModelOwners.tryGet(rw)
        if (owner == null) {
            val message = AppUtils.xorToString(byteArrayOf(), byteArrayOf())
            throw IllegalStateException(message.toString())
        }
        // Owners that supply default extras pass them on; all other owners get
        // EmptyExtras.INSTANCE.
        val extras: ExtrasBundle = if (owner is ExtrasProvider) owner.getDefaultExtras() else EmptyExtras.INSTANCE
        val viewModel = ViewModels.obtain(ClassReflector.getKotlinClass(SettingsRepository::class.java), owner, extras, rw) as SettingsRepository
        val uiState = StateFactory.collectAsState(viewModel.settingsFlow, rw)
        AppUtils.xorToString(byteArrayOf(), byteArrayOf())
        val companion = TaskProvider.Companion
        // Each remember block below follows the same pattern: reuse the slot value unless the view
        // model instance changed or the slot is still empty, in which case store a new callback.
        // The composer reads remembered slots by position, so the order of these blocks must stay
        // fixed.
        val changedEffect = rw.changedInstance(viewModel)
        var effect = rw.rememberedValue()
        if (changedEffect || effect == companion.empty) {
            effect = SettingsResumeEffect(viewModel)
            rw.updateRememberedValue(effect)
        }
        // The resume effect is remembered and keyed to the view model in the same way, so a new
        // view model gets a new effect callback.
        LifecycleEffects.observeChanges(null, null, null, effect as Function1<Any?, Any?>, rw, 6)
        val state = currentUiState(uiState)
        AppUtils.xorToString(byteArrayOf(), byteArrayOf())
        val changed1 = rw.changedInstance(viewModel)
        var remembered1 = rw.rememberedValue()
        if (changed1 || remembered1 == companion.empty) {
            // The SettingsSetter indices run 5 to 12 and then 0 to 4. Each action is tied to its
            // position in SettingsScreenActions, so reordering either list pairs callbacks with
            // the wrong slots.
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
            // These two slots hold zero-argument SwitchTask callbacks, unlike the one-argument
            // setters above.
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
        // The shift moves the padding bits from bits 4–6 into bits 7–9, the third parameter's slot
        // for SettingsScreen. For example, 32 shl 3 gives 256, which lies inside 0x380.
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
        // Skipping leaves the previous output and remembered slots untouched.
        rw.skipToGroupEnd()
    }
    val scope = rw.endRestartGroup()
    if (scope != null) {
        // The restart lambda captures the original arguments so the composer can rerun this
        // function on its own when state it read changes.
        scope.updateScope(ScreenHostRestart(params, padding, changed))
    }
}

/**
 * Throws ClassCastException if the state holds anything other than a SettingsUiState.
 */
fun currentUiState(state: MutableState2): SettingsUiState = state.getValue() as SettingsUiState

fun StyledLabel(text: String, modifier: Combinable, color: Long, backgroundColor: Long, composer: TaskProvider, changed: Int) {
    AppUtils.xorToString(byteArrayOf(), byteArrayOf())
    val rw = composer as ComposerImpl
    rw.startRestartGroup(436707899)
    AppUtils.xorToString(byteArrayOf(), byteArrayOf())
    // Bits 1–2 track text and bits 7–9 track color. Bits 10–12 track backgroundColor, with the
    // higher bit meaning changed. 0x30 is always ORed in for the modifier slot.
    val dirty = changed or (if (rw.changed(text)) 4 else 2) or 0x30 or
            (if (rw.changed(color)) 256 else 128) or (if (rw.changed(backgroundColor)) 2048 else 1024)
    val usedModifier: Combinable
    // 0x493 masks bit 0 and the four "unchanged" bits (2, 16, 128, 1024). The body is skipped only
    // when those bits equal 1170, meaning bit 0 is clear and text, color and backgroundColor all
    // report unchanged.
    if (rw.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val defaultModifier = Combinable.EMPTY
        val local = ThemeLocals.MODE
        AppUtils.xorToString(byteArrayOf(), byteArrayOf())
        // Ordinal 0 of the current DisplayMode chooses PrimaryLabel and ordinal 1 chooses
        // AlternateLabel. Any other ordinal closes its replace group and throws ArgumentError.
        val ordinal = (rw.consume(local) as DisplayMode).ordinal
        if (ordinal != 0) {
            if (ordinal != 1) {
                rw.startReplaceGroup(-1230499737)
                rw.end(false)
                throw ArgumentError(false)
            }
            rw.startReplaceGroup(-1230495620)
            AppUtils.xorToString(byteArrayOf(), byteArrayOf())
            // The shifts move the color bits from 7–9 down to 4–6 and the background bits from
            // 10–12 down to 7–9, the callee's second and third slots. For example, 2048 shr 3
            // gives 256.
            AlternateLabel(text, color, backgroundColor, rw, (dirty and 0xe) or ((dirty shr 3) and 0x70) or ((dirty shr 3) and 0x380))
            rw.end(false)
        } else {
            rw.startReplaceGroup(-1230498193)
            AppUtils.xorToString(byteArrayOf(), byteArrayOf())
            val shifted = dirty shr 3
            PrimaryLabel(text, color, backgroundColor, rw, (dirty and 0xe) or (shifted and 0x70) or (shifted and 0x380))
            rw.end(false)
        }
        // The restart lambda gets Combinable.EMPTY after a run and the incoming modifier after a
        // skip.
        usedModifier = defaultModifier
    } else {
        rw.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope = rw.endRestartGroup()
    if (scope != null) {
        scope.block = StyledLabelRestart(text, usedModifier, color, backgroundColor, changed)
    }
}

/**
 * Each handle's selection is expanded to the boundary that boundaryFunction returns around its raw
 * offset; the crossed state decides which half of the boundary each handle takes.
 */
fun selectHelper(layout: SelectionLayout, boundaryFunction: TextBoundaryProvider): TextSelection {
    val singleLayout = layout as SingleSelectionLayout
    val crossStatus = singleLayout.getCrossStatus()
    val info = singleLayout.info
    val crossed = crossStatus == CrossState.CROSSED
    return TextSelection(
        selectionAtOffset(info, crossed, true, boundaryFunction),
        selectionAtOffset(info, crossed, false, boundaryFunction),
        crossed
    )
}

fun logTaskEvent(logger: Logger, task: Task, queue: TaskQueue, message: String) {
    // Logs at FINE level only, so nothing is built into output unless the logger allows that
    // level.
    logger.fine(queue.toString() + " " + String.format("", message) + ": " + task.name)
}

/**
 * Decides where a dragged handle's anchor lands: either at the raw offset or snapped to a word
 * boundary.
 */
fun updateSelectionBoundary(layout: SelectionLayout, info: SelectableInfo, previousAnchor: AnchorInfo): AnchorInfo {
    val rawEnd = info.rawEndHandleOffset
    val rawStart = info.rawStartHandleOffset
    val isStartHandle = (layout as SingleSelectionLayout).isStartHandle
    val currentRawOffset = if (isStartHandle) rawStart else rawEnd
    val textLayout = info.textLayoutResult
    val previousRawOffset = info.rawPreviousHandleOffset
    val currentLineFinder = { textLayout.lineLayout.getLineForOffset(currentRawOffset) }
    val mode = LazyThreadSafetyMode.NONE
    // Both lazies use LazyThreadSafetyMode.NONE, so each is computed at most once and only if a
    // branch needs it. They are not synchronized, so they must stay on the calling thread.
    val currentLine = lazy(mode, currentLineFinder)
    val otherRawOffset = if (isStartHandle) rawEnd else rawStart
    val snappedAnchor = lazy(mode) { info.snapToWordBoundary(currentLine.value, currentRawOffset, otherRawOffset, isStartHandle, layout.getCrossStatus() == CrossState.CROSSED) }
    // Any anchor whose selectableId is not 1 is always snapped.
    if (1L != previousAnchor.selectableId) {
        return snappedAnchor.value as AnchorInfo
    }
    // If the handle has not moved, the previous anchor is kept, which avoids re-snapping on every
    // event.
    if (currentRawOffset == previousRawOffset) {
        return previousAnchor
    }
    val previousLine = textLayout.lineLayout.getLineForOffset(previousRawOffset)
    // Moving to a different line always snaps to a word boundary.
    if ((currentLine.value as Number).toInt() != previousLine) {
        return snappedAnchor.value as AnchorInfo
    }
    val previousOffset = previousAnchor.offset
    // previousWord is packed with the word start in the high 32 bits and the word end in the low
    // 32 bits.
    val previousWord = textLayout.getWordBoundary(previousOffset)
    if (previousRawOffset != -1) {
        if (currentRawOffset == previousRawOffset) {
            return info.anchorForOffset(currentRawOffset)
        }
        val crossed = CrossState.CROSSED
        // NOT_CROSSED when start is before end, CROSSED when start is after end, and COLLAPSED
        // when they are equal.
        val crossStatus = if (rawStart < rawEnd) CrossState.NOT_CROSSED else if (rawStart > rawEnd) crossed else CrossState.COLLAPSED
        // Moving back towards the other handle keeps the raw offset
        val shrinking = if ((crossStatus == crossed) xor isStartHandle) {
            // For a start handle that is not crossed, false xor true gives true, so it shrinks
            // when it moves right (current >= previous). An end handle that is not crossed shrinks
            // when it moves left.
            currentRawOffset >= previousRawOffset
        } else {
            currentRawOffset <= previousRawOffset
        }
        if (shrinking) {
            return info.anchorForOffset(currentRawOffset)
        }
    }
    // If the previous anchor sat inside a word rather than on either of its edges, the raw offset
    // is followed. Once the anchor is on a word edge, further growth snaps again.
    if (previousOffset != (previousWord shr 32).toInt() && previousOffset != (0xffffffffL and previousWord).toInt()) {
        return info.anchorForOffset(currentRawOffset)
    }
    return snappedAnchor.value as AnchorInfo
}

/**
 * The list is a max-heap with its largest value at index 0. A value equal to the root or to the
 * last element is not added again, but other duplicates are.
 */
fun heapPush(list: ItemIndexes, value: Int) {
    if (list.size != 0 && (list.get(0) == value || list.get(list.size - 1) == value)) return

    var index = list.size
    list.add(value)

    while (index > 0) {
        // This gives the parent (index − 1) / 2 for index > 0. For example, index 4 gives (5 ushr
        // 1) − 1 = 1.
        val parent = (index + 1 ushr 1) - 1
        val parentValue = list.get(parent)

        // Ties stop the climb, so equal values stay below their parent.
        if (value <= parentValue) break

        // Parents are shifted down into the hole, and the value is written once at its final slot.
        list.set(index, parentValue)
        index = parent
    }

    list.set(index, value)
}

fun selectionAtOffset(info: SelectableInfo, crossed: Boolean, isStart: Boolean, boundaryFunction: TextBoundaryProvider): AnchorInfo {
    val boundary = boundaryFunction.getTextBoundary(info, if (isStart) info.rawStartHandleOffset else info.rawEndHandleOffset)
    // When not crossed, the start handle (false xor true) takes the boundary start from the high
    // half and the end handle takes the boundary end from the low half. A crossed selection swaps
    // these.
    val offset = if (crossed xor isStart) {
        boundary shr 32
    } else {
        0xffffffffL and boundary
    }
    return info.anchorForOffset(offset.toInt())
}

fun changeOffset(anchor: AnchorInfo, info: SelectableInfo, offset: Int): AnchorInfo {
    // The anchor keeps its selectable id but gets the bidi direction at the new offset.
    val direction = info.textLayoutResult.getBidiRunDirection(offset)
    return AnchorInfo(direction, offset, anchor.selectableId)
}

fun ensureAtLeastOneChar(selection: TextSelection?, layout: SelectionLayout?): TextSelection? {
    // Returns the selection as is when it already spans text. Within one selectable, that means
    // the offsets differ. Across selectables, the selection is returned unless the leading anchor
    // is at 0 and the other is at the text length.
    if (selection != null && layout != null) {
        val start = selection.start
        val end = selection.end
        if (start.selectableId == end.selectableId) {
            if (start.offset != end.offset) {
                return selection
            }
        } else {
            val handlesCrossed = selection.handlesCrossed
            if ((if (handlesCrossed) start else end).offset != 0) {
                return selection
            }
            val other = if (handlesCrossed) end else start
            if ((layout as SingleSelectionLayout).info.textLayoutResult.input.text.plainText.length != other.offset) {
                return selection
            }
        }
    }
    val singleLayout = layout as SingleSelectionLayout
    val text = singleLayout.info.textLayoutResult.input.text.plainText
    val previousSelection = singleLayout.previousSelection
    val isStartHandle = singleLayout.isStartHandle
    var result = selection
    // Without a previous selection or with empty text, the input selection is returned unchanged.
    if (previousSelection != null && text.length != 0) {
        val info = singleLayout.info
        val infoText = info.textLayoutResult.input.text.plainText
        val rawStart = info.rawStartHandleOffset
        val length = infoText.length
        // At offset 0 the handle can only grow forward, so the moved end goes to the following
        // break. A start handle is marked crossed and an end handle is marked not crossed.
        if (rawStart == 0) {
            val following = TextBreaks.followingBreak(infoText, 0)
            if (isStartHandle) {
                return TextSelection.copy(selection, changeOffset(selection!!.start, info, following), null, true, 2)
            }
            return TextSelection.copy(selection, null, changeOffset(selection!!.end, info, following), false, 1)
        }
        // At the text end the handle can only grow backward. For "abc", if precedingBreak(text, 3)
        // gives 2, the moved handle lands at 2 and covers one character.
        if (rawStart == length) {
            val preceding = TextBreaks.precedingBreak(infoText, length)
            if (isStartHandle) {
                return TextSelection.copy(selection, changeOffset(selection!!.start, info, preceding), null, false, 2)
            }
            return TextSelection.copy(selection, null, changeOffset(selection!!.end, info, preceding), true, 1)
        }
        val crossed = previousSelection.handlesCrossed
        // A start handle that is not crossed moves back to the preceding break, and an end handle
        // that is not crossed moves forward. Being crossed flips both directions, so the selection
        // always widens away from the fixed handle.
        val newOffset = if (isStartHandle xor crossed) {
            TextBreaks.precedingBreak(infoText, rawStart)
        } else {
            TextBreaks.followingBreak(infoText, rawStart)
        }
        if (isStartHandle) {
            return TextSelection.copy(selection, changeOffset(selection!!.start, info, newOffset), null, crossed, 2)
        }
        result = TextSelection.copy(selection, null, changeOffset(selection!!.end, info, newOffset), crossed, 1)
    }
    return result
}

fun formatDuration(nanos: Long): String {
    // Picks seconds, milliseconds or microseconds and rounds half away from zero. The 999,500
    // thresholds make values that round to 1000 of a unit move up to the next unit: 999,400 ns
    // gives 999 µs, while 999,600 ns gives 1 ms. For negatives, −1500 ns gives (−1500 − 500) /
    // 1000 = −2, since Long division truncates toward zero.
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
fun isRoundRect(x: RoundedRect): Boolean {
    // Comparing raw bits means 0f and −0f count as different radii.
    val radius = x.topLeftRadius
    return radius ushr 32 == (0xffffffffL and radius) &&
            radius == x.topRightRadius &&
            radius == x.bottomRightRadius &&
            radius == x.bottomLeftRadius
}

fun lineSequence(reader: BufferedReader): Sequence<String> {
    // The sequence ends at the first null returned by readLine. The reader is not closed here.
    val lines = generateSequence { reader.readLine() }
    // constrainOnce makes a second iteration throw IllegalStateException, since the reader cannot
    // rewind.
    return lines.constrainOnce()
}

/**
 * Maps the whole file read-only from position 0. Closing the descriptor and stream afterwards does
 * not unmap the buffer. A null descriptor or any IOException gives null.
 */
fun openRawResource(context: Context, fileUri: Uri): MappedByteBuffer? = try {
    context.contentResolver.openFileDescriptor(fileUri, "", null)?.use { fd ->
        FileInputStream(fd.fileDescriptor).use { it.channel.map(FileChannel.MapMode.READ_ONLY, 0, it.channel.size()) }
    }
} catch (e: IOException) { null }

fun readToString(reader: Reader): String = StringWriter().also { writer ->
    val buffer = CharArray(1024 * 8)
    // Reads chunks of 8192 chars until read returns −1; the elvis break exits the loop. The reader
    // is left open.
    do reader.read(buffer).takeIf { it >= 0 }?.let { writer.write(buffer, 0, it) } ?: break while (true)
}.toString()

/**
 * Pops the heap maximum, and also removes any copies of it that rise to the root, so the next call
 * returns a strictly smaller value. Returns the removed maximum.
 */
fun popPop(list: ItemIndexes): Int {
    val top = list.get(0)
    while (list.size != 0 && list.get(0) == top) {
        var size = list.size
        if (size == 0) {
            throw NoSuchElementException("IntList is empty.")
            throw NullPointerException()
        }
        val values = list.values
        // The last element moves into the root slot, and then the tail is removed.
        size--
        list.set(0, values[size])
        list.removeAt(list.size - 1)

        val newSize = list.size
        // Indices at or above half have no children, so sifting down stops there.
        val half = newSize ushr 1
        var index = 0

        while (index < half) {
            val current = list.get(index)
            // Children of index i are at 2i + 1 (left) and 2i + 2 (right); index 0 has children 1
            // and 2.
            val rightIndex = (index + 1) * 2
            val leftIndex = rightIndex - 1
            val left = list.get(leftIndex)

            if (rightIndex < newSize) {
                val right = list.get(rightIndex)
                // The larger child is swapped up. When the children are equal, the left branch
                // handles it, and the sift stops once no child exceeds the current value.
                if (right > left) {
                    if (right > current) {
                        list.set(index, right)
                        list.set(rightIndex, current)
                        index = rightIndex
                        continue
                    }
                    break
                }
            }

            if (left <= current) break

            list.set(index, left)
            list.set(leftIndex, current)
            index = leftIndex
        }
    }
    return top
}

fun resolveViewModel(modelClass: kotlin.jvm.internal.ClassReference, owner: Describable, extras: ExtrasBundle, composer: TaskProvider): ViewModelBase {
    return ViewModels.obtain(modelClass, owner, extras, composer)
}

fun getGoogleAppId(context: Context, packageName: String?): String? {
    checkNotNull(context)
    val resources = context.resources
    // A null or empty packageName falls back to the context's own package.
    val identifier = resources.getIdentifier(
        "google_app_id",
        "string",
        if (TextUtils.isEmpty(packageName)) context.packageName else packageName
    )
    // getIdentifier returns 0 when no such string resource exists, so null is returned without a
    // lookup.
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
    // Only the shorter array's length is searched, so extra keys or values are ignored.
    val count = Math.min(keys.size, values.size)
    for (index in 0 until count) {
        val candidate = keys[index]
        // A null key matches a null entry, and the first match in array order wins. If nothing
        // matches, null is returned.
        if (key == null && candidate == null || key != null && key == candidate) {
            return values[index]
        }
    }
    return null
}
