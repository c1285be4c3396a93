package app.ui;

import java.util.List;

/** A repeated string field that may hold its values as raw bytes until they are read. */
public interface LazyTextList extends ProtoList {
    List getUnderlyingElements();

    Object getRaw(int index);

    void add(ByteCountable bytes);

    LazyTextList getUnmodifiableView();
}
