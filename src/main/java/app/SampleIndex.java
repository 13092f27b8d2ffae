/*
 * Per-track table of samples held as parallel arrays indexed by sample number: offset, size, time
 * in microseconds and flags. The constructor passes length-equality checks to a helper and sets a
 * high bit on the last sample's flags. The two searches take a starting index that a helper
 * computes from timesUs and the given time. From there they walk backward or forward to the
 * nearest sample whose flags have bit 1 set.
 */
package app;

import o.CountingMemoryCacheEntry;
import o.MediaBrowserCompatMediaBrowserImplBase3;

final class SampleIndex {

    public final int[] flags;

    public final int length;

    public final int[] sizes;

    public final TrackInfo source;

    public final int maxSampleSize;

    public final long[] offsets;

    public final long[] timesUs;

    public final long durationUs;

    public SampleIndex(
            TrackInfo source,
            long[] offsets,
            int[] sizes,
            int maxSampleSize,
            long[] timesUs,
            int[] flags,
            long durationUs) {
        CountingMemoryCacheEntry.setIconSize(sizes.length == timesUs.length);
        CountingMemoryCacheEntry.setIconSize(offsets.length == timesUs.length);
        CountingMemoryCacheEntry.setIconSize(flags.length == timesUs.length);

        this.source = source;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maxSampleSize = maxSampleSize;
        this.timesUs = timesUs;
        this.flags = flags;
        this.durationUs = durationUs;
        // length comes from offsets.length, which the checks above compare with timesUs.length.
        this.length = offsets.length;

        // The guard skips an empty table, where flags.length - 1 would be -1. The caller's flags
        // array is modified in place.
        if (flags.length > 0) {
            // mark the final entry
            flags[flags.length - 1] |= 0x20000000;
        }
    }

    public int findPrecedingSync(long timeUs) {
        int index =
                MediaBrowserCompatMediaBrowserImplBase3.ProtoBufTypeBuilder(
                        timesUs, timeUs, true, false);
        // Walks backward from the helper's index. Example: with flags {1, 0, 0, 1} and a start
        // index of 2, this returns 0; if no earlier sample has bit 1 set, it returns -1.
        while (index >= 0) {
            if ((flags[index] & 1) != 0) {
                return index;
            }
            index--;
        }
        return -1;
    }

    public int findFollowingSync(long timeUs) {
        int index =
                (int) MediaBrowserCompatMediaBrowserImplBase3.accessgetALLcp(new Object[]{timesUs, Long.valueOf(timeUs), true, false}, 628698482, -628698460, (int) System.currentTimeMillis());
        // Walks forward. Example: with flags {1, 0, 0, 1} and a start index of 1, this returns 3;
        // running past the last sample yields -1.
        while (index < timesUs.length) {
            if ((flags[index] & 1) != 0) {
                return index;
            }
            index++;
        }
        return -1;
    }
}
