/*
 * Merges builtin HeaderItem entries with raw Identifier entries into one catalog list.
 * buildItemList drops entries whose table is ItemEmotionRefer and groups the rest by id in
 * first-seen order. It then builds one HeaderItem per group with buildItem, which takes size from
 * the builtin or the first sized entry, kind from resolveType and name from pickName. Per-id kinds
 * come from the candidate with the lowest typeRank. Builtin items are rebuilt from their matching
 * entries and then pass through fillUntitledName, which swaps an unreadable name for a per-kind
 * placeholder.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import java.util.Set;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** 物品编译 */
public abstract class ItemCatalogBuilder {

    /** Derived kinds that replace an ACCESSORY kind in {@link #resolveType}. */
    public static final Set hiddenTypes = SetsKt.setOf(ItemKind.ACCESSORY, ItemKind.KILL_BOX);

    public static final Set specialKeys = SetsKt.setOf(
            "BattleItem_MODE_Escape",
            "BattleItem_MODE_LostTomb");
    /** Existing kinds kept when no width was found. */
    public static final Set allowedTypes = SetsKt.setOf(ItemKind.EMOTE, ItemKind.LOBBY_EFFECT,
            ItemKind.TITLE);

    /**
     * Merge builtIn catalog items with the given entries.
     *
     * Output order:
     *   [metro items] + [lost-tomb items] + [item-key entries without a builtin]
     *   + [other filtered reference entries] + [builtin items]
     */
    public static ArrayList buildItemList(List builtIn, List all) {
        Intrinsics.checkNotNullParameter(builtIn, "builtIn");
        // Drop ItemEmotionRefer entries
        ArrayList list = new ArrayList();
        Iterator allIt = all.iterator();
        while (allIt.hasNext()) {
            Object next = allIt.next();
            // areEqual tolerates a null table, so such entries are kept. list feeds every later
            // pass, including the groups used in the builtin loop.
            if (!Intrinsics.areEqual(((Identifier) next).table, "ItemEmotionRefer")) {
                list.add(next);
            }
        }

        // Entries whose key matches an item pattern
        ArrayList pakItems = new ArrayList();
        int listSize = list.size();
        int listIdx = 0;
        while (listIdx < listSize) {
            Object next = list.get(listIdx);
            listIdx++;
            // Only entries whose table passes isItemKey feed byId, which is used both for new
            // items and for matching builtins.
            if (isItemKey(((Identifier) next).table)) {
                pakItems.add(next);
            }
        }

        // Group by inner ID
        LinkedHashMap byId = new LinkedHashMap();
        int pakSize = pakItems.size();
        int pakIdx = 0;
        while (pakIdx < pakSize) {
            Object next = pakItems.get(pakIdx);
            pakIdx++;
            Long id = ((Identifier) next).id;
            Object group = byId.get(id);
            if (group == null) {
                group = new ArrayList();
                byId.put(id, group);
            }
            ((List) group).add(next);
        }

        // Builtin items indexed by key (kept in original order)
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault((Iterable) builtIn, 10));
        // The floor keeps the map at no less than the default HashMap capacity of 16.
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap byKey = new LinkedHashMap(capacity);
        Iterator it0 = builtIn.iterator();
        while (it0.hasNext()) {
            Object next = it0.next();
            Long key = ((HeaderItem) next).id;
            // A repeated builtin id overwrites the earlier value but keeps its first position. The
            // builtin loop still iterates builtIn itself, so each duplicate is rebuilt.
            byKey.put(key, next);
        }

        // Entries passing both reference filters
        Sequence refSource = CollectionsKt.asSequence(list);
        RuleFunctions firstFilter = new RuleFunctions(21);
        // With sendWhen false, the first pass drops entries the filter accepts. The second pass,
        // with true, keeps only entries its filter accepts.
        FilteringSequence firstPass = new FilteringSequence(refSource, false, firstFilter);
        RuleFunctions secondFilter = new RuleFunctions(22);
        List cleanedRef = SequencesKt.toList(new FilteringSequence(firstPass, true, secondFilter));

        LinkedHashMap refById = new LinkedHashMap();
        for (Object next : cleanedRef) {
            Long id = ((Identifier) next).id;
            Object group = refById.get(id);
            if (group == null) {
                group = new ArrayList();
                refById.put(id, group);
            }
            ((List) group).add(next);
        }

