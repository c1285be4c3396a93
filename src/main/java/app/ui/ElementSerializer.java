package app.ui;

/** A serializer: says what it writes through its descriptor. */
public interface ElementSerializer {
    ItemList3 getDescriptor();
}
