/*
 * Turns a line-based text configuration into a ReplacementConfig of source-to-target id pairs for
 * three channels: wardrobe, title and appearance. Each trimmed, non-blank line is tried against
 * the title, appearance and wardrobe patterns in that order, and lines matching none are ignored.
 * Title and appearance lines may omit a valid target to disable an id; after parsing, each
 * wardrobe pair fills in a title or appearance channel unless that channel has its own entry or
 * disabled mark for the source. normalizeChannel drops identity pairs and rejects a source mapped
 * to more than one distinct target.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ReplacementParser {
    private ReplacementParser() {}

    private final void parseAuxiliary(
            kotlin.text.MatchResult matchResult, Map<Long, ItemPair> replacements, Set<Long> tracked) {
        kotlin.text.MatchResult match = (kotlin.text.MatchResult) matchResult;
        // Group 1 must parse as a long or parseLong throws; a group 2 that
        // NumberParser.toLongOrNull turns into null is the disabling case.
        long sourceId = Long.parseLong((String) ((List) match.getGroupValues()).get(1));
        Long targetId = NumberParser.toLongOrNull((String) ((List) match.getGroupValues()).get(2));

        // Each branch clears the other collection's entry, so the last line for an id decides
        // whether it is replaced or disabled; a pair whose source equals its target changes
        // nothing.
        if (targetId == null) {
            // No target: drop the replacement and remember the id as disabled
            replacements.remove(sourceId);
            tracked.add(sourceId);
        } else if (sourceId != targetId) {
            // Target given: record the replacement and clear any disabled mark
            tracked.remove(sourceId);
            replacements.put(sourceId, new ItemPair(sourceId, targetId));
        }
    }

    public final ReplacementConfig fromAppearances(List<ItemPair> replacements) {
        // The same list is used for all three channels with no disabled ids.
        return new ReplacementConfig(replacements, replacements, replacements, kotlin.collections.SetsKt.emptySet(), kotlin.collections.SetsKt.emptySet()).normalize();
    }

    public final ReplacementConfig parse(String text) {
        Map<Long, ItemPair> wardrobeMap = new LinkedHashMap<>();
        Map<Long, ItemPair> titleMap = new LinkedHashMap<>();
        Map<Long, ItemPair> appearanceMap = new LinkedHashMap<>();
        Set<Long> trackedTitles = new LinkedHashSet<>();
        Set<Long> trackedAppearances = new LinkedHashSet<>();

        Iterator it = StringUtils.lines(text).iterator();
        while (it.hasNext()) {
            String line = StringUtils.trim((String) it.next()).toString();

            // Blank lines and a line equal to the marker constant are skipped.
            if (!StringUtils.isBlank(line)
                    && !line.equals("LK_BEAUTY_CONFIG_V2")
                    && !line.equals("")){
                // Order matters: a line matching the title pattern is never tried against the
                // other two.
                kotlin.text.MatchResult titleResult = ReplacementConfig.TITLE_PATTERN.matchEntire(line);
                if (titleResult != null) {
                    parseAuxiliary(titleResult, titleMap, trackedTitles);
                } else {
                    kotlin.text.MatchResult appearanceResult = ReplacementConfig.APPEARANCE_PATTERN.matchEntire(line);
                    if (appearanceResult != null) {
                        parseAuxiliary(appearanceResult, appearanceMap, trackedAppearances);
                    } else {
                        kotlin.text.MatchResult wardrobeResult = ReplacementConfig.WARDROBE_PATTERN.matchEntire(line);
                        if (wardrobeResult != null) {
                            long sourceId = Long.parseLong((String) ((List) wardrobeResult.getGroupValues()).get(1));
                            long targetId = Long.parseLong((String) ((List) wardrobeResult.getGroupValues()).get(2));
                            // Both ids must parse as longs; an identity pair is dropped, and a
                            // repeated source keeps its last target while staying at its first
                            // insertion position.
                            if (sourceId != targetId) {
                                wardrobeMap.put(sourceId, new ItemPair(sourceId, targetId));
                            }
                        }
                    }
                }
            }
        }

        // Fall back to the base replacement where an id has no own or disabled auxiliary entry
        Iterator<ItemPair> itemIt = wardrobeMap.values().iterator();
        while (itemIt.hasNext()) {
            ItemPair item = (ItemPair) itemIt.next();
            long itemId = item.source;
            if (!titleMap.containsKey(itemId) && !trackedTitles.contains(itemId)) {
                titleMap.put(itemId, item);
            }
            if (!appearanceMap.containsKey(itemId) && !trackedAppearances.contains(itemId)) {
                appearanceMap.put(itemId, item);
            }
        }

        return new ReplacementConfig(
                CollectionUtils.toList(wardrobeMap.values()),
                CollectionUtils.toList(titleMap.values()),
                CollectionUtils.toList(appearanceMap.values()),
                trackedTitles,
                trackedAppearances
        ).normalize();
    }

    /**
     * Keeps the first pair of each source in first-seen order; duplicates with the same target
     * collapse, while differing targets throw IllegalArgumentException naming the prefix and the
     * source id.
     */
    final List<ItemPair> normalizeChannel(List<ItemPair> pairs, String channelNamePrefix) {
        // Filter out identity pairs
        List<ItemPair> filteredPairs = new ArrayList<>();
        Iterator<ItemPair> it = pairs.iterator();
        while (it.hasNext()) {
            ItemPair p = (ItemPair) it.next();
            if (p.source != p.target) {
                filteredPairs.add(p);
            }
        }

        // Group pairs by source ID
        Map<Long, List<ItemPair>> grouped = new LinkedHashMap<>();
        Iterator<ItemPair> groupIt = filteredPairs.iterator();
        while (groupIt.hasNext()) {
            ItemPair pair = (ItemPair) groupIt.next();
            Long key = pair.source;
            List<ItemPair> list = grouped.get(key);
            if (list == null) {
                list = new ArrayList<>();
                grouped.put(key, list);
            }
            list.add(pair);
        }

        // Validate each group has exactly one target
        List<ItemPair> result = new ArrayList<>(grouped.size());
        for (Map.Entry<Long, List<ItemPair>> entry : grouped.entrySet()) {
            long sourceId = entry.getKey();
            List<ItemPair> groupPairs = entry.getValue();

            Collection<Object> targets = new ArrayList<>(CollectionMapper.sizeOrDefault(groupPairs, 10));
            Iterator<ItemPair> mapIt = groupPairs.iterator();
            while (mapIt.hasNext()) {
                targets.add(mapIt.next().target);
            }

            // If multiple distinct targets, this is an error
            if (CollectionUtils.toSet(targets).size() != 1) {
                String errorMsg = channelNamePrefix + "" + sourceId + " 同时匹配了多个目标";
                throw new IllegalArgumentException(errorMsg.toString());
            }

            // Every pair in this group shares one target, so keeping the first loses nothing.
            result.add((ItemPair) CollectionUtils.first(groupPairs));
        }

        return result;
    }

    public ReplacementParser(kotlin.jvm.internal.DefaultConstructorMarker marker) {}

    public ReplacementParser(int i) {}
}