        // Same grouping of cleanedRef as refById, so both maps hold the same ids and groups.
        LinkedHashMap extraGrouped = new LinkedHashMap();
        for (Object next : cleanedRef) {
            Long id = ((Identifier) next).id;
            Object group = extraGrouped.get(id);
            if (group == null) {
                group = new ArrayList();
                extraGrouped.put(id, group);
            }
            ((List) group).add(next);
        }

        // Lowest-ranked kind per id; OTHER when there is none
        LinkedHashMap lobbyKindByKey = new LinkedHashMap(MapsKt.mapCapacity(extraGrouped.size()));

        // For each id, keeps the kind mapped from its entries with the lowest typeRank. The strict
        // comparison keeps the first one on ties. Example: mapped kinds ranked 4, 1, 1 give the
        // kind of the second entry. A single-entry group skips ranking entirely.
        Iterator entryIt = extraGrouped.entrySet().iterator();
        while (entryIt.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIt.next();
            Object id = entry.getKey();
            Function1 func = new RuleFunctions(23);
            Iterator itr = ((List) entry.getValue()).iterator();
            Object result = null;
            if (itr.hasNext()) {
                result = func.invoke(itr.next());
                if (itr.hasNext()) {
                    int acc = typeRank((ItemKind) result);
                    do {
                        Object next = func.invoke(itr.next());
                        int rank = typeRank((ItemKind) next);
                        if (acc > rank) {
                            acc = rank;
                            result = next;
                        }
                    } while (itr.hasNext());
                }
            }
            ItemKind kind2 = (ItemKind) result;
            // Reached only when the mapped kind itself is null, since every group has at least one
            // entry.
            if (kind2 == null) {
                kind2 = ItemKind.OTHER;
            }
            lobbyKindByKey.put(id, kind2);
        }

        // Item-key groups not covered by any builtin key
        LinkedHashMap groupedNewById = new LinkedHashMap();
        Iterator itr2 = byId.entrySet().iterator();
        while (itr2.hasNext()) {
            Object entry = itr2.next();
            long id = ((Number) ((Map.Entry) entry).getKey()).longValue();
            // id is boxed to Long for the lookup, matching the Long keys of byKey.
            if (!byKey.containsKey(id)) {
                groupedNewById.put(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue());
            }
        }

        ArrayList extras = new ArrayList(groupedNewById.size());
        Iterator it2 = groupedNewById.entrySet().iterator();
        while (it2.hasNext()) {
            Object entry = it2.next();
            long id = ((Number) ((Map.Entry) entry).getKey()).longValue();
            List entries = (List) ((Map.Entry) entry).getValue();
            // Ids absent from cleanedRef have no lobby kind. With a null lobby kind and no builtin
            // kind, resolveType gives the derived kind when a width exists and OTHER otherwise.
            ItemKind lobbyKind = (ItemKind) lobbyKindByKey.get(id);
            // No builtin hint here, so size and name come only from the entries, and description
            // and subtitle stay empty.
            HeaderItem item = buildItem(id, entries, null, lobbyKind);
            extras.add(item);
        }

        List sortedExtras = CollectionsKt.sortedWith(extras, new SortComparator(17));

        Sequence metroSource = CollectionsKt.asSequence(list);
        RuleFunctions metroFilter = new RuleFunctions(24);
        // Metro candidates come from list, not cleanedRef, so the two reference filters do not
        // apply to them.
        FilteringSequence metroRaw = new FilteringSequence(metroSource, true, metroFilter);

        LinkedHashMap metroGroupedRaw = new LinkedHashMap();
        Iterator metroIterator = metroRaw.iterator();

        while (metroIterator.hasNext()) {
            Object metroItem = metroIterator.next();
            Long key = ((Identifier) metroItem).id;
            Object group = metroGroupedRaw.get(key);
            if (group == null) {
                group = new ArrayList();
                metroGroupedRaw.put(key, group);
            }
            ((List) group).add(metroItem);
        }

        ArrayList metroGroupValues =
                new ArrayList(metroGroupedRaw.size());

