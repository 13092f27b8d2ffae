/*
 * Keeps per-index state for one named collector: two flag bit sets, a latest timestamp per index
 * and a list of times per index. It starts either empty and marked new, or from saved flags,
 * timestamps and single time values and marked not new. merge folds each CollectorUpdate into this
 * state, turning milliseconds into seconds. build turns the current state into a CollectorResult
 * with encoded flags, timestamp entries and sorted time lists. The host's config, checked per
 * name, decides whether time lists drop duplicates and clear on a restart.
 */
package app;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class MetricsCollector {
    /**
     * Its services config is read in merge for each update that carries a time-list value.
     */
    final CollectorHost locale;
    private String name;
    private ResultData extraInfo;
    private Map<Integer, List<Long>> timeLists;
    private Map<Integer, Long> timestamps;
    private BitSet firstFlags;
    private BitSet secondFlags;
    /**
     * True only when built by the empty-start constructor; build copies it into the result.
     */
    private boolean isNew;

    MetricsCollector(CollectorHost locale, String name, AccessTag tag) {
        this.locale = locale;
        this.name = name;
        this.isNew = true;
        this.firstFlags = new BitSet();
        this.secondFlags = new BitSet();
        this.timestamps = new ArrayBackedMap<>();
        this.timeLists = new ArrayBackedMap<>();
    }

    /**
     * The bit sets and timestamps map are stored as passed, so later merges change them in place.
     * Each value in timeValues becomes a one-element list under the same key, so later merges can
     * append to it.
     */
    MetricsCollector(CollectorHost locale, String name, ResultData extraInfo, BitSet firstFlags, BitSet secondFlags, Map<Integer, Long> timestamps, Map<Integer, Long> timeValues, AccessTag tag) {
        this.locale = locale;
        this.name = name;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
        this.timestamps = timestamps;
        this.timeLists = new ArrayBackedMap();
        for (Integer key: timeValues.keySet()) {
            List arrayList = new ArrayList();
            arrayList.add(timeValues.get(key));
            this.timeLists.put(key,  arrayList);
        }
        this.isNew = false;
        this.extraInfo = extraInfo;
    }

    /**
     * gid becomes the result id, and extraInfo is attached as previous data only when it is
     * non-null.
     */
    final CollectorResult build(int gid) {
        CollectorResultBuilder builder = CollectorResult.newBuilder();
        builder.setId(gid);
        builder.setNew(this.isNew);
        if (this.extraInfo != null) {
            builder.setPreviousData(this.extraInfo);
        }
        ResultDataBuilder dataBuilder = ResultData.newBuilder();
        dataBuilder.setFirstFlags(BitSetCodec.encode(this.firstFlags));
        dataBuilder.setSecondFlags(BitSetCodec.encode(this.secondFlags));
        List list = null;
        // Map entries whose value is null are skipped, so the entry count can be lower than the
        // map size.
        if (this.timestamps != null) {
            List arrayList = new ArrayList(this.timestamps.size());
            for (Integer key: this.timestamps.keySet()) {
                Long timestamp = this.timestamps.get(key);
                if (timestamp != null) {
                    TimestampEntryBuilder newBuilder = TimestampEntry.newBuilder();
                    newBuilder.setIndex(((int) key));
                    newBuilder.setTimestamp(((long) timestamp));
                    arrayList.add(newBuilder.build());
                }
            }
            list = arrayList;
        }
        if (list != null) {
            dataBuilder.setTimestamps(list);
        }
        // A null timeLists map yields an empty list, so time lists are always set, unlike
        // timestamps.
        if (this.timeLists == null) {
            list = Collections.emptyList();
        } else {
            List arrayList2 = new ArrayList(this.timeLists.size());
            for (Integer key: this.timeLists.keySet()) {
                TimeListEntryBuilder entryBuilder = TimeListEntry.newBuilder();
                entryBuilder.setIndex(key);
                List list3 = this.timeLists.get(key);
                if (list3 != null) {
                    // Sorting is done in place, so the stored list stays sorted after build. For
                    // example, a stored [30, 10, 20] is emitted and kept as [10, 20, 30].
                    Collections.sort(list3);
                    entryBuilder.setTimestamps(list3);
                }
                arrayList2.add(entryBuilder.build());
            }
            list = arrayList2;
        }
        dataBuilder.setTimeLists(list);
        builder.setCurrentData(dataBuilder);
        return (CollectorResult) builder.build();
    }

    // Millisecond values from the update are stored as seconds.
    final void merge(CollectorUpdate module) {
        // pathId is both the bit index and the map key for every part of the update, and each part
        // is applied only when its field is non-null.
        int pathId = module.getIndex();
        Boolean bool = module.secondFlag;
        if (bool != null) {
            this.secondFlags.set(pathId, bool.booleanValue());
        }
        Boolean bool2 = module.firstFlag;
        if (bool2 != null) {
            this.firstFlags.set(pathId, bool2.booleanValue());
        }
        if (module.timestampMillis != null) {
            Long l = this.timestamps.get(Integer.valueOf(pathId));
            // Integer division truncates, so 1999 ms becomes 1 s. The stored value only rises:
            // with 1 stored, a later update of 500 ms gives 0 and is ignored.
            long longValue = module.timestampMillis.longValue() / 1000;
            if (l == null || longValue > l.longValue()) {
                this.timestamps.put(Integer.valueOf(pathId), Long.valueOf(longValue));
            }
        }
        if (module.timeListMillis != null) {
            List list = this.timeLists.get(Integer.valueOf(pathId));
            if (list == null) {
                list = new ArrayList();
                this.timeLists.put(Integer.valueOf(pathId), list);
            }
            // Clearing before the add means a clearing update leaves only its own new value in the
            // list.
            if (module.clearsTimeList()) {
                list.clear();
            }
            // The config is read before each of the two flag checks. Here a restart clears the
            // list only when sequence timestamps are enabled for this name.
            FlagRegistry.initialize();
            if (this.locale.services.getConfig().isEnabled(this.name, FeatureFlags.SEQUENCE_TIMESTAMPS) && module.restartsTimeList()) {
                list.clear();
            }
            FlagRegistry.initialize();
            if (this.locale.services.getConfig().isEnabled(this.name, FeatureFlags.SEQUENCE_TIMESTAMPS)) {
                // With the flag on, times stay distinct, so adding 5000 ms twice leaves a single
                // 5. With it off, duplicates pile up.
                long longValue3 =  module.timeListMillis / 1000;
                if (!list.contains(Long.valueOf(longValue3))) {
                    list.add(Long.valueOf(longValue3));
                }
            } else {
                list.add(Long.valueOf(module.timeListMillis.longValue() / 1000));
            }
        }
    }

    /**
     * Returns the live bit set, so a caller that changes it changes this collector's state.
     */
    static BitSet getFirstFlags(MetricsCollector metricsCollector) {
        return metricsCollector.firstFlags;
    }

}
