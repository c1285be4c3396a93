package app.ui;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** Merges the item rows of all prepared paks: one row per table and item id, the first pak's row first. */
public final class ItemTypeGroup implements ListMerger {
    public final int kind;

    public ItemTypeGroup(int kind) {
        this.kind = kind;
    }

    @Override
    public List merge(List items) {
        LinkedHashMap<String, Identifier> byKey = new LinkedHashMap<>();
        for (Object item : items) {
            Identifier row = (Identifier) item;
            String key = row.table + "|" + row.id;
            Identifier kept = byKey.get(key);
            // A later pak fills in a title or size the earlier row lacked.
            if (kept == null || (kept.title.trim().isEmpty() && !row.title.trim().isEmpty())
                    || (kept.width == 0 && row.width != 0)) {
                byKey.put(key, row);
            }
        }
        return new ArrayList<>(byKey.values());
    }
}
