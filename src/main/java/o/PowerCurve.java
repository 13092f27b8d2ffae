/*
 * Seek index over a SampleTable. It reports the table's duration and turns a requested time into
 * one or two seek points, each pairing a microsecond time with a position offset by dataOffset.
 */
package o;

public final class PowerCurve implements CurveSource {
    private final long dataOffset;
    private final SampleTable table;

    @Override
    public final boolean isSeekable() {
        return true;
    }

    public PowerCurve(SampleTable sampleTable, long j) {
        this.table = sampleTable;
        this.dataOffset = j;
    }

    @Override
    public final long getDurationUs() {
        return this.table.getDurationUs();
    }

    @Override
    public final CurveSource.SeekPoints getSeekPoints(long j) {
        SampleCache.ensureSorted(this.table.data);
        long[] jArr = this.table.data.times;
        long[] jArr2 = this.table.data.offsets;
        // A search result of -1 gives a seek point at time 0 and offset 0, which means the
        // position is dataOffset itself.
        int binarySearch = TimeScale.binarySearch(jArr, this.table.indexFor(j), true, false);
        long j2 = 0;
        long j3 = binarySearch == -1 ? 0 : jArr[binarySearch];
        if (binarySearch != -1) {
            j2 = jArr2[binarySearch];
        }
        SeekPoint seekPoint = toSeekPoint(j3, j2);
        // One point is returned on an exact time match or at the last entry, where there is no
        // later entry; otherwise the following entry is added as a second point.
        if (seekPoint.timeUs == j || binarySearch == jArr.length - 1) {
            return new CurveSource.SeekPoints(seekPoint);
        }
        binarySearch++;
        return new CurveSource.SeekPoints(seekPoint, toSeekPoint(jArr[binarySearch], jArr2[binarySearch]));
    }

    private SeekPoint toSeekPoint(long j, long j2) {
        // Converts table units to microseconds with integer division, e.g. time 1500 with timeBase
        // 1000 gives 1500000.
        return new SeekPoint((j * 1000000L) / this.table.timeBase, this.dataOffset + j2);
    }
}
