/*
 * Implements a two-argument function whose behaviour is chosen by kind: invoke switches on that
 * integer and casts the one captured object and both arguments to whatever types the chosen branch
 * expects. Many branches are composable bodies that take a composer and an integer of changed
 * flags, skip to the group end when the flags allow, and otherwise build UI, caching callbacks in
 * remembered slots that are rebuilt only when their inputs change. Other branches take a set of
 * changed state objects and, under a lock, record them or find waiters, then resume or notify
 * those waiters after the lock is released. The rest check coroutine contexts for flow emissions,
 * launch coroutines, draw a cached render effect into a graphics layer, or find the next delimiter
 * in a character sequence. Both fields are final, so every effect lands on the captured object or
 * the arguments, and a kind paired with a captured object of the wrong type fails with
 * ClassCastException when invoked.
 */
package app.ui;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.internal.ScopeCoroutine;

import android.app.Activity;
import android.graphics.RectF;
import android.os.Trace;
import android.util.LruCache;
import android.view.textclassifier.TextClassification;

import com.lk.mhzs.ui.MainActivity;
import com.lk.mhzs.ui.component.LiquidFloatingWindowService;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import app.ui.RouteScreens;
import app.ui.RecomposeScopeImpl;
import app.ui.CompositeEffect;
import app.ui.ComposerImpl;

/**
 * One class stands in for many unrelated two-argument lambdas; any kind not matched by a case,
 * including negatives and values above 28, falls into the default branch, which treats captured as
 * a TextClassification.
 */
public final class LambdaWrapper implements Function2 {
    /**
     * Selects the branch in invoke; it is fixed at construction, so one instance always runs the
     * same branch.
     */
    public final int kind;
    /**
     * The single value the selected branch works on; each branch casts it to its own type, so it
     * must match the kind it was built with.
     */
    public final Object captured;

