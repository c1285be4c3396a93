/*
 * A single Function1 that carries up to five captured objects and, when invoked, runs one of nine
 * unrelated bodies picked by kind. The bodies register an activity-result key, configure a text
 * field input node, fill lazy lists, build a set-entry disposer, sum measured child sizes, apply a
 * drag step to a scroll, refresh permission state on a lifecycle event, or draw a text cursor.
 * Each constructor fixes kind and stores its arguments in the exact slots its body later casts
 * them from, so constructor and case must stay in step. Most bodies return the unit value; the
 * drag body returns a Boolean.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.random.Random;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.lk.mhzs.ui.component.LiquidFloatingWindowService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public final class StateLambda implements Function1 {
    // Selects which body of g() runs
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object fifth;
    public final Object third;

    /**
     * Kind 7: the three state arguments go to fifth, third and fourth, matching the slots the
     * lifecycle body reads them back from.
     */
    public StateLambda(Context context, SettingsUiState appState, MutableState2 permissionsState, MutableState2 storageAccessState, MutableState2 windowPermissionState) {
        this.kind = 7;
        this.first = context;
        this.second = appState;
        this.fifth = permissionsState;
        this.third = storageAccessState;
        this.fourth = windowPermissionState;
    }

    @Override
    public final Object invoke(Object arg) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                LauncherHolder launcherHolder = (LauncherHolder) first;
                ResultRegistry registry = (ResultRegistry) second;
                String key = (String) third;
                ResultContract contract = (ResultContract) fourth;
                MutableState2 currentCallback = (MutableState2) fifth;
                Object effectScope = (Object) arg;
                // Deliveries below call callbackState.getValue() at the moment they run, so they
                // reach whatever function the state holds then.
                CurrentCallback callbackHolder = new CurrentCallback(0, currentCallback);
                MutableState2 callbackState = (MutableState2) callbackHolder.state;
                Bundle savedResults = registry.pendingResults;
                Map codeToKey = registry.rcToKey;
                LinkedHashMap pendingValues = registry.parsedPendingResults;
                Intrinsics.checkNotNullParameter(key, "key");
                LinkedHashMap keyToCode = registry.keyToRc;
                // A key gets a request code only once; a key already present keeps its code across
                // repeated runs of this effect.
                if ((Integer) keyToCode.get(key) == null) {
                    // Pick the first generated code that is not in use yet
                    Function0 codeSource = () -> Random.Default.nextInt(2147418112) + 65536;
                    Sequence codeSequence = SequencesKt.generateSequence(codeSource);
                    Iterator iterator = codeSequence.iterator();
                    Number candidate;
                    do {
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException("Sequence contains no element matching the predicate.");
                        }
                        candidate = (Number) iterator.next();
                    } while (codeToKey.containsKey(candidate.intValue()));
                    int code = candidate.intValue();
                    // Both maps are written together so the code-to-key and key-to-code lookups
                    // stay consistent.
                    codeToKey.put(code, key);
                    keyToCode.put(key, code);
                }
                // Replaces any earlier callback and contract registered under this key.
                registry.keyToCallback.put(key, new CallbackAndContract(callbackHolder, contract));
                if (pendingValues.containsKey(key)) {
                    Object pendingValue = pendingValues.get(key);
                    // Removed before the callback runs, so a parsed pending value is delivered
                    // only once.
                    pendingValues.remove(key);
                    ((Function1) callbackState.getValue()).invoke(pendingValue);
                }
                Object savedResult;
                // API 34 and above use the typed getter. Older levels read the untyped value and
                // keep it only if it is an ActivityResult, otherwise null.
                if (Build.VERSION.SDK_INT >= 34) {
                    savedResult = savedResults.getParcelable(key, ActivityResult.class);
                } else {
                    Class<ActivityResult> resultClass = ActivityResult.class;
                    Parcelable parcelable = savedResults.getParcelable(key);
                    savedResult = resultClass.isInstance(parcelable) ? parcelable : null;
                }
                ActivityResult result = (ActivityResult) savedResult;
                if (result != null) {
                    // Clearing the saved entry first means a stored result is handed over once.
                    // The callback gets a new ActivityResult with the same code and data.
                    savedResults.remove(key);
                    int resultCode = result.resultCode;
                    Intent data = result.data;
                    ActivityResult resultCopy = new ActivityResult(data, resultCode);
                    ((Function1) callbackState.getValue()).invoke(resultCopy);
                }
                // The launcher is installed only after pending and saved results have been
                // delivered.
                launcherHolder.launcher = new RegisteredLauncher(registry, key, contract);
                // The returned disposer calls launcherHolder.unregister when the effect is
                // disposed.
                return (DisposableEffectResult) launcherHolder::unregister;
            }
            case 1: {
                TextFieldValue value = (TextFieldValue) first;
                TextFieldNodeOwner owner = (TextFieldNodeOwner) second;
                KeyboardOptions config = (KeyboardOptions) third;
                KeyboardActions handler = (KeyboardActions) fourth;
                Function1 onChange = (Function1) fifth;
                TextFieldInputNode node = (TextFieldInputNode) arg;
                // Each call overwrites the node's value, options, actions and change callback with
                // the latest ones. Without a locals node, e, f and textToolbar become null.
                CompositionLocalConsumerNode source = owner.localsNode;
                node.value = value;
                node.keyboardOptions = config;
                node.keyboardActions = handler;
                node.onValueChange = onChange;
                node.e = source != null ? source.S : null;
                node.f = source != null ? source.T : null;
                node.textToolbar = source != null ? (TextToolbar) CompositionLocalReader.currentValueOf(source, TextFieldLocals.LocalTextToolbar) : null;
                return unit;
            }
            case 2: {
                MutableState2 modeState = (MutableState2) fifth;
                MutableState2 contentState = (MutableState2) first;
                Function1 onItemClick = (Function1) second;
                CoroutineScope scope = (CoroutineScope) third;
                Context context = (Context) fourth;
                LazyListScope listScope = (LazyListScope) arg;
                Intrinsics.checkNotNullParameter(listScope,
                        AppUtils.xorToString(new byte[]{},
                        new byte[]{}));
                // Ordinal 0 lists primaryItems, 1 lists secondaryItems, and any other mode throws
                // ArgumentError.
                int ordinal = ((ListMode) modeState.getValue()).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new ArgumentError(false);
                    }
                    // The list is read from contentState once here, and the count passed to items
                    // comes from that same snapshot.
                    List items = ((ListContent) contentState.getValue()).secondaryItems;
                    SwitchFunction1 keySelector = new SwitchFunction1(9);
                    int size = items.size();
                    ListItemKey keyFactory = new ListItemKey(3, keySelector, items);
                    Footer typeFactory = new Footer(2, items);
                    ComposeItemLambda itemContent = new ComposeItemLambda(items, onItemClick, scope, context, contentState);
                    listScope.items(size, keyFactory, typeFactory, new ComposableBlock(802480018, true, itemContent));
                } else {
                    List items = ((ListContent) contentState.getValue()).primaryItems;
                    SwitchFunction1 keySelector = new SwitchFunction1(8);
                    int size = items.size();
                    ListItemKey keyFactory = new ListItemKey(2, keySelector, items);
                    Footer typeFactory = new Footer(1, items);
                    PresetItemContent itemContent = new PresetItemContent(items, onItemClick, 0);
                    listScope.items(size, keyFactory, typeFactory, new ComposableBlock(802480018, true, itemContent));
                }
                return unit;
            }
            case 3: {
                Set firstSet = (Set) second;
                Set secondSet = (Set) third;
                MutableState2 firstState = (MutableState2) fifth;
                MutableState2 secondState = (MutableState2) fourth;
                Object effectScope = (Object) arg;
                // The effect scope argument is not used. The returned disposer receives the first
                // slot, both sets and both states.
                return new SetEntryDisposer(first, firstSet, secondSet, firstState, secondState);
            }
            case 4: {
                List results = (List) first;
                Ref.IntRef counter = (Ref.IntRef) second;
                List expected = (List) third;
                Function1 onDone = (Function1) fourth;
                LazyLayoutConfig layout = (LazyLayoutConfig) fifth;
                MeasuredLayout measured = (MeasuredLayout) arg;
                ChildSizes entries = measured.childSizes;
                // Missing childSizes counts as zero children, so the total stays 0 and 0 is still
                // recorded.
                int count = entries != null ? entries.count() : 0;
                int total = 0;
                // Sum the sizes along the layout's main axis
                for (int index = 0; index < count; index++) {
                    Orientation orientation = layout.orientation;
                    Orientation vertical = Orientation.Vertical;
                    long packedSize = 0L;
                    long extent;
                    // Each packed size holds one dimension in the high 32 bits and the other in
                    // the low 32. Vertical layouts add the low half and other orientations the
                    // high half. For packed 0x0000006400000032, vertical adds 50 and horizontal
                    // adds 100.
                    if (orientation == vertical) {
                        ChildSizes current = measured.childSizes;
                        if (current != null) {
                            packedSize = current.packedSizeAt(index);
                        }
                        extent = packedSize & 0xffffffffL;
                    } else {
                        ChildSizes current = measured.childSizes;
                        if (current != null) {
                            packedSize = current.packedSizeAt(index);
                        }
                        extent = packedSize >> 32;
                    }
                    total += (int) extent;
                }
                // With a null results list the total is dropped and onDone is never called.
                if (results != null) {
                    results.add(Integer.valueOf(total));
                }
                // The counter climbs by one per call until it equals the expected size. From then
                // on it stays there, and every later call invokes onDone again. Starting from 0
                // with two expected items, the third call is the first to invoke onDone.
                if (counter.element == expected.size()) {
                    if (onDone != null && results != null) {
                        onDone.invoke(new DeferredValue(6, results));
                    }
                } else {
                    counter.element++;
                }
                return unit;
            }
            case 5: {
                MutableState2 showEmptyState = (MutableState2) fifth;
                MutableState2 itemsState = (MutableState2) first;
                SelectableListModel model = (SelectableListModel) second;
                Function2 itemAction = (Function2) third;
                MutableState2 selectionState = (MutableState2) fourth;
                LazyListScope listScope = (LazyListScope) arg;
                Intrinsics.checkNotNullParameter(listScope,
                        AppUtils.xorToString(new byte[]{},
                        new byte[]{}));
                // The empty row is added only when the flag is set and the list is empty; the
                // items call below still runs and then adds nothing.
                if ((Boolean) showEmptyState.getValue() && ((List) itemsState.getValue()).isEmpty()) {
                    listScope.item(null, null, ListComposables.emptyRow);
                }
                List items = (List) itemsState.getValue();
                ModelKeySelector keySelector = new ModelKeySelector(model, 1);
                int size = items.size();
                ListItemKey keyFactory = new ListItemKey(13, keySelector, items);
                Footer typeFactory = new Footer(8, items);
                SelectableItemContent itemContent = new SelectableItemContent(items, itemAction, model, selectionState);
                listScope.items(size, keyFactory, typeFactory, new ComposableBlock(2039820996, true, itemContent));
                return unit;
            }
            case 6: {
                DragLogic dragLogic = (DragLogic) first;
                Ref.ObjectRef offsetRef = (Ref.ObjectRef) second;
                Ref.FloatRef consumedRef = (Ref.FloatRef) third;
                ScrollingLogic scrollLogic = (ScrollingLogic) fourth;
                Ref.BooleanRef changedRef = (Ref.BooleanRef) fifth;
                float delta = (Float) arg;
                // Takes the next queued drag change; with none queued, nothing is touched and
                // false is returned.
                DragChange change = DragLogic.nextChange((DragChangeQueue) dragLogic.changes);
                if (change != null) {
                    // The change is marked handled and folded into the running offset before
                    // scrolling.
                    dragLogic.markHandled(change);
                    DragChange combined = ((DragChange) offsetRef.element).plus(change);
                    offsetRef.element = combined;
                    // performScroll receives the accumulated delta after reverseIfNeeded, and its
                    // result is stored in consumedRef. changedRef becomes true when that result
                    // minus the incoming delta is not near zero by FloatComparisons.
                    changedRef.element = !FloatComparisons.isNearZero((consumedRef.element = scrollLogic.performScroll(scrollLogic.reverseIfNeeded(combined.delta))) - delta);
                }
                // Boxed Boolean: true exactly when a change was taken from the queue.
                return change != null;
            }
            case 7: {
                Context context = (Context) first;
                SettingsUiState appState = (SettingsUiState) second;
                MutableState2 permissionsState = (MutableState2) fifth;
                MutableState2 storageAccessState = (MutableState2) third;
                MutableState2 windowPermissionState = (MutableState2) fourth;
                // The lifecycle owner is only null-checked. Each run re-reads all three permission
                // states from the context.
                Intrinsics.checkNotNullParameter((LifecycleOwner) arg,
                        AppUtils.xorToString(new byte[]{},
                        new byte[]{}));
                StorageAccess.INSTANCE.getClass();
                permissionsState.setValue(StorageAccess.currentValue(context));
                storageAccessState.setValue(StorageAccess.initialValue(context));
                windowPermissionState.setValue(DownloadProgressKt.hasOverlayPermission(context));
                // Hands the current enableLiquidFloatingWindow setting to the service's sync call
                // on every run.
                LiquidFloatingWindowService.Companion.sync(context, appState.enableLiquidFloatingWindow);
                // The returned disposer does nothing on dispose.
                return (DisposableEffectResult) () -> {
                };
            }
            default: {
                CursorAnimationState cursorAnimation = (CursorAnimationState) first;
                OffsetMapping offsetMapping = (OffsetMapping) second;
                TextFieldValue textValue = (TextFieldValue) third;
                TextFieldState fieldState = (TextFieldState) fourth;
                ColorFilter2 brush = (ColorFilter2) fifth;
                CanvasDrawScope contentScope = (CanvasDrawScope) (DrawScope2) arg;
                // Content is drawn first so the cursor line lands on top; when alpha is 0 the
                // cursor is skipped entirely.
                contentScope.drawContent();
                CanvasDrawScope drawScope = contentScope.canvasDrawScope;
                float alpha = ((Number) cursorAnimation.cursorAlpha.getValue()).floatValue();
                if (alpha != 0.0F) {
                    long selection = textValue.selection;
                    int rangeDefault = TextRange.MARKER;
                    // The high 32 bits of selection are taken as the cursor offset and mapped into
                    // transformed-text coordinates.
                    int offset = offsetMapping.originalToTransformed((int) (selection >> 32));
                    TextLayoutResultProxy layoutHolder = fieldState.getLayoutResult();
                    TextLayoutInfo layoutResult;
                    Bounds cursorRect;
                    if (layoutHolder != null && (layoutResult = layoutHolder.value) != null) {
                        cursorRect = layoutResult.getCursorRect(offset);
                    } else {
                        // Without a text layout a zero rectangle is used, which gives a
                        // zero-length line near the left edge.
                        cursorRect = new Bounds(0.0F, 0.0F, 0.0F, 0.0F);
                    }
                    // Width is floored to whole pixels and never drops below 1.
                    float width = (float) Math.floor(contentScope.toPx(CursorDefaults.cursorWidth));
                    if (width < 1.0F) {
                        width = 1.0F;
                    }
                    // Keep the cursor line inside the bounds and aligned to the pixel grid
                    float left = cursorRect.left;
                    float halfWidth = width / 2;
                    float centerX = left + halfWidth;
                    float maxX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - halfWidth;
                    if (centerX > maxX) {
                        centerX = maxX;
                    }
                    // Net effect: x = max(halfWidth, min(left + halfWidth, canvasWidth -
                    // halfWidth)), with halfWidth reused to hold x. For width 2 on a 100-pixel
                    // canvas with left 99.5, centerX 100.5 is capped to 99.
                    if (!(centerX < halfWidth)) {
                        halfWidth = centerX;
                    }
                    float lineX;
                    // Odd widths centre on a half pixel and even widths on a whole pixel, so the
                    // stroke covers whole pixel columns. Width 3 at 11.2 gives 11.5, spanning 10
                    // to 13; width 2 at 11.2 gives 11, spanning 10 to 12.
                    if ((int) width % 2 == 1) {
                        lineX = (float) Math.floor(halfWidth) + 0.5F;
                    } else {
                        lineX = (float) Math.rint(halfWidth);
                    }
                    float top = cursorRect.top;
                    // Both points pack x into the high 32 bits and y into the low 32 bits as raw
                    // float bits, giving a vertical line from top to bottom.
                    long start = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                    float bottom = cursorRect.bottom;
                    long end = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                    DrawDefaults drawDefaults = DrawScope2.defaults;
                    int blendMode = drawDefaults.getDefaultBlendMode_0nO6VwU();
                    DrawCanvas canvas = drawScope.canvasDrawScope.drawContext.canvas;
                    int filterQuality = drawDefaults.getDefaultFilterQuality_f_v9h1I();
                    AndroidPaint paint = drawScope.strokePaint;
                    // The stroke paint is created once, cached on the draw scope and reused by
                    // later draws.
                    if (paint == null) {
                        paint = new AndroidPaint();
                        paint.setStyle(1);
                        drawScope.strokePaint = paint;
                    }
                    Paint frameworkPaint = paint.internalPaint;
                    // Each paint property is written only when it differs from the wanted value. A
                    // brush applies its own alpha; otherwise the paint's 0 to 255 alpha is scaled
                    // to 0 to 1 before comparing.
                    if (brush != null) {
                        brush.applyTo(drawScope.getSize(), paint.internalPaint, alpha);
                    } else if (frameworkPaint.getAlpha() / 255.0F != alpha) {
                        paint.setAlpha(alpha);
                    }
                    if (!Intrinsics.areEqual(paint.colorFilter, null)) {
                        paint.setColorFilter(null);
                    }
                    if (paint.blendMode != blendMode) {
                        paint.setBlendMode(blendMode);
                    }
                    if (frameworkPaint.getStrokeWidth() != width) {
                        paint.setStrokeWidth(width);
                    }
                    if (frameworkPaint.getStrokeMiter() != 4.0F) {
                        frameworkPaint.setStrokeMiter(4.0F);
                    }
                    if (paint.getStrokeCap() != 0) {
                        paint.setStrokeCap(0);
                    }
                    if (paint.getStrokeJoin() != 0) {
                        paint.setStrokeJoin(0);
                    }
                    // Filter quality is compared against the bitmap-filter flag taken as 1 or 0.
                    if ((frameworkPaint.isFilterBitmap() ? 1 : 0) != filterQuality) {
                        paint.setFilterQuality(filterQuality);
                    }
                    canvas.drawLine(start, end, paint.internalPaint);
                }
                return unit;
            }
        }
    }

    /**
     * General constructor: kind comes from the caller, and the arguments fill first to fifth in
     * order.
     */
    public StateLambda(Object userId, Object flowFactory, Object params, Object callback, Object errorMessage, int kind) {
        this.kind = kind;
        this.first = userId;
        this.second = flowFactory;
        this.third = params;
        this.fourth = callback;
        this.fifth = errorMessage;
    }

    /**
     * Kind 3: the two states go to fifth and fourth, matching the slots the disposer body reads.
     */
    public StateLambda(Object userId, Set flows, Set second, MutableState2 third, MutableState2 fourth) {
        this.kind = 3;
        this.first = userId;
        this.second = flows;
        this.third = second;
        this.fifth = third;
        this.fourth = fourth;
    }

    /**
     * Kind 4: the slots hold the results list, counter, expected list, completion callback and
     * layout config, in that order.
     */
    public StateLambda(ArrayList results, Ref.IntRef counterHolder, List itemsList, Function1 onFailure, int total, LazyLayoutConfig layout) {
        this.kind = 4;
        this.first = results;
        this.second = counterHolder;
        this.third = itemsList;
        this.fourth = onFailure;
        this.fifth = layout;
    }

    /**
     * The first state goes to fifth and the second to first. This matches bodies 2 and 5, which
     * read the mode or empty-flag state from fifth and the content or items state from first.
     */
    public StateLambda(MutableState2 left, MutableState2 right, Object secondValue, Object thirdValue, Object fourthValue, int index) {
        this.kind = index;
        this.fifth = left;
        this.first = right;
        this.second = secondValue;
        this.third = thirdValue;
        this.fourth = fourthValue;
    }
}
