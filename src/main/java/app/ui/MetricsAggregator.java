/*
 * Accumulates filter results under one name and turns them into a LayoutConfig message. record
 * finds the filter id of each result and updates two BitSets. It also keeps the largest timestamp
 * per id and collects list timestamps per id, with both divided by 1000. toProto packs the
 * bitsets, the timestamps and the sorted lists into a ConfigMessage3 nested in a LayoutConfig,
 * together with the given count, isSingle and any initial config. The two-argument constructor
 * starts empty with isSingle true; the longer one starts from supplied bitsets and maps with
 * isSingle false.
 */
package app.ui;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;

public final class MetricsAggregator {

    public final AnalyticsContext owner;
    public final String name;
    public final boolean isSingle;
    /**
     * valuePresent holds the latest boolean per filter id. countPresent bits are only ever set,
     * once a result carries a count.
     */
    public final BitSet valuePresent;
    public final BitSet countPresent;
    /**
     * timestamps maps a filter id to its largest divided timestamp, and lists maps a filter id to
     * a list of divided timestamps.
     */
    public final CompactMap timestamps;
    public final CompactMap lists;
    public ConfigMessage3 config;

    public MetricsAggregator(AnalyticsContext analyticsContext, String str, ConfigMessage3 initialConfig, BitSet bitSet, BitSet bitSet2, CompactMap timestampMap, CompactMap latestTimestamps) {
        this.owner = analyticsContext;
        this.name = str;
        this.valuePresent = bitSet;
        this.countPresent = bitSet2;
        this.timestamps = timestampMap;
        // lists is always built fresh: each supplied timestamp becomes a one-element list, so {3:
        // 50} becomes {3: [50]}.
        this.lists = new CompactMap(0);
        for (Integer num : (Iterable<Integer>) latestTimestamps.keySet()) {
            ArrayList arrayList = new ArrayList();
            arrayList.add((Long) latestTimestamps.get(num));
            this.lists.put(num, arrayList);
        }
        this.isSingle = false;
        this.config = initialConfig;
    }

    public final void record(FilterResult filterResult) {
        int filterId;
        // Kind 0 means a PrimaryFilter and any other kind a SecondaryFilter. A filter of another
        // type makes the cast throw.
        switch (filterResult.kind) {
            case 0:
                filterId = ((PrimaryFilter) filterResult.filter).getId();
                break;
            default:
                filterId = ((SecondaryFilter) filterResult.filter).getId();
                break;
        }
        if (filterResult.count != null) {
            this.countPresent.set(filterId, true);
        }
        Boolean bool = filterResult.value;
        if (bool != null) {
            // The bit is set to either true or false, so a later result overwrites an earlier
            // value for the same id.
            this.valuePresent.set(filterId, bool.booleanValue());
        }
        if (filterResult.timestamp != null) {
            CompactMap timestampMap = this.timestamps;
            Long l = (Long) timestampMap.get(Integer.valueOf(filterId));
            // Integer division truncates, so 5999 becomes 5. The stored value is replaced only by
            // a strictly larger one or when none exists yet.
            long longValue = filterResult.timestamp.longValue() / 1000;
            if (l == null || longValue > l.longValue()) {
                timestampMap.put(Integer.valueOf(filterId), Long.valueOf(longValue));
            }
        }
        if (filterResult.listTimestamp != null) {
            CompactMap listMap = this.lists;
            List list = (List) listMap.get(Integer.valueOf(filterId));
            if (list == null) {
                list = new ArrayList();
                listMap.put(Integer.valueOf(filterId), list);
            }
            boolean z;
            // Results of a nonzero kind clear the list before adding, so they keep only their
            // newest entry; kind 0 results accumulate.
            switch (filterResult.kind) {
                case 0:
                    z = false;
                    break;
                default:
                    z = true;
                    break;
            }
            if (z) {
                list.clear();
            }
            FlagLoader.load();
            // When the flag is on, a PrimaryFilter whose shouldReset returns true also empties the
            // list.
            if (((ServiceRegistry) this.owner.services).config.isEnabled(this.name, ConfigKeys.TIMESTAMP_LIST_FLAG)) {
                boolean z2 = false;
                switch (filterResult.kind) {
                    case 0:
                        z2 = ((PrimaryFilter) filterResult.filter).shouldReset();
                        break;
                }
                if (z2) {
                    list.clear();
                }
            }
            FlagLoader.load();
            // With the flag on, a value already in the list after division is skipped; for
            // example, 5000 and 5400 both become 5 and only one is kept. With the flag off, every
            // value is appended.
            if (((ServiceRegistry) this.owner.services).config.isEnabled(this.name, ConfigKeys.TIMESTAMP_LIST_FLAG)) {
                long longValue2 = filterResult.listTimestamp.longValue() / 1000;
                if (list.contains(Long.valueOf(longValue2))) {
                    return;
                }
                list.add(Long.valueOf(longValue2));
                return;
            }
            list.add(Long.valueOf(filterResult.listTimestamp.longValue() / 1000));
        }
    }

