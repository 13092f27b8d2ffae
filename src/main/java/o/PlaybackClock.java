/*
 * Clock contract: read duration, position and buffered position; set position or timestamp; reset;
 * seek.
 */
package o;

public interface PlaybackClock {
    long getDurationUs();

    long getPositionUs();

    void setPositionUs(long positionUs);

    long getBufferedPositionUs();

    void reset();

    void seekTo(long positionUs);

    void setTimestampUs(long timestampUs);
}
