/*
 * Builds a seek map from a VBRI header. The factory reads a frame count and then a table of
 * per-entry byte sizes from the frame buffer. It spaces the entry times evenly over the derived
 * duration and builds byte positions by accumulating the scaled entry sizes. It returns null when
 * the frame count is not positive or when the entry width is not 1 to 4 bytes. Seeks look up an
 * index in the time array and return one or two points. The position-to-time lookup uses the
 * position array instead.
 */
package o;

@Deprecated
final class VbriSeeker implements f4$a {

    private final long[] cancel;
    private final long[] values;
    private final long cancelAll;
    private final long valueOf;

    public static VbriSeeker INotificationSideChannel(
            long inputLength, long position, d2.cancelAll mpegAudioHeader, u0$d frame) {
        frame.asInterface(10);

        int numFrames = frame.INotificationSideChannel$Default();
        if (numFrames <= 0) {
            return null;
        }
        int sampleRate = mpegAudioHeader.INotificationSideChannel;
        // Samples per frame is 1152 at sample rates of 32000 Hz and above, else 576; times
        // 1,000,000, it is combined with the frame count and sample rate to give the duration in
        // microseconds.
        long durationUs =
                u4.cancel(numFrames,
                        (sampleRate >= 32000 ? 1152 : 576) * 1000000L, sampleRate);

        int entryCount = frame.disconnect();
        int scale = frame.disconnect();
        int entrySize = frame.disconnect();

        frame.asInterface(2);

        // No position may fall before the header position plus mpegAudioHeader.values, so an entry
        // below that is raised to the minimum.
        long minPosition = position + mpegAudioHeader.values;
        long[] timesUs = new long[entryCount];
        long[] positions = new long[entryCount];
        long firstEntryPosition = position;
        for (int index = 0; index < entryCount; index++) {
            // Entry times are evenly spaced: with 100 entries and a 20 s duration, entry 5 sits at
            // 1 s.
            timesUs[index] = (index * durationUs) / entryCount;
            // Each entry stores the position reached before its own bytes are added.
            positions[index] = Math.max(firstEntryPosition, minPosition);

            int numBytesInEntry;
            switch (entrySize) {
                case 1:
                    numBytesInEntry = frame.AudioAttributesImplApi21Parcelizer();
                    break;
                case 2:
                    numBytesInEntry = frame.disconnect();
                    break;
                case 3:
                    numBytesInEntry = frame.connect();
                    break;
                case 4:
                    numBytesInEntry = frame.MediaBrowserCompat();
                    break;
                default:
                    // An unknown entry width makes the whole table unreadable, so no seeker is
                    // built.
                    return null;
            }

            // Entry sizes are multiplied by the scale in long arithmetic; an entry of 300 with
            // scale 2 advances 600 bytes.
            firstEntryPosition += (long) numBytesInEntry * scale;
        }
        // A mismatch is only logged, and the accumulated end is still used as the data end.
        if (inputLength != -1L && inputLength != firstEntryPosition) {
            t4$b.INotificationSideChannel("VbriSeeker", "VBRI data size mismatch: " + inputLength
                    + ", " + firstEntryPosition);
        }
        return new VbriSeeker(timesUs, positions, durationUs, firstEntryPosition);
    }

    private VbriSeeker(long[] timesUs, long[] positions, long durationUs, long dataEnd) {
        this.cancel = timesUs;
        this.values = positions;
        this.cancelAll = durationUs;
        this.valueOf = dataEnd;
    }

    @Override
    public boolean INotificationSideChannel() {
        return true;
    }

    @Override
    public f$b.valueOf INotificationSideChannel(long timeUs) {
        int index = u4.INotificationSideChannel(cancel, timeUs, true, true);
        f0 seekPoint = new f0(cancel[index], values[index]);
        // If the found entry is already at or after the target, or is the last entry, one point is
        // enough; otherwise the next entry is added so both points around the target are returned.
        if (seekPoint.cancelAll >= timeUs || index == cancel.length - 1) {
            return new f$b.valueOf(seekPoint);
        } else {
            f0 secondSeekPoint = new f0(cancel[index + 1], values[index + 1]);
            return new f$b.valueOf(seekPoint, secondSeekPoint);
        }
    }

    @Override
    public long valueOf(long position) {
        return cancel[u4.INotificationSideChannel(values, position, true, true)];
    }

    @Override
    public long valueOf() {
        return cancelAll;
    }

    @Override
    public long cancelAll() {
        return valueOf;
    }

}
