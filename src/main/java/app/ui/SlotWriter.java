package app.ui;

import java.util.ArrayList;

/** The slots of a group being written. */
public final class SlotWriter {
    public final ArrayList<Object> slots = new ArrayList<>();
}