        Iterator metroGroupIt = metroGroupedRaw.entrySet().iterator();
        while (metroGroupIt.hasNext()) {
            Object entry = metroGroupIt.next();
            long key = ((Number) ((Map.Entry) entry).getKey()).longValue();
            List groupItems = (List) ((Map.Entry) entry).getValue();

            // The builtin with the same id, if any, supplies non-zero width and height, a readable
            // fallback name, description and subtitle.
            HeaderItem builtinHint = (HeaderItem) byKey.get(key);
            // resolveType returns METRO as given, because it is neither ACCESSORY nor OTHER.
            // buildItem may still show the item as UNNAMED when no name is found.
            HeaderItem item = buildItem(key, groupItems, builtinHint, ItemKind.METRO);
            metroGroupValues.add(item);
        }

        List metroItems = CollectionsKt.toList(
                CollectionsKt.sortedWith(metroGroupValues, new SortComparator(18)));

        Sequence lostTombSource = CollectionsKt.asSequence(list);
        RuleFunctions lostTombFilter = new RuleFunctions(25);
        FilteringSequence lostTombRaw = new FilteringSequence(lostTombSource, true, lostTombFilter);

        LinkedHashMap lostTombGroupedRaw = new LinkedHashMap();
        Iterator lostTombIt = lostTombRaw.iterator();

        while (lostTombIt.hasNext()) {
            Object lostTombItem = lostTombIt.next();
            Long key = ((Identifier) lostTombItem).id;
            Object group = lostTombGroupedRaw.get(key);
            if (group == null) {
                group = new ArrayList();
                lostTombGroupedRaw.put(key, group);
            }
            ((List) group).add(lostTombItem);
        }

        ArrayList lostTombGroupValues =
                new ArrayList(lostTombGroupedRaw.size());

        Iterator lostTombGroupIt = lostTombGroupedRaw.entrySet().iterator();
        while (lostTombGroupIt.hasNext()) {
            Object entry = lostTombGroupIt.next();
            long key = ((Number) ((Map.Entry) entry).getKey()).longValue();
            List groupItems = (List) ((Map.Entry) entry).getValue();

            HeaderItem builtinHint = (HeaderItem) byKey.get(key);
            // Same as the metro pass, with LOST_TOMB as the forced kind.
            HeaderItem item = buildItem(key, groupItems, builtinHint, ItemKind.LOST_TOMB);
            lostTombGroupValues.add(item);
        }

        List lostTomb = CollectionsKt.toList(
                CollectionsKt.sortedWith(lostTombGroupValues, new SortComparator(19)));

        Sequence unknownSource = CollectionsKt.asSequence(cleanedRef);
        // The predicate receives both byKey and byId. Groups it passes are built like the extras,
        // with no builtin hint.
        SwitchedLambda unknownFilter = new SwitchedLambda(17, byKey, byId);
        FilteringSequence unknownRaw = new FilteringSequence(unknownSource, true, unknownFilter);

        LinkedHashMap unknownGroupedRaw = new LinkedHashMap();
        Iterator unknownIt = unknownRaw.iterator();

        while (unknownIt.hasNext()) {
            Object unknownItem = unknownIt.next();
            Long key = ((Identifier) unknownItem).id;
            Object group = unknownGroupedRaw.get(key);
            if (group == null) {
                group = new ArrayList();
                unknownGroupedRaw.put(key, group);
            }
            ((List) group).add(unknownItem);
        }

        ArrayList unknownGroupValues =
                new ArrayList(unknownGroupedRaw.size());

        Iterator unknownGroupIt = unknownGroupedRaw.entrySet().iterator();
        while (unknownGroupIt.hasNext()) {
            Object entry = unknownGroupIt.next();
            long key = ((Number) ((Map.Entry) entry).getKey()).longValue();
            List groupItems = (List) ((Map.Entry) entry).getValue();

            // Every id here came from cleanedRef, so lobbyKindByKey always has a kind for it.
            ItemKind lobbyKind = (ItemKind) lobbyKindByKey.get(key);
            HeaderItem item = buildItem(key, groupItems, null, lobbyKind);
            unknownGroupValues.add(item);
        }

        List unknownItems = CollectionsKt.toList(
                CollectionsKt.sortedWith(unknownGroupValues, new SortComparator(20)));

