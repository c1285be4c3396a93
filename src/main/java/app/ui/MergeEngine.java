package app.ui;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Builds the automatic Metro recipes: Metro mode (the BattleItem_MODE_Escape table) has its own
 * copy of each weapon and accessory under the same name, so a pair whose source is a weapon (or
 * an accessory) also gives each Metro item of that name the pair's target.
 */
public final class MergeEngine {
    public static final String METRO_TABLE = "BattleItem_MODE_Escape";

    /** sessions: the prepared paks, whose item rows give names, tables and kinds. */
    public final List merge(List sessions, List pairs, boolean metroWeapons, boolean metroAccessories) {
        LinkedHashMap<Long, Identifier> byId = new LinkedHashMap<>();
        LinkedHashMap<String, List<Identifier>> metroByName = new LinkedHashMap<>();
        for (Object session : sessions) {
            for (Object element : ((PreparedPakSession) session).codeTable) {
                Identifier row = (Identifier) element;
                if (METRO_TABLE.equals(row.table)) {
                    if (!row.title.trim().isEmpty()) {
                        metroByName.computeIfAbsent(row.title.trim(), name -> new ArrayList<>()).add(row);
                    }
                } else {
                    byId.putIfAbsent(row.id, row);
                }
            }
        }
        HashSet<Long> taken = new HashSet<>();
        for (Object element : pairs) {
            taken.add(((ItemPair) element).source);
        }
        ArrayList<ItemPair> recipes = new ArrayList<>();
        for (Object element : pairs) {
            ItemPair pair = (ItemPair) element;
            Identifier source = byId.get(pair.source);
            if (source == null) {
                continue;
            }
            ItemKind kind = MultiPolicy.categoryOf(source.width, source.id, source.height);
            boolean weapon = kind == ItemKind.WEAPON || kind == ItemKind.GUN_SKIN;
            if (!(weapon && metroWeapons) && !(kind == ItemKind.ACCESSORY && metroAccessories)) {
                continue;
            }
            List<Identifier> metro = metroByName.get(source.title.trim());
            if (metro == null) {
                continue;
            }
            for (Identifier row : metro) {
                // A Metro item the user paired by hand, or one already given a target, keeps that.
                if (row.id != pair.target && taken.add(row.id)) {
                    recipes.add(new ItemPair(row.id, pair.target));
                }
            }
        }
        return recipes;
    }
}
