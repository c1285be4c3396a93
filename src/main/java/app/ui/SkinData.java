package app.ui;

import java.util.LinkedHashSet;
import java.util.List;

/**
 * The prepared state of the workbench: the prepared pak sessions (items), the item catalogue built
 * from them (paks, what the workbench lists),
 * whether the paks came from the cache, the remote pak key they belong to, and the item ids that
 * the emote-reference and lobby-effect tables name.
 */
public final class SkinData {
    public final List items;
    public final List paks;
    public final boolean hasChanges;
    public final String tag;
    public final LinkedHashSet availableTabs;
    public final LinkedHashSet disabledTabs;

    public SkinData(List items, List paks, boolean hasChanges, String tag, LinkedHashSet availableTabs, LinkedHashSet disabledTabs) {
        this.items = items;
        this.paks = paks;
        this.hasChanges = hasChanges;
        this.tag = tag;
        this.availableTabs = availableTabs;
        this.disabledTabs = disabledTabs;
    }

    @Override
    public String toString() {
        return "SkinData(items=" + items.size() + ", paks=" + paks.size() + ", hasChanges=" + hasChanges + ", tag=" + tag + ")";
    }
}
