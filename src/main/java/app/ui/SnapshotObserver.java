package app.ui;

import kotlin.jvm.functions.Function1;

/** Tells the observers that targets holds for an entry (one callback or a NodeVector of them) of a change. */
public final class SnapshotObserver {
    private SnapshotObserver() {
    }

    public static void dispatch(PropertyMap targets, Object entry, Object change) {
        Object observers = targets.get(entry);
        if (observers instanceof NodeVector) {
            NodeVector vector = (NodeVector) observers;
            for (int index = 0; index < vector.size; index++) {
                ((Function1) vector.content[index]).invoke(change);
            }
        } else if (observers != null) {
            ((Function1) observers).invoke(change);
        }
    }
}
