package app.ui;

/** Decides whether a slot no longer used may be reused for another slot id. */
public interface SubcomposeOwner {
    boolean areEquivalent(Object slotId, Object reusableSlotId);
}