    /**
     * The tag argument is ignored; only kind and captured are stored.
     */
    public LambdaWrapper(int tag, int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Sets up the navigation host: it remembers a saveable-state wrapper and a view-model-store
     * wrapper, registers five route classes with their screens, remembers a navigate callback
     * bound to the captured SyncState, and hands all of these to ModifierResolver.host.
     */
    private final Object renderNavigation(Object arg, Object arg2) {
        SyncState state = (SyncState) captured;
        TaskProvider composer = (TaskProvider) arg;
        int changed = (Integer) arg2;
        int token = MainActivity.$stable;
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        // Only the low two bits of changed decide this; for example changed = 2 gives shouldRender
        // false and force 0, while changed = 1 or 3 gives shouldRender true and force 1.
        boolean shouldRender = (changed & 3) != 2;
        int force = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        // When shouldExecute refuses, the else branch skips the whole group, so none of the
        // remembered slots below are read or written on that pass.
        if (impl.shouldExecute(force, shouldRender)) {
            NullableList loadFailureSnapshots = state.loadFailureSnapshots;
            SaveableStateHolder session = SaveableStateHolder.from(composer);
            ComposerImpl sessionImpl = (ComposerImpl) composer;
            boolean sessionChanged = sessionImpl.changed(session);
            Object sessionSlot = sessionImpl.rememberedValue();
            // The empty sentinel means this slot has never been filled; either that or a new
            // session object rebuilds the ScopedContent, so the same session keeps the same
            // wrapper across passes.
            if (sessionChanged || sessionSlot == TaskProvider.Companion.getEmpty()) {
                DispatchFunction2 dispatch = new DispatchFunction2(10, session);
                ComposeLambda4 sessionBody = new ComposeLambda4(15, session);
                ComposableBlock sessionBlock = new ComposableBlock(-1320822745, true, sessionBody);
                sessionSlot = new ScopedContent(dispatch, sessionBlock);
                sessionImpl.updateRememberedValue(sessionSlot);
            }
            ScopedContent getter = (ScopedContent) sessionSlot;
            // A missing view-model store owner is a hard error here, thrown before any later
            // remembered slot is touched.
            Describable describable = ViewModelOwners.tryGet(composer);
            if (describable == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // The activity comes from the ActivityLocals.local composition local; a different
            // activity instance rebuilds the factory lambda below.
            Activity activity = (Activity) impl.consume(ActivityLocals.local);
            boolean activityChanged = impl.changedInstance(activity);
            Object factorySlot = impl.rememberedValue();
            ComposerCompanion companion = TaskProvider.Companion;
            if (activityChanged || factorySlot == companion.getEmpty()) {
                factorySlot = new ProducerLambda(14, activity);
                impl.updateRememberedValue(factorySlot);
            }
            Function0 factory = (Function0) factorySlot;
            // latestFactory is a state holding the newest factory, so the store wrapper can be
            // keyed on that holder rather than on each new lambda.
            MutableState2 latestFactory = StateFactory.rememberUpdatedState(factory, composer);
            boolean ownerChanged = impl.changed(describable);
            // The non-short-circuit | makes both comparisons run on every pass, whatever the first
            // one returns, so the sequence of checks stays the same each time.
            boolean storeChanged = impl.changed(latestFactory) | ownerChanged;
            Object storeSlot = impl.rememberedValue();
            if (storeChanged || storeSlot == companion.getEmpty()) {
                // The store is read from the owner only when the wrapper is rebuilt; the creator
                // lambda pairs it with the factory that was current at that moment.
                ModelStore store = describable.getModelStore();
                BiCaptureLambda creator = new BiCaptureLambda(26, factory, store);
                ComposeLambda4 storeBody = new ComposeLambda4(23, store);
                ComposableBlock storeBlock = new ComposableBlock(-1481256515, true, storeBody);
                storeSlot = new DelegatingEnricher(creator, storeBlock);
                impl.updateRememberedValue(storeSlot);
            }
            // Holds the session wrapper and then the store wrapper, in that order, and is handed
            // to the host together with the destinations.
            List listOf = CollectionHelpers.listOf(new ContentWrapper[]{getter, (DelegatingEnricher) storeSlot});
            DestinationRegistry registry = new DestinationRegistry(0);
            ComposableBlock composableBlock = RouteScreens.entryScreen;
            MinSizeHolder entrySize = MinSizeHolder.ENTRY;
            // Each route class is registered with its size constant, a MinSizeHolder built from a
            // fixed integer, and the screen block taken from RouteScreens; five routes are
            // registered, ending with SettingsRoute.
            registry.register(ClassReflector.getKotlinClass(EntryRoute.class), entrySize, new MinSizeHolder(10), composableBlock);
            ComposableBlock composableBlock2 = RouteScreens.detailScreen;
            MinSizeHolder detailSize = MinSizeHolder.DETAIL;
            registry.register(ClassReflector.getKotlinClass(DetailRoute.class), detailSize, new MinSizeHolder(11), composableBlock2);
            ComposableBlock composableBlock3 = RouteScreens.editScreen;
            MinSizeHolder editSize = MinSizeHolder.EDIT;
            registry.register(ClassReflector.getKotlinClass(EditRoute.class), editSize, new MinSizeHolder(12), composableBlock3);
            ComposableBlock composableBlock4 = RouteScreens.previewScreen;
            MinSizeHolder previewSize = MinSizeHolder.PREVIEW;
            registry.register(ClassReflector.getKotlinClass(PreviewRoute.class), previewSize, new MinSizeHolder(13), composableBlock4);
            ComposableBlock composableBlock5 = RouteScreens.settingsScreen;
            MinSizeHolder settingsSize = MinSizeHolder.SETTINGS;
            registry.register(ClassReflector.getKotlinClass(SettingsRoute.class), settingsSize, new MinSizeHolder(9), composableBlock5);
            // The graph builder captures the filled registry, so every registration must happen
            // before this line.
            GraphBuilderLambda builder = new GraphBuilderLambda(13, registry);
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            // The navigate callback is rebuilt only when the captured state object is a different
            // instance from the last pass.
            boolean stateChanged = impl.changedInstance(state);
            Object navigateSlot = impl.rememberedValue();
            if (stateChanged || navigateSlot == companion.getEmpty()) {
                navigateSlot = new ActionDispatcher2(19, state);
                impl.updateRememberedValue(navigateSlot);
            }
            // loadFailureSnapshots is the first argument and the remembered navigate callback the
            // fourth; the many nulls leave the host's other parameters unset.
            ModifierResolver.host(loadFailureSnapshots, null, null, (Function0) navigateSlot, listOf, null, null, null, null, null, null, builder, composer, 0);
        } else {
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Draws a box whose modifier is a test tag, clipped to the CornerFull shape token resolved
     * through the composer, with a ripple driven by the captured InteractionSource.
     */
    private final Object renderIndicator(Object arg, Object arg2) {
        InteractionSource source = (InteractionSource) captured;
        TaskProvider composer = (TaskProvider) arg;
        int changed = (Integer) arg2;
        boolean shouldRender = (changed & 3) != 2;
        int force = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(force, shouldRender)) {
            ModifierCompanion empty = Combinable.EMPTY;
            // The IndicationSpec gets a NaN float, ColorDefaults.UNSPECIFIED and true, passed
            // through unchanged to RippleEffect.ripple.
            BoxLayout.drawBox(RippleEffect.ripple(BackgroundModifiers.clipWith(BoxModifiers.testTag("indicatorRipple"), TokenResolver.resolve(CornerShapeToken.CornerFull, composer)), source, new IndicationSpec(Float.NaN, ColorDefaults.UNSPECIFIED, true)), composer, 0);
        } else {
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Records the objects in an applied-change set into the coordinator's pendingChanges and wakes
     * a waiting continuation, but only while the coordinator state is at or past Idle; otherwise
     * nothing is recorded and nobody is resumed.
     */
    private final Object recordAppliedChanges(Object arg, Object arg2) {
        RecomposeLoop coordinator = (RecomposeLoop) captured;
        Set set = (Set) arg;
        ThreadSnapshot snapshot = (ThreadSnapshot) arg2;
        Object work;
        synchronized (coordinator.stateLock) {
            // States ordered before Idle make this test false, and the whole change set is then
            // dropped rather than queued.
            if (((RecomposeLoop.State) coordinator.state.getValue()).compareTo(RecomposeLoop.State.Idle) >= 0) {
                HashedObjectSet changes = coordinator.pendingChanges;
                // A BitmaskSet exposes its backing hash set, so its slots are walked directly
                // instead of through an iterator; both paths apply the same Sensitive filter.
                if (set instanceof BitmaskSet) {
                    HashedObjectSet backing = ((BitmaskSet) set).backing;
                    Object[] elements = backing.elements;
                    long[] metadata = backing.metadata;
                    // The walk stops at metadata.length - 2; with a metadata array of length 4
                    // that is groups 0, 1 and 2, and a shorter array makes lastGroup negative so
                    // nothing is visited.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        // Visit every occupied slot of the packed hash set.
                        while (true) {
                            long word = metadata[group];
                            // The mask puts a high bit in a byte's place only when that byte has
                            // its top bit set and its lowest bit clear; a group where all eight
                            // bytes are like that holds no occupied slot and is skipped whole.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // For every group before the last, group - lastGroup is negative,
                                // its complement is non-negative and the shift gives 0, so count
                                // is 8; at the last group the difference is 0, ~0 shifted gives 1,
                                // and count is 7.
                                int count = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    // The lowest byte of word is the control byte of the current
                                    // slot; a value below 128 (top bit clear) marks the slot as
                                    // occupied.
                                    if ((0xffL & word) < 128L) {
                                        // Slot index is group * 8 + slot; for group 2, slot 3 that
                                        // is element 19.
                                        Object element = elements[(group << 3) + slot];
                                        // Sensitive elements are kept only when matches(1) is
                                        // true; every other element is always kept.
                                        if (!(element instanceof Sensitive) || ((Sensitive) element).matches(1)) {
                                            changes.add(element);
                                        }
                                    }
                                    // Shifting by eight bits brings the next slot's control byte
                                    // into the low position for the test above.
                                    word >>= 8;
                                }
                                // Only the shorter last group has count below 8, so this ends the
                                // walk right after that group.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                } else {
                    // Sets without a backing hash set are iterated normally, with the same filter.
                    for (Object element : set) {
                        if (element instanceof Sensitive && !((Sensitive) element).matches(1)) {
                            continue;
                        }
                        changes.add(element);
                    }
                }
                // The continuation is taken inside the lock, together with the recorded changes,
                // so a waiter is only handed work that is already visible in pendingChanges.
                work = coordinator.takeContinuation();
            } else {
                work = null;
            }
        }
        // Resuming after the synchronized block means the resumed code never runs while stateLock
        // is held.
        if (work != null) {
            UnitValue unit = UnitValue.INSTANCE;
            ((Continuation) work).resumeWith(unit);
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Draws the layer with a render effect built from the node's params, rebuilding the effect
     * only when none exists yet or when one of the invalidation bits in the 0xdd6fb mask is set.
     */
    private final Object drawEffectLayer(Object arg, Object arg2) {
        HazeEffectNode holder = (HazeEffectNode) captured;
        DrawScope2 scope = (DrawScope2) arg;
        GraphicsLayer layer = (GraphicsLayer) arg2;
        Intrinsics.checkNotNullParameter(scope, "$this$createAndDrawScaledContentLayer");
        Intrinsics.checkNotNullParameter(layer, "layer");
        RenderParams renderParams = holder.params;
        // Without either condition the effect already stored on the holder is reused as is, so the
        // cache below is not consulted.
        if (holder.effect == null || (renderParams.invalidations & 0xdd6fb) != 0) {
            float scale = FloatValueHelper.scale(renderParams);
            float radii = FloatValueHelper.radius(renderParams);
            boolean naN = Float.isNaN(radii);
            int defaultEdgeMode = 0;
            // A NaN blur radius becomes 0 before it is put into the effect parameters, so a NaN
            // never reaches the cache key.
            if (naN) {
                radii = 0;
            }
            float sat = FloatValueHelper.saturation(renderParams);
            List tintColors = FloatValueHelper.tints(renderParams);
            long expectedTintColor = renderParams.expectedTintColor;
            long blurredTintColor = renderParams.blurredTintColor;
            // A null edgeTreatment selects edge mode 3; any non-null value selects 0.
            int edgeMode = Intrinsics.areEqual(renderParams.edgeTreatment, null) ? 3 : defaultEdgeMode;
            // The trace section covers the cache lookup and the creation of a new effect; the
            // finally below ends it even when creation throws.
            Trace.beginSection(TraceLabels.label("HazeEffectNode-getOrCreateRenderEffect"));
            RenderEffectBase renderEffectBase;
            try {
                RenderEffectParams renderEffectParams = new RenderEffectParams(radii, sat, scale, expectedTintColor, blurredTintColor, tintColors, 1.0F, null, edgeMode);
                Object cache = FloatValueHelper.cache;
                // The cache is a lazily created LruCache keyed by the full parameter object, so
                // nodes with equal parameters share one effect.
                renderEffectBase = (RenderEffectBase) ((LruCache) ((Lazy) cache).getValue()).get(renderEffectParams);
                if (renderEffectBase == null) {
                    renderEffectBase = ShaderFactory.create(renderParams, renderEffectParams);
                    // Only a non-null effect is cached; a null result is stored on the holder,
                    // leaves the cache unchanged and is retried on the next lookup.
                    if (renderEffectBase != null) {
                        ((LruCache) ((Lazy) cache).getValue()).put(renderEffectParams, renderEffectBase);
                    } else {
                        renderEffectBase = null;
                    }
                }
            } finally {
                Trace.endSection();
            }
            // This may set effect to null; the layer then gets a null render effect, and effect ==
            // null makes the next draw try again.
            holder.effect = renderEffectBase;
        }
        layer.setRenderEffect(holder.effect);
        // Opacity is applied on every draw, whether or not the effect was rebuilt.
        layer.setAlpha(renderParams.layerOpacity);
        GraphicsLayer.drawLayer(scope, layer);
        return UnitValue.INSTANCE;
    }

    /**
     * Fold step over the emitting coroutine's context: it adds one for each element that matches
     * the collecting context and sets the count to Integer.MIN_VALUE on any mismatch; from that
     * low value the few increments a context can add still leave a large negative number.
     */
    private final Object checkContextElement(Object arg, Object arg2) {
        ScopeGuard guard = (ScopeGuard) captured;
        int intValue = (Integer) arg;
        CoroutineContext.Element element = (CoroutineContext.Element) arg2;
        CoroutineContext.Key key = element.getKey();
        CoroutineContext.Element collectElement = guard.collectContext.get(key);
        // Jobs are compared by ancestry rather than identity, because emissions may come from a
        // scope coroutine nested inside the collector's job.
        if (key == Job.Key) {
            Job recordImpl = (Job) collectElement;
            Job recordImpl2 = (Job) element;
            // Walk up the emitting job's scope coroutines (coroutineScope and the like) until the collecting job is found.
            while (true) {
                if (recordImpl2 == null) {
                    recordImpl2 = null;
                    break;
                }
                // The walk ends at the collector's job or at the first job that is not a
                // ScopeCoroutine; such a job is never passed to reach its own parent.
                if (recordImpl2 == recordImpl || !(recordImpl2 instanceof ScopeCoroutine)) {
                    break;
                }
                JobSupport continuationElement = (JobSupport) recordImpl2;
                // A scope coroutine without a parent handle ends the chain with null, which then
                // matches only a null collecting job.
                ChildHandle parentHandle = (ChildHandle) continuationElement.getParentHandle$kotlinx_coroutines_core();
                if (parentHandle != null) {
                    recordImpl2 = parentHandle.getParent();
                    continue;
                }
                recordImpl2 = null;
            }
            // Reaching anything other than the collector's job means the emission came from
            // another coroutine, and collection fails with this message.
            if (recordImpl2 != recordImpl) {
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                        + recordImpl2 + ", expected child of " + recordImpl
                        + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                        .toString());
            }
            // A null collecting job matched by a null emitting job passes the check but adds
            // nothing to the count.
            if (recordImpl != null) {
                intValue++;
            }
        } else if (element != collectElement) {
            // A non-job element that is not the very same instance as the collector's entry for
            // that key poisons the count; for example a different dispatcher gives
            // Integer.MIN_VALUE.
            intValue = Integer.MIN_VALUE;
        } else {
            intValue++;
        }
        return intValue;
    }

    /**
     * Launches a ScrollByJob for the two float deltas in the target's coroutine scope and returns
     * at once.
     */
    private final Object dispatchDelta(Object arg, Object arg2) {
        ScrollByTarget state = (ScrollByTarget) captured;
        float floatValue = (Float) arg;
        float floatValue2 = (Float) arg2;
        BuildersKt.launch(state.coroutineScope(), null, new ScrollByJob(state, floatValue, floatValue2, null), 3);
        // TRUE is returned whether or not the launched scroll has run or will succeed.
        return Boolean.TRUE;
    }

    /**
     * Runs the owner's content with changed flags 0 unless shouldExecute tells the composer to
     * skip the group.
     */
    private final Object renderSlot(Object arg, Object arg2) {
        ContentOwner owner = (ContentOwner) captured;
        TaskProvider composer = (TaskProvider) arg;
        int changed = (Integer) arg2;
        boolean shouldRender = (changed & 3) != 2;
        int force = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(force, shouldRender)) {
            owner.content.invoke(composer, 0);
        } else {
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Sends one notification to the manager's current subscription when the change set contains
     * any value the manager watches: the single pendingValue when valueList is null, or else any
     * element of valueList.
     */
    private final Object notifyIfObserved(Object arg, Object arg2) {
        SingleSubscriptionSnapshotFlowManager manager = (SingleSubscriptionSnapshotFlowManager) captured;
        Set set = (Set) arg;
        ThreadSnapshot snapshot = (ThreadSnapshot) arg2;
        Subscription subscription;
        synchronized (manager.lock) {
            HashedObjectSet pending = manager.valueList;
            search: {
                // With no value list only pendingValue is tested; if the set lacks it,
                // subscription stays null and nothing is sent.
                if (pending == null) {
                    if (set.contains(manager.pendingValue)) {
                        subscription = manager.currentSubscription;
                    } else {
                        subscription = null;
                    }
                } else {
                    Object[] elements = pending.elements;
                    long[] metadata = pending.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        // Stop at the first pending element that the changed set contains.
                        while (true) {
                            long word = metadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int count = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    // The first watched element that the change set contains stops
                                    // the whole search through the labelled break, so at most one
                                    // notification is sent per call however many elements match.
                                    if ((0xffL & word) < 128L && set.contains(elements[(group << 3) + slot])) {
                                        subscription = manager.currentSubscription;
                                        break search;
                                    }
                                    word >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                        // Reached when the walk finds no match in any group; subscription is null
                        // and no notification is sent.
                        subscription = null;
                    } else {
                        subscription = null;
                    }
                }
            }
        }
        // The send happens after the lock is released, so the receiver never runs inside the
        // manager's lock.
        if (subscription != null) {
            subscription.send(UnitValue.INSTANCE);
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Merges a change set into the holder's pending notifications without locking: null becomes
     * the set itself, one set becomes a two-element list, and a list gets the set appended; for
     * example pending A plus B gives [A, B], and adding C then gives [A, B, C].
     */
    private final Object enqueueNotification(Object arg, Object arg2) {
        StateObserver holder = (StateObserver) captured;
        Set set = (Set) arg;
        ThreadSnapshot snapshot = (ThreadSnapshot) arg2;
        AtomicReference pending = holder.pending;
        while (true) {
            Object current = pending.get();
            Collection collection;
            if (current == null) {
                collection = (Collection) set;
            } else if (current instanceof Set) {
                // A previous single set is paired with the new one in arrival order, so the oldest
                // set stays first.
                collection = CollectionHelpers.listOf(new Set[]{(Set) current, set});
            } else {
                if (!(current instanceof List)) {
                    // Any other value in pending is rejected by throwing, since only null, a Set
                    // or a List are expected there.
                    UtilsKt.throwIllegalArgument("Unexpected notification");
                    throw new ArgumentError(false);
                }
                // The list is copied with the new set added, so the list already stored is never
                // changed in place while another thread may still be reading it.
                collection = CollectionsKt.plus((Collection) current, CollectionsKt.listOf(set));
            }
            // The inner loop retries the same compare-and-set while pending still holds the value
            // it was built from; once another thread has changed pending, the outer loop rebuilds
            // the collection from the new value.
            do {
                if (pending.compareAndSet(current, collection)) {
                    // Only the thread whose update succeeded asks whether to schedule, and the
                    // executor is given a ProducerLambda bound to the holder.
                    if (holder.shouldSchedule()) {
                        holder.onChangedExecutor.invoke(new ProducerLambda(7, holder));
                    }
                    return UnitValue.INSTANCE;
                }
            } while (pending.get() == current);
        }
    }

    /**
     * Finds the next index at or after the given start where any captured character occurs,
     * matching case exactly; a hit yields (index, 1) and no hit yields null.
     */
    private final Object findCharDelimiter(Object arg, Object arg2) {
        char[] delimiters = (char[]) captured;
        CharSequence sequence = (CharSequence) arg;
        int intValue = (Integer) arg2;
        Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
        // For "a,b;c" with delimiters ',' and ';' and start 2, the first hit is ';' at 3, giving
        // (3, 1).
        int index = StringsKt.indexOfAny(sequence, delimiters, intValue, false);
        if (index < 0) {
            return null;
        }
        Integer position = index;
        Integer length = 1;
        return new Pair(position, length);
    }

    /**
     * Finds the earliest position at or after start where one of the captured string delimiters
     * matches, case-sensitively, and returns that position paired with the matched delimiter's
     * length, or null when none matches.
     */
    private final Object findStringDelimiter(Object arg, Object arg2) {
        List delimiters = (List) captured;
        CharSequence sequence = (CharSequence) arg;
        int start = (Integer) arg2;
        Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
        Pair match;
        search: {
            // A single delimiter is searched with indexOf directly, skipping the
            // position-by-position scan.
            if (delimiters.size() == 1) {
                String delimiter = (String) CollectionsKt.single(delimiters);
                int index = StringsKt.indexOf(sequence, delimiter, start, false);
                if (index >= 0) {
                    Integer position = index;
                    match = new Pair(position, delimiter);
                } else {
                    match = null;
                }
            } else {
                // A negative start is raised to 0 here; the range ends at sequence.length()
                // inclusive, so the scan also tries the position just past the last character.
                IntProgression range = new IntRange(start = start < 0 ? 0 : start, sequence.length());
                boolean isString = sequence instanceof String;
                int step = range.getStep();
                int last = range.getLast();
                if (isString) {
                    // An empty range, such as a start beyond the sequence length, leaves match
                    // null without scanning.
                    if (step > 0 && start <= last || step < 0 && last <= start) {
                        while (true) {
                            Iterator iterator = delimiters.iterator();
                            Object found;
                            String candidate;
                            do {
                                // At each position the delimiters are tried in list order and the
                                // first that matches wins; with ["ab", "a"] on "xab" from 0,
                                // position 1 gives (1, 2), while ["a", "ab"] gives (1, 1).
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                                candidate = (String) found;
                            } while (!StringsKt.regionMatches(candidate, 0, (String) sequence, start, candidate.length(), false));
                            String delimiter = (String) found;
                            // A null here only means no delimiter matched at this position, and
                            // the scan moves one step on.
                            if (delimiter != null) {
                                Integer position = start;
                                match = new Pair(position, delimiter);
                                break search;
                            }
                            // The last position is checked before stepping, so the loop ends after
                            // testing it and does not step past the end of the range.
                            if (start == last) {
                                break;
                            }
                            start += step;
                        }
                        match = null;
                    } else {
                        match = null;
                    }
                } else if (step > 0 && start <= last || step < 0 && last <= start) {
                    while (true) {
                        Iterator iterator = delimiters.iterator();
                        Object found;
                        String candidate;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                            candidate = (String) found;
                        } while (!StringsKt.regionMatches(candidate, 0, sequence, start, candidate.length(), false));
                        String delimiter = (String) found;
                        if (delimiter != null) {
                            Integer position = start;
                            match = new Pair(position, delimiter);
                            break search;
                        }
                        if (start == last) {
                            break;
                        }
                        start += step;
                    }
                    match = null;
                } else {
                    match = null;
                }
            }
        }
        // Both branches return the delimiter's length rather than the delimiter itself, so callers
        // get (start, length) just as from the character search.
        if (match != null) {
            Object position = match.getFirst();
            Integer length = ((String) match.getSecond()).length();
            return new Pair(position, length);
        }
        return null;
    }

    /**
     * Dispatches on kind; each case casts captured and both arguments to its own types, and kinds
     * 16 to 28, except 17 and 23, delegate to the private methods above.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        int currentKind = kind;
        // Used only by case 3 as the false value in its flag test.
        boolean fallback = false;
        switch (currentKind) {
            case 0:
                {
                    // Case 0 lays out FAB menu content as a column: full-width, wrapped to the
                    // content's horizontal alignment, sized at least fabSize, padded vertically,
                    // with two semantics modifiers, then runs the content block inside it.
                    FabMenuContent savedRequest = (FabMenuContent) captured;
                    TaskProvider composer = (TaskProvider) o;
                    int intValue = (Integer) o1;
                    Integer integer = 6;
                    boolean shouldRender = (intValue & 3) != 2;
                    int force = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(force, shouldRender)) {
                        ModifierCompanion empty = Combinable.EMPTY;
                        Combinable fill = SizeModifiers.FILL_MAX_WIDTH;
                        empty.then(fill);
                        // savedRequest.size is cast to a HorizontalAligner, so the content's size
                        // field must hold one.
                        Combinable sized = SizeModifiers.sizeIn(SizeModifiers.wrapContentWidth(fill, (HorizontalAligner) savedRequest.size), ShapeTokens.fabSize, 0.0F, 2);
                        float spacing = LayoutDefaults.spacing;
                        Combinable padded = BoxModifiers.semantics(BoxModifiers.padding(sized, 0.0F, spacing, 1), false, new Pressed(19));
                        // This semantics lambda has no inputs, so it is built once when the slot
                        // is empty and kept for the life of this group.
                        Object slot = impl.rememberedValue();
                        if (slot == TaskProvider.Companion.getEmpty()) {
                            slot = new HyperState(7);
                            impl.updateRememberedValue(slot);
                        }
                        Combinable modifier = BoxModifiers.semantics(padded, false, (Function1) slot);
                        HorizontalBias centerHorizontally = Alignment2.Companion.getCenterHorizontally();
                        // The same spacing value serves as the vertical padding above and as the
                        // gap between column children.
                        ColumnPolicy policy = ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(spacing), centerHorizontally, composer, 54);
                        int hashCode = Long.hashCode(impl.compoundKeyHash);
                        CompositeEffect scope = impl.getCurrentCompositionLocalMap();
                        Combinable materialized = ModifierResolver.materialize(composer, modifier);
                        LayoutNodeCompanion nodeFactory = LayoutNodeCompanion.instance;
                        Function0 constructor = nodeFactory.getConstructor();
                        // While inserting, a new node is built from the factory's constructor;
                        // otherwise the existing node is reused, and initNode then applies the
                        // measure policy and composition locals to it.
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(constructor);
                        } else {
                            impl.useNode();
                        }
                        ComposeNodeKt.initNode(nodeFactory, composer, policy, composer, scope);
                        // The materialized modifier is set only after the compound key hash has
                        // been written to the node.
                        ComposerSetters.set(materialized, composer, ComposeNodeKt.setCompositeKeyHash(nodeFactory, composer, hashCode, composer));
                        ComposeScope composeScope = ComposeScope.INSTANCE;
                        // The replace group is opened and at once closed with end(false), so it
                        // wraps nothing; the content block then runs with changed flags 6, and
                        // end(true) closes the node group.
                        impl.startReplaceGroup(-548182273);
                        impl.end(false);
                        ((ComposableBlock) savedRequest.content).invoke(composeScope, composer, integer);
                        impl.end(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    NodeSupplier supplier = (NodeSupplier) captured;
                    RectF first = (RectF) o;
                    RectF second = (RectF) o1;
                    // Converts both RectF arguments to the platform Rect type with
                    // UiHelpers.toRect and returns whatever the supplier's combine gives for them.
                    return supplier.combine(UiHelpers.toRect(first), UiHelpers.toRect(second));
                }
            case 2:
                {
                    ChatRepository repository = (ChatRepository) captured;
                    long longValue = (Long) o;
                    long longValue2 = (Long) o1;
                    // progress is done / total clamped to 0..1, or -1 when total is not positive;
                    // 50 of 200 gives 0.25, 300 of 200 gives 1.0, and a total of 0 gives -1.
                    float progress = longValue2 > 0L ? RangesKt.coerceIn((float) longValue / longValue2, 0.0F, 1.0F) : -1.0F;
                    // Each attempt copies the state current at that moment, so a change made by
                    // another writer between read and write is kept and only the progress field
                    // and the fields the copy mask selects are replaced.
                    MutableStateFlow state = repository.uiState;
                    Object value;
                    // Retry until the progress update is stored.
                    while (!state.compareAndSet(value = state.getValue(),
                            StateHolder.copy((StateHolder) value, null, null, null, null, null, null, null, null, null, false,
                            AppUtils.xorToString(new byte[]{}, new byte[]{}), progress, false, false,
                            false, null, false, 0, null, null, null, 4188159))) {}
                    return UnitValue.INSTANCE;
                }
            case 3:
                {
                    FloatState floatState = (MutableState2) captured;
                    TaskProvider composer = (TaskProvider) o;
                    int intValue = (Integer) o1;
                    AppUtils.xorToString(new byte[]{},
                            new byte[]{});
                    // Same flag test as the other composable branches, written with a conditional;
                    // flags with low two bits 2 give false.
                    boolean shouldRender = (intValue & 3) != 2 ? true : fallback;
                    int force = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(force, shouldRender)) {
                        // A null string state is replaced by a fallback string before it is shown,
                        // so Text is never given null.
                        String value = (String) floatState.getValue();
                        SetBuilders.Text(value == null
                                ? AppUtils.xorToString(new byte[]{}, new byte[]{}) : value, null, 0L, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 4:
                {
                    // Case 4 routes one object to the dispatcher by type; the first argument is
                    // only checked to be an Integer and is otherwise unused.
                    RememberEventDispatcher dispatcher = (RememberEventDispatcher) captured;
                    ((Integer) o).getClass();
                    // The three type tests are independent ifs, so an object that is more than one
                    // of these types is handled by each matching block.
                    if (o1 instanceof ObserverHolder) {
                        ObserverHolder listener = (ObserverHolder) o1;
                        HashedObjectSet listeners = dispatcher.listeners;
                        // The listener set is created only on the first ObserverHolder; each
                        // holder is then added both to that set and to the observers list.
                        if (listeners == null) {
                            HashedObjectSet emptySet = EmptySets.EMPTY;
                            listeners = new HashedObjectSet();
                            dispatcher.listeners = listeners;
                        }
                        listeners.add(listener);
                        dispatcher.observers.add(listener);
                    }
                    if (o1 instanceof NodeLifecycleCallback) {
                        dispatcher.handle((NodeLifecycleCallback) o1);
                    }
                    // A RecomposeScopeImpl is invalidated directly instead of being stored.
                    if (o1 instanceof RecomposeScopeImpl) {
                        ((RecomposeScopeImpl) o1).invalidate();
                    }
                    return UnitValue.INSTANCE;
                }
            case 5:
                {
                    Function2 layout = (Function2) captured;
                    TaskProvider composer = (TaskProvider) o;
                    ((Integer) o1).getClass();
                    // Cases 5, 9, 10 and 13 rerun a render function with its captured argument;
                    // the incoming flags are only unboxed, and updateChangedFlags(1) is passed in
                    // their place.
                    Ripple.render(layout, composer, Bitmask.updateChangedFlags(1));
                    return UnitValue.INSTANCE;
                }
            case 6:
                {
                    Labeled labeled = (Labeled) captured;
                    TaskProvider composer = (TaskProvider) o;
                    ((Integer) o1).getClass();
                    ComposerImpl impl = (ComposerImpl) composer;
                    // The label is read inside a replace group that is closed at once, and that
                    // string is returned instead of Unit.
                    impl.startReplaceGroup(666084174);
                    String label = labeled.label;
                    impl.end(false);
                    return label;
                }
            case 7:
                {
                    FloatHolder dpValue = (FloatHolder) captured;
                    // Only the first float is stored; the second is unboxed so a wrong type still
                    // fails, but its value is unused.
                    float floatValue = (Float) o;
                    ((Float) o1).floatValue();
                    dpValue.set(floatValue);
                    return UnitValue.INSTANCE;
                }
            case 8:
                {
                    Object content = captured;
                    TaskProvider composer = (TaskProvider) o;
                    int intValue = (Integer) o1;
                    boolean shouldRender = (intValue & 3) != 2;
                    int force = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(force, shouldRender)) {
                        // Case 8 is the kind every instance built by the two-object constructor
                        // gets; it renders captured through Effects.content with changed flags 0.
                        Effects.content.render(content, composer, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 9:
                {
                    Function2 dialogState = (Function2) captured;
                    TaskProvider composer = (TaskProvider) o;
                    ((Integer) o1).getClass();
                    HeaderHolder.render(dialogState, composer, Bitmask.updateChangedFlags(1));
                    return UnitValue.INSTANCE;
                }
            case 10:
                {
                    Function2 info = (Function2) captured;
                    TaskProvider composer = (TaskProvider) o;
                    ((Integer) o1).getClass();
                    DeleteDialogs.render(info, composer, Bitmask.updateChangedFlags(1));
                    return UnitValue.INSTANCE;
                }
            case 11:
                {
                    Function2 tasks = (Function2) captured;
                    TaskProvider composer = (TaskProvider) o;
                    ((Integer) o1).getClass();
                    // Case 11 calls the captured function itself with updateChangedFlags(1)
                    // instead of going through a render helper.
                    tasks.invoke(composer, Bitmask.updateChangedFlags(1));
                    return UnitValue.INSTANCE;
                }
            case 12:
                {
                    NodeDelegate delegate = (NodeDelegate) captured;
                    InputChange key = (InputChange) o;
                    FloatValue floatValue = (FloatValue) o1;
                    Intrinsics.checkNotNullParameter(key,
                            AppUtils.xorToString(new byte[]{},
                            new byte[]{}));
                    // The drag key is null-checked before a SuspendTask2 is launched in the
                    // delegate's scope; the float argument is not used.
                    BuildersKt.launch(delegate.scope, null, new SuspendTask2(delegate, key, null, 24), 3);
                    return UnitValue.INSTANCE;
                }
            case 13:
                {
                    Function0 content = (Function0) captured;
                    TaskProvider composer = (TaskProvider) o;
                    ((Integer) o1).getClass();
                    MainScreen.render(content, composer, Bitmask.updateChangedFlags(1));
                    return UnitValue.INSTANCE;
                }
            case 14:
                {
                    // Case 14 builds the floating-window UI: a saveable expanded flag, a toggle
                    // callback, a close callback and three method references on the service, all
                    // passed to MainScreen.renderFloatingWindow.
                    LiquidFloatingWindowService service = (LiquidFloatingWindowService) captured;
                    TaskProvider composer = (TaskProvider) o;
                    int intValue = (Integer) o1;
                    LiquidFloatingWindowService.Launcher serviceCompanion = LiquidFloatingWindowService.Companion;
                    AppUtils.xorToString(new byte[]{}, new byte[]{});
                    boolean shouldRender = (intValue & 3) != 2;
                    int force = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(force, shouldRender)) {
                        Object[] inputs = new Object[0];
                        AppUtils.xorToString(new byte[]{},
                                new byte[]{});
                        Object initialSlot = impl.rememberedValue();
                        ComposerCompanion composerCompanion = TaskProvider.Companion;
                        // The initial-value lambda has no inputs, so it is remembered once and
                        // reused as the rememberSaveable initializer.
                        if (initialSlot == composerCompanion.getEmpty()) {
                            initialSlot = new InitialValueLambda(8);
                            impl.updateRememberedValue(initialSlot);
                        }
                        // No extra inputs are given, so the saved expanded value is kept across
                        // recreation; the boolean read on the next line is its current value.
                        FloatState expanded = (MutableState2) StateFactory.rememberSaveable(inputs, (Function0) initialSlot, composer, 48);
                        boolean booleanValue = (Boolean) expanded.getValue();
                        AppUtils.xorToString(new byte[]{},
                                new byte[]{});
                        // The toggle lambda captures both the service and the expanded state, so a
                        // change in either rebuilds it; | runs both checks every time.
                        boolean toggleChanged = impl.changed(expanded) | impl.changedInstance(service);
                        Object toggleSlot = impl.rememberedValue();
                        if (toggleChanged || toggleSlot == composerCompanion.getEmpty()) {
                            toggleSlot = new SwitchedLambda(25, service, expanded);
                            impl.updateRememberedValue(toggleSlot);
                        }
                        Function1 onToggle = (Function1) toggleSlot;
                        AppUtils.xorToString(new byte[]{},
                                new byte[]{});
                        // Each of the four service callbacks sits in its own slot and is rebuilt
                        // only when a different service instance arrives.
                        boolean closeChanged = impl.changedInstance(service);
                        Object closeSlot = impl.rememberedValue();
                        if (closeChanged || closeSlot == composerCompanion.getEmpty()) {
                            closeSlot = new ActionDispatcher2(18, service);
                            impl.updateRememberedValue(closeSlot);
                        }
                        Function0 onClose = (Function0) closeSlot;
                        AppUtils.xorToString(new byte[]{},
                                new byte[]{});
                        boolean callbackChanged = impl.changedInstance(service);
                        Object callbackSlot = impl.rememberedValue();
                        if (callbackChanged || callbackSlot == composerCompanion.getEmpty()) {
                            String name = AppUtils.xorToString(new byte[]{}, new byte[]{});
                            byte[] nameKey = {};
                            Class<LiquidFloatingWindowService> serviceClass = LiquidFloatingWindowService.class;
                            String signature = AppUtils.xorToString(nameKey, new byte[]{});
                            // The three method references differ only in their final integer,
                            // which each ActionDispatcher receives along with the service and its
                            // class.
                            ActionDispatcher reference = new ActionDispatcher(1, service, serviceClass, name, signature, 0, 0, 27);
                            impl.updateRememberedValue(reference);
                            callbackSlot = reference;
                        }
                        Function1 serviceCallback = (Function1) (ActionBase) callbackSlot;
                        AppUtils.xorToString(new byte[]{},
                                new byte[]{});
                        boolean actionChanged = impl.changedInstance(service);
                        Object actionSlot = impl.rememberedValue();
                        if (actionChanged || actionSlot == composerCompanion.getEmpty()) {
                            String name = AppUtils.xorToString(new byte[]{},
                                    new byte[]{});
                            byte[] nameKey = {};
                            Class<LiquidFloatingWindowService> serviceClass = LiquidFloatingWindowService.class;
                            String signature = AppUtils.xorToString(nameKey, new byte[]{});
                            ActionDispatcher reference = new ActionDispatcher(1, service, serviceClass, name, signature, 0, 0, 28);
                            impl.updateRememberedValue(reference);
                            actionSlot = reference;
                        }
                        Function1 serviceAction = (Function1) (ActionBase) actionSlot;
                        AppUtils.xorToString(new byte[]{},
                                new byte[]{});
                        boolean listenerChanged = impl.changedInstance(service);
                        Object listenerSlot = impl.rememberedValue();
                        if (listenerChanged || listenerSlot == composerCompanion.getEmpty()) {
                            String name = AppUtils.xorToString(new byte[]{}, new byte[]{});
                            byte[] nameKey = {};
                            Class<LiquidFloatingWindowService> serviceClass = LiquidFloatingWindowService.class;
                            String signature = AppUtils.xorToString(nameKey, new byte[]{});
                            listenerSlot = new ActionDispatcher(1, service, serviceClass, name, signature, 0, 0, 29);
                            impl.updateRememberedValue(listenerSlot);
                        }
                        // The expanded flag is passed as a plain boolean read on this pass,
                        // together with the remembered callbacks.
                        MainScreen.renderFloatingWindow(booleanValue, onToggle, onClose, serviceCallback, serviceAction, (Function1) (ActionBase) listenerSlot, composer, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 15:
                {
                    TextDragObserver consumer = (TextDragObserver) captured;
                    InputChange key = (InputChange) o;
                    // The change object is ignored; only the drag amount's packed value is
                    // forwarded to onDrag.
                    consumer.onDrag(((FloatValue) o1).packedValue);
                    return UnitValue.INSTANCE;
                }
            case 16:
                return renderNavigation(o, o1);
            case 17:
                {
                    // Case 17 handles an applied-change set: under holder.lock it hands every
                    // tracked element to a visitor built from the set and the holder, then
                    // notifies every pending subscription and empties the pending set.
                    ItemSetHolder holder = (ItemSetHolder) captured;
                    Set set = (Set) o;
                    ThreadSnapshot snapshot = (ThreadSnapshot) o1;
                    synchronized (holder.lock) {
                        HashedObjectSet tracked = holder.tracked;
                        BiCaptureLambda visitor = new BiCaptureLambda(3, set, holder);
                        // The visitor's arity is checked as one before it is used on each element.
                        BoxModifiers.checkArity(1, visitor);
                        Object[] elements = tracked.elements;
                        long[] metadata = tracked.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            // Hand every tracked element to the visitor.
                            while (true) {
                                long word = metadata[group];
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    int count = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        if ((word & 0xffL) < 128L) {
                                            // Every occupied tracked slot reaches the visitor; the
                                            // group walk follows the same control-byte rules as in
                                            // recordAppliedChanges.
                                            visitor.invoke(elements[(group << 3) + slot]);
                                        }
                                        word >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // Pending subscriptions are handled only after every tracked element has
                        // been visited, and still inside the lock.
                        HashedObjectSet pending = holder.pending;
                        Object[] pendingElements = pending.elements;
                        long[] pendingMetadata = pending.metadata;
                        int lastPendingGroup = pendingMetadata.length - 2;
                        if (lastPendingGroup >= 0) {
                            int group = 0;
                            // Notify every pending subscription.
                            while (true) {
                                long word = pendingMetadata[group];
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    int count = 8 - (~(group - lastPendingGroup) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        if ((word & 0xffL) < 128L) {
                                            ((Subscription) pendingElements[(group << 3) + slot]).send(UnitValue.INSTANCE);
                                        }
                                        word >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastPendingGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // Clearing after the sends means each pending subscription is notified
                        // once per change set and must be added again to hear about the next.
                        holder.pending.clear();
                    }
                    return UnitValue.INSTANCE;
                }
            case 18:
                return renderIndicator(o, o1);
            case 19:
                return recordAppliedChanges(o, o1);
            case 20:
                return drawEffectLayer(o, o1);
            case 21:
                return checkContextElement(o, o1);
            case 22:
                return dispatchDelta(o, o1);
            case 23:
                {
                    // Case 23 marks the input change consumed and keeps the latest packed drag
                    // value in the captured LongRef, overwriting any earlier one.
                    Ref.LongRef holder = (Ref.LongRef) captured;
                    InputChange key = (InputChange) o;
                    FloatValue floatValue = (FloatValue) o1;
                    key.consume();
                    holder.element = floatValue.packedValue;
                    return UnitValue.INSTANCE;
                }
            case 24:
                return renderSlot(o, o1);
            case 25:
                return notifyIfObserved(o, o1);
            case 26:
                return enqueueNotification(o, o1);
            case 27:
                return findCharDelimiter(o, o1);
            case 28:
                return findStringDelimiter(o, o1);
            // Any kind not listed above lands here and reads captured as a TextClassification,
            // returning its label as a string built inside a replace group.
            default:
                {
                    TextClassification classification = (TextClassification) captured;
                    TaskProvider composer = (TaskProvider) o;
                    ((Integer) o1).intValue();
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startReplaceGroup(950061013);
                    // String.valueOf turns a null label into the text "null" rather than returning
                    // null.
                    String label = String.valueOf(classification.getLabel());
                    impl.end(false);
                    return label;
                }
        }
    }

    /**
     * Builds an instance that runs the branch for the given kind.
     */
    public LambdaWrapper(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Always uses kind 8, whatever tag is given, so the captured object goes to Effects.content.
     */
    public LambdaWrapper(Object tag, Object captured) {
        this.kind = 8;
        this.captured = captured;
    }
}
