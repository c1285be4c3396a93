package app.ui;

/** Operations on the slots of a SlotWriter. */
public final class SlotOps {
    private SlotOps() {
    }

    /** Clears the slot at index if it still holds value. */
    public static void removeSlot(SlotWriter writer, int index, Object value) {
        if (index >= 0 && index < writer.slots.size() && writer.slots.get(index) == value) {
            writer.slots.set(index, null);
        }
    }
}
