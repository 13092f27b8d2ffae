/*
 * Holds one static helper that takes an audio sink and a long and leaves both untouched.
 */
package app;

import androidx.media3.exoplayer.audio.AudioSink;

public final class AudioSinkHelper {
    // No-op.
    public static void updateSink(AudioSink sink, long value) {
    }
}