    /**
     * i becomes the message's count.
     */
    public final LayoutConfig toProto(int i) {
        MessageBuilder builder = LayoutConfig.newBuilder();
        // Every setter on builder.instance is preceded by copyOnWrite, so the builder changes its
        // own copy of the message.
        builder.copyOnWrite();
        ((LayoutConfig) builder.instance).setCount(i);
        boolean z = this.isSingle;
        builder.copyOnWrite();
        ((LayoutConfig) builder.instance).setEnabled(z);
        if (this.config != null) {
            ConfigMessage3 currentConfig = this.config;
            builder.copyOnWrite();
            ((LayoutConfig) builder.instance).setSecond(currentConfig);
        }
        MessageBuilder configBuilder = ConfigMessage3.newBuilder();
        // Value bits go into the second long list and count bits into the first.
        ArrayList valueBits = ProtoUtils.toLongList(this.valuePresent);
        configBuilder.copyOnWrite();
        ((ConfigMessage3) configBuilder.instance).addAllSecondList(valueBits);
        ArrayList countBits = ProtoUtils.toLongList(this.countPresent);
        configBuilder.copyOnWrite();
        ((ConfigMessage3) configBuilder.instance).addAllFirstList(countBits);
        CompactMap timestampMap = this.timestamps;
        ArrayList arrayList;
        if (timestampMap == null) {
            arrayList = null;
        } else {
            arrayList = new ArrayList(timestampMap.size);
            for (Integer num : (Iterable<Integer>) timestampMap.keySet()) {
                int intValue = num.intValue();
                Long l = (Long) timestampMap.get(num);
                // Ids mapped to null produce no timestamp entry.
                if (l != null) {
                    MessageBuilder entryBuilder = TimestampEntry.newBuilder();
                    entryBuilder.copyOnWrite();
                    ((TimestampEntry) entryBuilder.instance).setIndex(intValue);
                    long longValue = l.longValue();
                    entryBuilder.copyOnWrite();
                    ((TimestampEntry) entryBuilder.instance).setTimestamp(longValue);
                    arrayList.add((TimestampEntry) entryBuilder.build());
                }
            }
        }
        if (arrayList != null) {
            configBuilder.copyOnWrite();
            ((ConfigMessage3) configBuilder.instance).addAllFirstIntList(arrayList);
        }
        CompactMap listMap = this.lists;
        List listEntries;
        if (listMap == null) {
            listEntries = Collections.EMPTY_LIST;
        } else {
            ArrayList arrayList2 = new ArrayList(listMap.size);
            for (Integer num2 : (Iterable<Integer>) listMap.keySet()) {
                MessageBuilder listBuilder = TimestampListEntry.newBuilder();
                int intValue2 = num2.intValue();
                listBuilder.copyOnWrite();
                ((TimestampListEntry) listBuilder.instance).setIndex(intValue2);
                List list = (List) listMap.get(num2);
                if (list != null) {
                    // The stored list is sorted in place, so it stays sorted after export. An id
                    // whose list is null still yields an entry that holds only its index.
                    Collections.sort(list);
                    listBuilder.copyOnWrite();
                    ((TimestampListEntry) listBuilder.instance).addAllTimestamps(list);
                }
                arrayList2.add((TimestampListEntry) listBuilder.build());
            }
            listEntries = arrayList2;
        }
        configBuilder.copyOnWrite();
        ((ConfigMessage3) configBuilder.instance).addAllSecondIntList(listEntries);
        builder.copyOnWrite();
        ((LayoutConfig) builder.instance).setFirst((ConfigMessage3) configBuilder.build());
        return (LayoutConfig) builder.build();
    }

    /**
     * Fresh aggregator: empty bitsets and maps, isSingle true, and no initial config.
     */
    public MetricsAggregator(AnalyticsContext analyticsContext, String str) {
        this.owner = analyticsContext;
        this.name = str;
        this.isSingle = true;
        this.valuePresent = new BitSet();
        this.countPresent = new BitSet();
        this.timestamps = new CompactMap(0);
        this.lists = new CompactMap(0);
    }
}
