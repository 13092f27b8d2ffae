/*
 * Builds a seek map from a Xing header. The factory needs flag bit 1 and a nonzero frame count.
 * Without both bits 2 and 4 it builds a seeker with no table, which can only seek to the start of
 * the data. With them it reads the data size and 100 table entries, each giving the byte offset
 * for one percent of the duration in units of 1/256 of the data size. Both time-to-position and
 * position-to-time interpolate linearly between neighbouring entries, and 256 stands for the end
 * of the table.
 */
package o;

@Deprecated
final class XingSeeker implements f4$a {

    private final long cancel;
    private final int asBinder;
    private final long INotificationSideChannel;
    private final long[] cancelAll;
    private final long valueOf;
    private final long values;

    public static XingSeeker cancelAll(long inputLength, long position, d2.cancelAll mpegAudioHeader, u0$d frame) {
        int samplesPerFrame = mpegAudioHeader.asBinder;
        int sampleRate = mpegAudioHeader.INotificationSideChannel;

        int flags = frame.INotificationSideChannel$Default();
        if ((flags & 1) != 1) {
            return null;
        }
        int frameCount = frame.MediaBrowserCompat();
        if (frameCount == 0) {
            return null;
        }
        long durationUs = u4.cancel(frameCount, samplesPerFrame * 1000000L, sampleRate);
        // The data size and the table are read only when both bits 2 and 4 are set.
        if ((flags & 6) != 6) {
            return new XingSeeker(position, mpegAudioHeader.values, durationUs);
        }
        long dataSize = frame.write();
        long[] tableOfContents = new long[100];
        for (int i = 0; i < 100; i++) {
            // The table always has exactly 100 entries, one per percent of duration.
            tableOfContents[i] = frame.AudioAttributesImplApi21Parcelizer();
        }
        // A size mismatch is only logged, and the header's data size is kept.
        if (inputLength != -1L && inputLength != position + dataSize) {
            t4$b.INotificationSideChannel("XingSeeker", "XING data size mismatch: " + inputLength
                    + ", " + (position + dataSize));
        }
        return new XingSeeker(position, mpegAudioHeader.values, durationUs, dataSize, tableOfContents);
    }

    private XingSeeker(long startPosition, int dataOffset, long durationUs) {
        // A data size of -1 and a null table mark a seeker without a table, whose data end is then
        // reported as -1.
        this(startPosition, dataOffset, durationUs, -1L, /* tableOfContents= */ null);
    }

    private XingSeeker(
            long startPosition, int dataOffset, long durationUs, long dataSize, long[] tableOfContents) {
        this.cancel = startPosition;
        this.asBinder = dataOffset;
        this.INotificationSideChannel = durationUs;
        this.cancelAll = tableOfContents;
        this.valueOf = dataSize;
        // The data end is an absolute position, start plus size, or -1 when the size is unknown.
        values = dataSize == -1L ? -1L : (startPosition + dataSize);
    }

    @Override
    public boolean INotificationSideChannel() {
        return cancelAll != null;
    }

    @Override
    public f$b.valueOf INotificationSideChannel(long timeUs) {
        if (!INotificationSideChannel()) {
            // Without a table, every seek goes to time 0 at the first byte after the header
            // offset.
            return new f$b.valueOf(new f0(0L, cancel + asBinder));
        }

        timeUs = u4.INotificationSideChannel(timeUs, 0L, INotificationSideChannel);
        // Target time as a percentage of the duration: 5 s of a 20 s stream gives 25.0.
        double percent = (timeUs * 100d) / INotificationSideChannel;
        double offsetPercent;
        if (percent <= 0.0) {
            offsetPercent = 0.0;
        } else if (percent >= 100.0) {
            offsetPercent = 256.0;
        } else {
            // For example, percent 25.4 picks entry 25 and moves 40% of the way toward entry 26.
            int prevTableIndex = (int) percent;
            long[] localTableOfContents = s5$c.cancelAll(cancelAll);
            double prevScaledPosition = localTableOfContents[prevTableIndex];
            double nextScaledPosition;
            if (prevTableIndex == 99) {
                // After the last entry, the end of the 0 to 256 scale serves as the next value.
                nextScaledPosition = 256;
            } else {
                nextScaledPosition = localTableOfContents[prevTableIndex + 1];
            }
            // Linearly interpolate between the two table entries.
            offsetPercent = prevScaledPosition + ((percent - prevTableIndex)
                    * (nextScaledPosition - prevScaledPosition));
        }

        // The scaled value over 256, times the data size, gives the byte offset: 128 with
        // 1,000,000 bytes gives 500000.
        long position = u4.INotificationSideChannel(Math.round((offsetPercent / 256) * valueOf), asBinder,
                valueOf - 1);
        // The stored start is added so the returned position is absolute.
        return new f$b.valueOf(new f0(timeUs, cancel + position));
    }

    @Override
    public long valueOf(long position) {
        long positionOffset = position - cancel;
        // Tableless seekers, and positions no further than the header offset from the start, map
        // to time 0.
        if (!INotificationSideChannel() || positionOffset <= asBinder) {
            return 0;
        }
        long[] localTableOfContents = s5$c.cancelAll(cancelAll);
        // Byte offset mapped onto the 0 to 256 scale: 500000 of 1,000,000 bytes gives 128.0.
        double scaledPosition = (positionOffset * 256.0) / valueOf;
        int prevTableIndex =
                u4.INotificationSideChannel(
                        localTableOfContents, (long) scaledPosition, true, true);
        long prevTimeUs = valueOf(prevTableIndex);
        long prevScaledPosition = localTableOfContents[prevTableIndex];
        // The index can be 99 here, and then this asks for 100 percent, which is the full
        // duration.
        long nextTimeUs = valueOf(prevTableIndex + 1);
        long nextScaledPosition =
                prevTableIndex == 99 ? 256 : localTableOfContents[prevTableIndex + 1];
        // Linearly interpolate between the two table entries.
        double interpolatedTimeUs =
                prevScaledPosition == nextScaledPosition
                        ? 0
                        : ((scaledPosition - prevScaledPosition) / (nextScaledPosition - prevScaledPosition));
        return prevTimeUs + Math.round(interpolatedTimeUs * (nextTimeUs - prevTimeUs));
    }

    @Override
    public long valueOf() {
        return INotificationSideChannel;
    }

    @Override
    public long cancelAll() {
        return values;
    }

    // Time at the given table index, taken as a percentage of the total duration.
    private long valueOf(int percent) {
        // Multiplies before dividing to keep precision: a duration of 20,000,000 us at index 25
        // gives 5,000,000 us.
        return (INotificationSideChannel * percent) / 100;
    }
}
