package app.ui;

import java.util.List;

/** A repeated field's list: it can be frozen and copied with room to grow. */
public interface ProtoList extends List {
    ProtoList mutableCopyWithCapacity(int capacity);
}
