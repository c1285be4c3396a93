/*
 * Works on a ScrollableNode's current item list. Kind 0 returns the index of a key, and every
 * other kind checks an index and launches a scroll to it.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollLambda implements Function1 {
    public final int kind;
    public final ScrollableNode node;

    public ScrollLambda(ScrollableNode scrollableNode, int i) {
        this.kind = i;
        this.node = scrollableNode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Index of the given key, or -1 when absent.
                PlaceableList keys = (PlaceableList) this.node.itemsState.get();
                // The scan stops at the first match, so with duplicate keys the lowest index wins:
                // in [a, b, a], a gives 0.
                int size = keys.size();
                int i2 = 0;
                while (true) {
                    if (i2 >= size) {
                        i2 = -1;
                    } else if (!keys.get(i2).equals(obj)) {
                        i2++;
                        continue;
                    }
                    return Integer.valueOf(i2);
                }
            }
            default: {
                int index = (Integer) obj;
                ScrollableNode state = this.node;
                PlaceableList keys = (PlaceableList) state.itemsState.get();
                // Valid indices are 0 to size - 1. With 3 items, index 3 or -1 throws
                // IllegalArgumentException and nothing is launched.
                if (index < 0 || index >= keys.size()) {
                    Intrinsics.throwIllegalArgument(ValueUtils.newBuilder(index, "Can't scroll to index ", ", it is out of bounds [0, ")
                            .append(keys.size()).append(')').toString());
                }
                // Returns true right after launching, before the scroll has finished.
                BuildersKt.launch(state.getCoroutineScope(), null, new ScrollToIndexLambda(index, 0, state, null), 3);
                return true;
            }
        }
    }
}
