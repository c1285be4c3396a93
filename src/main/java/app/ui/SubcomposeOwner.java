package app.ui;

/** Decides whether a slot no longer used may be reused for another slot id. */
public interface SubcomposeOwner {
    boolean areEquivalent(Object slotId, Object reusableSlotId);

    /** Removes from entries the reusable slots not to keep; by default none is kept. */
    default void removeObsoleteEntries(MapEntries entries) {
        entries.clear();
    }
}
