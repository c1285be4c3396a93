package app.ui;

/** The shared empty slot set. */
public final class SlotSets {
    public static final HashedObjectSet emptySet = new HashedObjectSet();
}
