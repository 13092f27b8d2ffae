/*
 * Tracks whether an AudioTrack's timestamp can be used, through a state machine advanced by
 * repeated maybePollTimestamp calls. Each state sets its own poll interval in setState. A poll
 * moves the state on depending on whether a timestamp came back and whether its frame position
 * advanced. The nested reader extends the track's frame position past 32-bit wrap-around. Without
 * a reader (SDK_INT below 19) the sampler stays in state 3 and never polls.
 */
package o;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

final class PlaybackTimestampSampler {
    private final TimestampReader timestampReader;
    private long pollIntervalUs;
    private int state;
    private long lastPollTimeUs;
    private long stalledPositionUs;
    private long lastStateChangeUs;

    public PlaybackTimestampSampler(AudioTrack audioTrack) {
        if (androidx.media3.common.util.Util.SDK_INT >= 19) {
            this.timestampReader = new TimestampReader(audioTrack);
            this.reset();
        } else {
            this.timestampReader = null;
            this.setState(3);
        }
    }

    /**
     * l must be on the System.nanoTime()/1000 microsecond clock, because it is compared with
     * lastStateChangeUs, which setState takes from that clock.
     */
    public boolean maybePollTimestamp(long l) {
        // Throttles polling: with a 10000 µs interval, a call made 4000 µs after the last poll
        // returns false without querying the track.
        if (this.timestampReader == null || l - this.lastPollTimeUs < this.pollIntervalUs) {
            return false;
        }
        this.lastPollTimeUs = l;
        boolean bl = this.timestampReader.pollTimestamp();
        switch (this.state) {
            case 1: {
                if (bl) {
                    // State 2 is entered only once the position moves past the one captured on
                    // entering state 1.
                    if (this.timestampReader.getCombinedPosition() > this.stalledPositionUs) {
                        this.setState(2);
                    }
                } else {
                    this.reset();
                }
                break;
            }
            case 4: {
                break;
            }
            case 2: {
                if (bl) break;
                this.reset();
                break;
            }
            case 3: {
                if (!bl) break;
                this.reset();
                break;
            }
            case 0: {
                if (bl) {
                    // A timestamp older than the last reset is treated as no timestamp, so the
                    // call returns false.
                    if (this.timestampReader.getTimestampMicros() >= this.lastStateChangeUs) {
                        this.stalledPositionUs = this.timestampReader.getCombinedPosition();
                        this.setState(1);
                    } else {
                        bl = false;
                    }
                } else if (l - this.lastStateChangeUs > 500000L) {
                    this.setState(3);
                }
                break;
            }
            default: {
                throw new IllegalStateException();
            }
        }
        return bl;
    }

    public void pause() {
        this.setState(4);
    }

    public void resume() {
        if (this.state == 4) {
            // Acts only in state 4; every other state keeps its progress.
            this.reset();
        }
    }

    public void reset() {
        if (this.timestampReader != null) {
            this.setState(0);
        }
    }

    public long getTimestampUs() {
        return this.timestampReader != null ? this.timestampReader.getTimestampMicros() : -9223372036854775807L;
    }

    public long getPositionUs() {
        return this.timestampReader != null ? this.timestampReader.getCombinedPosition() : -1L;
    }

    private void setState(int n) {
        this.state = n;
        switch (n) {
            case 0: {
                // Zeroing lastPollTimeUs lets the next call with l of at least 10000 poll at once.
                this.lastPollTimeUs = 0L;
                this.stalledPositionUs = -1L;
                this.lastStateChangeUs = System.nanoTime() / 1000L;
                this.pollIntervalUs = 10000L;
                break;
            }
            case 1: {
                this.pollIntervalUs = 10000L;
                break;
            }
            case 2: 
            case 3: {
                this.pollIntervalUs = 10000000L;
                break;
            }
            case 4: {
                this.pollIntervalUs = 500000L;
                break;
            }
            default: {
                throw new IllegalStateException();
            }
        }
    }

    public boolean isStalled() {
        return this.state == 2;
    }

    static final class TimestampReader {
        private long wrapCount;
        private final AudioTimestamp audioTimestamp;
        private long lastFramePosition;
        private final AudioTrack audioTrack;
        private long combinedPosition;

        public TimestampReader(AudioTrack audioTrack) {
            this.audioTrack = audioTrack;
            this.audioTimestamp = new AudioTimestamp();
        }

        public boolean pollTimestamp() {
            boolean bl = this.audioTrack.getTimestamp(this.audioTimestamp);
            // On failure no field changes, so getCombinedPosition keeps the last good value.
            if (bl) {
                long l = this.audioTimestamp.framePosition;
                // Any drop in frame position counts as one wrap; for example, after 4294967000 a
                // read of 100 gives wrapCount 1 and a combined position of 100 + 4294967296 =
                // 4294967396.
                if (this.lastFramePosition > l) {
                    ++this.wrapCount;
                }
                this.lastFramePosition = l;
                this.combinedPosition = l + (this.wrapCount << 32);
            }
            return bl;
        }

        public long getTimestampMicros() {
            return this.audioTimestamp.nanoTime / 1000L;
        }

        public long getCombinedPosition() {
            return this.combinedPosition;
        }
    }
}