        // Builtin items updated from their matching entries
        ArrayList builtinResults = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) builtIn, 10));
        for (HeaderItem builtin : (List<HeaderItem>) builtIn) {
            long id = builtin.id;
            int height = builtin.height;
            String name = builtin.name;
            int width = builtin.width;
            List matched = (List) byId.get(id);
            EmptyList empty = EmptyList.INSTANCE;
            if (matched == null) {
                matched = empty;
            }
            List refMatched = (List) refById.get(id);
            if (refMatched == null) {
                refMatched = empty;
            }
            // Item-key entries come first, then reference entries, so the sized-entry search below
            // prefers item-key rows.
            ArrayList candidates = CollectionUtils.concat(matched, refMatched);
            // Example: builtin name A with candidate names B and A gives A, so the name is left
            // unchanged. Candidate names B and C give B, which replaces the name below.
            String picked = pickName(name, candidates);
            int count = candidates.size();
            int candidateIdx = 0;
            Object found;
            // Finds the first candidate with a non-zero width, or null. When there is none, the
            // builtin's own width and height are kept and fed to categoryOf.
            do {
                if (candidateIdx >= count) {
                    found = null;
                    break;
                }
                found = candidates.get(candidateIdx);
                candidateIdx++;
            } while (((Identifier) found).width == 0);
            Identifier sized = (Identifier) found;
            ItemKind derived = MultiPolicy.categoryOf(sized != null ? sized.width : width, id,
                    sized != null ? sized.height : height);
            // type is true when the width used is non-zero. builtin.kind is only consulted when
            // that width is zero and the lobby kind is null or OTHER.
            ItemKind resolved = resolveType((ItemKind) lobbyKindByKey.get(id), derived,
                    (sized != null ? sized.width : width) != 0, builtin.kind);
            if (sized != null) {
                width = sized.width;
            }
            if (sized != null) {
                height = sized.height;
            }
            HeaderItem merged = HeaderItem.copy(builtin, null, width, height, resolved, 995);
            // A different blank pick clears the name and sets UNNAMED, so fillUntitledName then
            // chooses the placeholder by UNNAMED's ordinal rather than the resolved kind. A
            // different non-blank pick replaces the name. A null or equal pick keeps the builtin
            // name. In all cases fillUntitledName still replaces an unreadable name.
            builtinResults.add(fillUntitledName(picked != null && !picked.equals(name)
                    ? StringsKt.isBlank(picked)
                            ? HeaderItem.copy(merged, "", 0, 0, ItemKind.UNNAMED, 1005)
                            : HeaderItem.copy(merged, picked, 0, 0, null, 1021)
                    : fillUntitledName(merged)));
        }

        ArrayList finalResults = CollectionUtils.concat(
                CollectionUtils.concat(
                        CollectionUtils.concat(
                                CollectionUtils.concat(metroItems, lostTomb),
                                sortedExtras),
                        unknownItems),
                builtinResults);

        return finalResults;
    }

    /** 单条物品匹配 */
    public static HeaderItem buildItem(long id, List<Identifier> all,
                                       HeaderItem builtin, ItemKind lobbyKind) {
        // first throws on an empty list. The groups built in buildItemList are never empty.
        Identifier firstId = (Identifier) CollectionsKt.first(all);
        Iterator iter = all.iterator();
        Object found;
        while (true) {
            if (!iter.hasNext()) {
                found = null;
                break;
            }
            found = iter.next();
            if (((Identifier) found).width != 0) {
                break;
            }
        }
        // The best entry is the first with a non-zero width; if there is none, the first entry is
        // used.
        Identifier best = (Identifier) found;
        if (best == null) {
            best = firstId;
        }
        // A zero builtin size counts as unset
        Object width = builtin != null && builtin.width != 0 ? builtin.width : null;
        if (width == null) {
            width = Integer.valueOf(best.width);
        }
        // Width and height are chosen separately. Example: builtin 64 by 0 with best entry 128 by
        // 256 gives 64 by 256.
        int width2 = ((Integer) width).intValue();

        Object height = builtin != null && builtin.height != 0 ? builtin.height : null;
        if (height == null) {
            height = Integer.valueOf(best.height);
        }
        int height2 = ((Integer) height).intValue();

        ItemKind builtinItemKind = builtin != null ? builtin.kind : null;
        ItemKind catId = MultiPolicy.categoryOf(width2, id, height2);
        // A zero width makes type false, so resolveType can fall back to the builtin kind or
        // OTHER.
        ItemKind finalKind = resolveType(lobbyKind, catId, width2 != 0, builtinItemKind);

        // With an empty str, pickName returns an empty name if one exists, otherwise the first
        // entry name. That name is used as is, without the readability check that the builtin
        // fallback gets.
        String name = pickName("", all);
        if (name == null) {
            name = "";
        }

        if (StringsKt.isBlank(name)) {
            String candidates = builtin != null ? builtin.name : null;
            if (candidates == null) {
                candidates = "";
            }
            boolean regex = isReadableName(candidates);
            if (!regex) {
                candidates = null;
            }
            // An unreadable builtin name leaves the name empty, so the placeholder below applies.
            name = candidates == null ? "" : candidates;
        }

        // Decided before the placeholder fills the name. Avatar frames keep their kind even when
        // unnamed.
        ItemKind shownKind = StringsKt.isBlank(name) && finalKind != ItemKind.AVATAR_FRAME
                ? ItemKind.UNNAMED : finalKind;

        if (StringsKt.isBlank(name)) {
            String iatotitle;
            // The placeholder follows finalKind, not shownKind, so its text reflects the resolved
            // kind while the item is shown as UNNAMED. Cases match enum ordinals, so reordering
            // ItemKind changes which text each kind gets.
            switch (finalKind.ordinal()) {
                case 22:
                    iatotitle = "未命名击杀盒";
                    break;
                case 21:
                    iatotitle = "未命名头像框";
                    break;
                case 18:
                    iatotitle = "未命名配件";
                    break;
                case 24:
                    iatotitle = "未命名称号";
                    break;
                case 23:
                    iatotitle = "未命名大厅特效";
                    break;
                default:
                    iatotitle = "未命名物品";
                    break;
            }
            name = iatotitle;
        }

        // Description and subtitle come from the builtin item only
        String desc = builtin != null ? builtin.description : null;
        String desc2 = desc == null ? "" : desc;

        String subtitle = builtin != null ? builtin.subtitle : null;
        String sub2 = subtitle == null ? "" : subtitle;

        // Path and table come from the first entry, not from the best-sized one.
        String path = firstId.path;
        String key = firstId.table;

        HeaderItem output = new HeaderItem(
                id,
                name,
                width2,
                height2,
                shownKind,
                desc2,
                sub2,
                true,
                path,
                key
        );

        return output;
    }


    /** Whether a config key names an item catalog entry. */
    public static boolean isItemKey(String str) {
        // Exact matches for three table names plus two prefixes. A BattleItem_MODE_ table matches
        // only when it starts with the ForUpdate prefix.
        return Intrinsics.areEqual(str, "catalog")
                || Intrinsics.areEqual(str, "Item")
                || StringChecker.startsWith(str, "Item_MODE_", false)
                || str.equals("BattleItem")
                || StringChecker.startsWith(str, "BattleItem_MODE_ForUpdate", false);
    }

    /**
     * Returns true when the string looks like readable text: no replacement, control,
     * format, private-use, surrogate or unassigned characters, and at least 70% letters,
     * digits, CJK ideographs or common punctuation.
     */
    public static boolean isReadableName(String name) {
        // Blank strings and names starting with "ID " are rejected before any scan. This also
        // guarantees a non-zero length for the ratio division below.
        if (StringsKt.isBlank(name)) return false;
        if (StringChecker.startsWith(name, "ID ", false)) return false;
        // Reject any C0/C1 control chars or surrogates
        for (int idx = 0; idx < name.length(); idx++) {
            char c = name.charAt(idx);
            // U+FFFD is the Unicode replacement character.
            if (c == 0xFFFD) return false;
            if (Character.isISOControl(c) || Character.isSurrogate(c)) return false;
        }
        // Reject unassigned, control, format, private-use and surrogate characters
        int nc = 0;
        for (int i2 = 0; i2 < name.length(); i2++) {
            int type = Character.getType((int) name.charAt(i2));
            if (type == Character.CONTROL || type == Character.SURROGATE
                    || type == Character.PRIVATE_USE || type == Character.UNASSIGNED
                    || type == Character.FORMAT)
                nc++;
        }
        // A single character of a rejected type is enough to refuse the name.
        if (nc > 0) return false;
        // Count readable ratio
        int ok = 0;
        for (int i3 = 0; i3 < name.length(); i3++) {
            char c = name.charAt(i3);
            if (Character.isLetterOrDigit(c)) {
                ok++;
            } else if (c >= 0x4E00 && c < 0xA000) {
                ok++;
            } else if (StringsKt.contains(" _-./:()[]（）【】·+", c, false)) {
                ok++;
            }
        }
        // Integer percentage, rounded down. Example: abc! scores 3 of 4, which is 75 and accepted;
        // ab!! scores 2 of 4, which is 50 and rejected. A space counts as readable.
        return ok * 100 / name.length() >= 70;
    }

    /** Returns the candidate name equal to {@code str}, else the first candidate name, or null. */
    public static String pickName(String str, List<Identifier> list) {
        // Each entry is mapped by one rule and kept only if a second rule accepts it. distinct
        // keeps the first occurrence of each name in entry order.
        Sequence mapped = SequencesKt.map(CollectionsKt.asSequence(list), new RuleFunctions(26));
        RuleFunctions keepFilter = new RuleFunctions(27);
        FilteringSequence filtered = new FilteringSequence(mapped, true, keepFilter);
        List names = SequencesKt.toList(SequencesKt.distinct(filtered));
        Iterator it4 = names.iterator();
        Object tmp0;
        do {
            if (!it4.hasNext()) {
                tmp0 = null;
                break;
            }
            tmp0 = it4.next();
        } while (!Intrinsics.areEqual((String) tmp0, str));
        String str2 = (String) tmp0;
        if (str2 == null) {
            return (String) CollectionsKt.firstOrNull(names);
        }
        return str2;
    }

    /**
     * Resolve final ItemKind.
     *
     * @param builtinKind kind chosen for the id; used when set and not OTHER
     * @param itemkind kind derived from width, id and height
     * @param type whether a non-zero width was found
     * @param iakind the existing item's kind; kept without a width when in {@link #allowedTypes}
     * @return resolved ItemKind
     */
    public static ItemKind resolveType(ItemKind builtinKind, ItemKind itemkind, boolean type,
                                       ItemKind iakind) {
        // Only an ACCESSORY lobby kind paired with a derived ACCESSORY or KILL_BOX skips the
        // checks below and returns the derived kind. Example: ACCESSORY with KILL_BOX gives
        // KILL_BOX, while ACCESSORY with EMOTE gives ACCESSORY.
        if (builtinKind != ItemKind.ACCESSORY || !hiddenTypes.contains(itemkind)) {
            ItemKind itemkindvalue = ItemKind.OTHER;
            // Any other set lobby kind except OTHER wins over the derived kind.
            if (builtinKind != null && builtinKind != itemkindvalue) {
                return builtinKind;
            } else if (!type) {
                if (iakind != null) {
                    if (allowedTypes.contains(iakind)) {
                        itemkind = iakind;
                    } else {
                        itemkind = null;
                    }
                    if (itemkind != null) {
                        ItemKind fromMetro = itemkind;
                        return fromMetro;
                    }
                }
                ItemKind fromOther = ItemKind.OTHER;
                return fromOther;
            } else {
                // With a width and no usable lobby kind, the derived kind is used.
                return itemkind;
            }
        }
        return itemkind;
    }

    /** Replaces an unreadable name with the placeholder name for the item's kind. */
    public static HeaderItem fillUntitledName(HeaderItem q) {
        String s = q.name;
        ItemKind kind = q.kind;
        // If name already good, keep
        if (isReadableName(s)) return q;
        String s2;
        // Same placeholder table as buildItem, chosen by the item's current kind. The placeholders
        // are CJK text, so they pass isReadableName on any later call.
        switch (kind.ordinal()) {
            case 18: s2 = "未命名配件"; break;
            case 21: s2 = "未命名头像框"; break;
            case 22: s2 = "未命名击杀盒"; break;
            case 23: s2 = "未命名大厅特效"; break;
            case 24: s2 = "未命名称号"; break;
            default: s2 = "未命名物品"; break;
        }
        ItemKind avatarFrame = ItemKind.AVATAR_FRAME;
        // Avatar frames keep their kind, and any other kind becomes UNNAMED.
        return HeaderItem.copy(q, s2, 0, 0, kind != avatarFrame ? ItemKind.UNNAMED : avatarFrame, 1005);
    }

    /** Rank of a kind when several kinds share an id; the lowest rank wins. */
    public static int typeRank(ItemKind k) {
        // Ranks are matched on enum ordinal, so reordering ItemKind constants changes the ranking.
        // Unlisted kinds get 100 and lose to every listed one.
        switch (k.ordinal()) {
            case 1: return 7;
            case 2: return 8;
            case 16: return 6;
            case 18: return 2;
            case 20: return 5;
            case 21: return 0; // best
            case 22: return 3;
            case 23: return 4;
            case 24: return 1;
            default: return 100;
        }
    }

}
