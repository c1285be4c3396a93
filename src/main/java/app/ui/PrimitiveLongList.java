package app.ui;

/** A repeated long field's list. */
public interface PrimitiveLongList extends ProtoList {
}
