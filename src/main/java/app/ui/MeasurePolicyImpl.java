package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;

public final class MeasurePolicyImpl implements MeasurePolicy {
    public final ScrollState state;
    public final Function1 onLayoutChanged;
    public final TextRange invalidator;
    public final IntConverter placementScope;
    public final Density3 density;
    public final int orientation;

    public MeasurePolicyImpl(
            ScrollState state,
            Function1 onLayoutChanged,
            TextRange invalidator,
            IntConverter placementScope,
            Density3 density,
            int orientation) {
        this.state = state;
        this.onLayoutChanged = onLayoutChanged;
        this.invalidator = invalidator;
        this.placementScope = placementScope;
        this.density = density;
        this.orientation = orientation;
    }

    @Override
    public final int maxIntrinsicWidth(
            MeasureScope scope,
            List list,
            int i) {
        ScrollState scrollState = this.state;
        scrollState.textDelegate.layoutIntrinsics(scope.getLayoutDirection());
        CounterHolder intrinsics = scrollState.textDelegate.paragraphIntrinsics;
        if (intrinsics == null) {
            throw new IllegalStateException("layoutIntrinsics must be called first");
        }
        return UtilsKt.ceilToInt(intrinsics.intrinsicSize());
    }

    @Override
    public final MeasureResult measure(
            MeasureScope scope,
            List list,
            long j) {
        ScrollState scrollState = this.state;
        SnapshotCompanion companion = ThreadSnapshot.Companion;
        ThreadSnapshot currentThreadSnapshot = companion.getCurrentThreadSnapshot();
        Function1 readObserver;
        if (currentThreadSnapshot != null) {
            readObserver = currentThreadSnapshot.getReadObserver();
        } else {
            readObserver = null;
        }
        // Read the previous layout without recording a snapshot read
        ThreadSnapshot threadSnapshot2 = companion.makeCurrentNonObservable(currentThreadSnapshot);
        LayoutResult layoutResult;
        try {
            layoutResult = scrollState.getLayoutResult();
        } finally {
            companion.restoreNonObservable(currentThreadSnapshot, threadSnapshot2, readObserver);
        }
        TextLayout previousLayout;
        if (layoutResult != null) {
            previousLayout = layoutResult.layout;
        } else {
            previousLayout = null;
        }
        Triple triple = ComposeRunner.engine.layout__EkL__Y$foundation(scrollState.textDelegate, j, scope.getLayoutDirection(), previousLayout);
        int intValue = ((Number) triple.first).intValue();
        int intValue2 = ((Number) triple.second).intValue();
        TextLayout textLayout = (TextLayout) triple.third;
        if (!Intrinsics.areEqual(previousLayout, textLayout)) {
            scrollState.layoutResultState.setValue(new LayoutResult(textLayout, layoutResult != null ? layoutResult.spec : null));
            scrollState.layoutInvalid = false;
            this.onLayoutChanged.invoke(textLayout);
            AngleTable.applyLayout(scrollState, this.invalidator, this.placementScope);
        }
        int f;
        if (this.orientation == 1) {
            f = UtilsKt.ceilToInt(textLayout.paragraph.lineBottom(0));
        } else {
            f = 0;
        }
        float dp = this.density.toDp(f);
        scrollState.minHeightState.setValue(new DpValue(dp));
        Pair[] array = new Pair[2];
        array[0] = new Pair(Baselines.FIRST, Integer.valueOf(Math.round(textLayout.firstBaseline)));
        array[1] = new Pair(Baselines.LAST, Integer.valueOf(Math.round(textLayout.lastBaseline)));
        LinkedHashMap map = new LinkedHashMap<>(MapUtils.mapCapacity(2));
        MapUtils.putAll(map, array);
        return scope.layout(intValue, intValue2, map, new LayoutLambdas(20));
    }
}
