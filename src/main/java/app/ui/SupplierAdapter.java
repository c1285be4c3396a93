/*
 * A single Function0 class that serves several suppliers, picked by kind, over one captured
 * target.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class SupplierAdapter implements Function0 {
    public final int kind;
    public final Object target;

    public SupplierAdapter(int id, Object obj) {
        this.kind = id;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 2 read the same state value, and kinds 1 and 3 both call produce, so
                // each pair behaves alike.
                return ((ReadOnlyStateGroup) this.target).state.getValue();
            case 1:
                return ((ReadOnlyStateGroup) this.target).produce();
            case 2:
                return ((ReadOnlyStateGroup) this.target).state.getValue();
            case 3:
                return ((ReadOnlyStateGroup) this.target).produce();
            // Any other kind builds an ImmutableIndex over the target's items, presized to the
            // item count and filled in list order.
            default: {
                ArrayList items = ((ItemOffsetIndex) this.target).items;
                int size = items.size();
                IndexBuilder builder = new IndexBuilder(size);
                int count = items.size();
                for (int i = 0; i < count; i++) {
                    IndexedItem item = (IndexedItem) items.get(i);
                    Object key = item.key;
                    int index = item.index;
                    // Keyed items are grouped under (index, key), the rest under the index alone.
                    ImmutableIndex.append(builder, key != null ? new ValuePair(Integer.valueOf(index), item.key) : Integer.valueOf(index), item);
                }
                return new ImmutableIndex(builder);
            }
        }
    }
}
