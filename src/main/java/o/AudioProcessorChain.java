/*
 * Contract for a chain of media3 audio processors that takes playback parameters and reports and
 * sets playback position in microseconds.
 */
package o;

import androidx.media3.common.audio.AudioProcessor;

public interface AudioProcessorChain {
    AudioProcessor[] getAudioProcessors();

    long getPositionUs();

    androidx.media3.common.PlaybackParameters configure(androidx.media3.common.PlaybackParameters playbackParameters);

    long setPositionUs(long presentationTimeUs);

    boolean setActive(boolean active);
}
