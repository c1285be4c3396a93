package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Map;

public final class DelegatingMeasureScope implements MeasureScope {
    public final SubcomposeMeasureScope delegate;
    public final LazyLayoutItemProvider itemProvider;
    public final LazyLayoutItemContentFactory owner;
    public final MutableIntObjectMap slotCache;

    public DelegatingMeasureScope(LazyLayoutItemContentFactory owner, SubcomposeMeasureScope delegate) {
        this.owner = owner;
        this.delegate = delegate;
        this.itemProvider = (LazyLayoutItemProvider) owner.b.invoke();
        IntObjectMaps.prepare();
        this.slotCache = new MutableIntObjectMap();
    }

    @Override
    public final float C() {
        return this.delegate.C();
    }

    @Override
    public final long E0(long j) {
        return this.delegate.E0(j);
    }

    @Override
    public final float H0(long j) {
        return this.delegate.H0(j);
    }

    @Override
    public final boolean K() {
        return this.delegate.K();
    }

    @Override
    public final long N0(float f) {
        return this.delegate.N0(f);
    }

    @Override
    public final MeasureResult Q0(int i, int i2, Map map, Function1 function1, Function1 function12) {
        return this.delegate.Q0(i, i2, map, function1, function12);
    }

    @Override
    public final long R(float f) {
        return this.delegate.R(f);
    }

    @Override
    public final long T(long j) {
        return this.delegate.T(j);
    }

    @Override
    public final float V(float f) {
        return this.delegate.V(f);
    }

    @Override
    public final float Z0(int i) {
        return this.delegate.Z0(i);
    }

    public final List getMeasurables(int i) {
        MutableIntObjectMap cache = this.slotCache;
        Object cached = cache.b(i);
        if (cached == null) {
            LazyLayoutItemProvider provider = this.itemProvider;
            Object key = provider.b(i);
            Object contentType = provider.c(i);
            Function2 content = this.owner.a(i, key, contentType);
            List measurables = this.delegate.N(key, content);
            cache.i(i, measurables);
            return measurables;
        }
        return (List) cached;
    }

    @Override
    public final float c1(float f) {
        return this.delegate.c1(f);
    }

    @Override
    public final float g() {
        return this.delegate.g();
    }

    @Override
    public final LayoutDirection2 getLayoutDirection() {
        return this.delegate.getLayoutDirection();
    }

    @Override
    public final float h0(long j) {
        return this.delegate.h0(j);
    }

    @Override
    public final int p0(float f) {
        return this.delegate.p0(f);
    }

    @Override
    public final MeasureResult u0(int i, int i2, Map map, Function1 function1) {
        return this.delegate.u0(i, i2, map, function1);
    }
}
