package app.ui;

import java.util.List;

public interface TrackedList extends List, ModifierBase {
}
