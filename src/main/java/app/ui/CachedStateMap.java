/*
 * Sends saving, restoring and provider registration to a MapStore delegate, and removeState plus
 * the composable provide step to a second Key2 sink. performSave first passes every element found
 * in the slots set to the sink's removeState, and only then asks the delegate for the saved map.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class CachedStateMap implements Parent, Key2 {
    public static final SaverFactory SAVER = new SaverFactory(0);
    public final MapStore delegate;
    public final Key2 sink;
    public final HashedObjectSet slots;

    public CachedStateMap(Parent parent, Key2 key, Map map) {
        SwitchFunction2 saveCheck = new SwitchFunction2(24, parent);
        CompositionLocal factory = StateRegistries.localRegistry;
        this.delegate = new MapStore(map, saveCheck);
        this.sink = key;
        HashedObjectSet unusedSlots = SlotSets.emptySet;
        this.slots = new HashedObjectSet();
    }

    @Override
    public final void removeState(Object object) {
        this.sink.removeState(object);
    }

    @Override
    public final boolean canBeSaved(Object object) {
        return this.delegate.canBeSaved(object);
    }

    @Override
    public final Map performSave() {
        HashedObjectSet slots = this.slots;
        Object[] objArr = slots.elements;
        long[] jArr = slots.metadata;
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                if (((((~j) << 7) & j) & -9187201950435737472L) != -9187201950435737472L) {
                    // Groups before the last read 8 bytes. When i equals length, ~0 is -1 and the
                    // shift yields 1, so only 7 bytes are read and the loop then stops. With three
                    // metadata longs, length is 1: group 0 reads 8 bytes and group 1 reads 7.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // A byte below 128 marks an occupied slot. Its element sits at group times
                        // 8 plus the byte offset, so byte 3 of group 2 is element 19.
                        if (((255 & j) < 128 ? 1 : 0) != 0) {
                            this.sink.removeState(objArr[(i << 3) + i3]);
                        }
                        j >>= 8;
                    }
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        return this.delegate.performSave();
    }

    @Override
    public final Object consumeRestored(String str) {
        return this.delegate.consumeRestored(str);
    }

    @Override
    public final Options registerProvider(String str, Function0 valueProvider) {
        return this.delegate.registerProvider(str, valueProvider);
    }

    @Override
    public final void provide(Object obj, ComposableBlock content, TaskProvider provider, int i) {
        int i2;
        ComposerImpl c = (ComposerImpl) provider;
        c.startRestartGroup(-858296452);
        // If the caller left an argument's change field at zero, it is filled here. The fields are
        // obj 6, content 48 and this 384, and each gets its changed value (4, 32, 256) or its
        // unchanged value (2, 16, 128).
        if ((i & 6) == 0) {
            i2 = i | (c.changed(obj) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= c.changed(content) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= c.changed(this) ? 256 : 128;
        }
        // When all three arguments are unchanged, the masked flags equal 146, so the body runs
        // only if bit 1 forces it. The sink gets just the obj and content fields through the & 126
        // mask.
        if (c.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            this.sink.provide(obj, content, c, i2 & 126);
            boolean changed = c.changed(this) | c.changed(obj);
            Object remembered = c.rememberedValue();
            if (changed || remembered == TaskProvider.INSTANCE.getEmpty()) {
                remembered = new SwitchedLambda(22, this, obj);
                c.updateRememberedValue(remembered);
            }
            Effects.DisposableEffect(obj, (Function1) remembered, c);
        } else {
            c.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new ArgBoundFunction(this, obj, content, i, 9);
        }
    }
}
