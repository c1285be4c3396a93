/*
 * Wraps a subcompose measure scope so a lazy layout can measure items by index. Every density,
 * unit and layout call goes straight to the delegate. getMeasurables subcomposes an item's content
 * the first time that index is requested and caches the result. The item provider is read once
 * from owner.provider at construction, so keys and content types come from that one provider for
 * the life of this scope.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DelegatingMeasureScope implements MeasureScope {
    public final SubcomposeMeasureScope delegate;
    public final LazyLayoutItemProvider itemProvider;
    public final LazyLayoutItemContentFactory owner;
    /**
     * Maps a boxed index to its measurable list. Nothing here clears it, so each index is
     * subcomposed at most once per scope.
     */
    public final HashMap slotCache;

    public DelegatingMeasureScope(LazyLayoutItemContentFactory owner, SubcomposeMeasureScope delegate) {
        this.owner = owner;
        this.delegate = delegate;
        this.itemProvider = (LazyLayoutItemProvider) owner.provider.get();
        this.slotCache = new HashMap();
    }

    @Override
    public final float fontScale() {
        return this.delegate.fontScale();
    }

    @Override
    public final long toSize(long j) {
        return this.delegate.toSize(j);
    }

    @Override
    public final float textUnitToPx(long j) {
        return this.delegate.textUnitToPx(j);
    }

    @Override
    public final boolean isLookahead() {
        return this.delegate.isLookahead();
    }

    @Override
    public final long dpToSp(float f) {
        return this.delegate.dpToSp(f);
    }

    /** A layout with rulers: this toolkit has none, so the rulers block is not run. */
    public final MeasureResult layout(int i, int i2, Map map, Function1 function1, Function1 function12) {
        // The fourth argument, function12, becomes the delegate's placement block; function1 is
        // not passed on.
        return this.delegate.layout(i, i2, map, function12);
    }

    @Override
    public final long pxToSp(float f) {
        return this.delegate.pxToSp(f);
    }

    @Override
    public final long toDpSize(long j) {
        return this.delegate.toDpSize(j);
    }

    @Override
    public final float toPx(float f) {
        return this.delegate.toPx(f);
    }

    @Override
    public final float toDp(int i) {
        return this.delegate.toDp(i);
    }

    /**
     * Builds the content from the index's key and content type, then subcomposes it under the key
     * rather than the index.
     */
    public final List getMeasurables(int i) {
        HashMap cache = this.slotCache;
        Object cached = cache.get(i);
        if (cached == null) {
            LazyLayoutItemProvider provider = this.itemProvider;
            Object key = provider.getKey(i);
            Object contentType = provider.getContentType(i);
            Function2 content = this.owner.getContent(i, key, contentType);
            List measurables = this.delegate.subcompose(key, content);
            cache.put(i, measurables);
            return measurables;
        }
        return (List) cached;
    }

    @Override
    public final float toDp(float f) {
        return this.delegate.toDp(f);
    }

    @Override
    public final float density() {
        return this.delegate.density();
    }

    @Override
    public final LayoutDirection2 getLayoutDirection() {
        return this.delegate.getLayoutDirection();
    }

    @Override
    public final float textUnitToDp(long j) {
        return this.delegate.textUnitToDp(j);
    }

    @Override
    public final int roundToPx(float f) {
        return this.delegate.roundToPx(f);
    }

    @Override
    public final MeasureResult layout(int i, int i2, Map map, Function1 function1) {
        return this.delegate.layout(i, i2, map, function1);
    }
}
