/*
 * Static hooks for audio playback events, each taking an EmailVerificationFragmentModule first and
 * then event data such as configs, formats, decoder names, timings or errors. Every body is empty,
 * so no argument is read, a call has no effect and returns nothing, and null arguments cause no
 * exception.
 */
package o;

import androidx.media3.exoplayer.audio.AudioSink;

/** Default handlers for audio events; each one does nothing. */
public final class AudioEventLogger {
    public static void logAudioConfig(EmailVerificationFragmentModule emailVerificationFragmentModule, AudioSink.findIgnoreUnknownProperties audioConfig) {}

    public static void logDecoderName(EmailVerificationFragmentModule emailVerificationFragmentModule, String decoderName) {}

    /**
     * The int size and both millisecond values are accepted without checks, so zero or negative
     * values are ignored like any others.
     */
    public static void logAudioUnderrun(EmailVerificationFragmentModule emailVerificationFragmentModule, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {}

    public static void logEnabledChanged(EmailVerificationFragmentModule emailVerificationFragmentModule, boolean enabled) {}

    public static void logAudioSinkError(EmailVerificationFragmentModule emailVerificationFragmentModule, Exception error) {}

    public static void logDecoderInitialized(EmailVerificationFragmentModule emailVerificationFragmentModule, String decoderType, long initializedTimestampMs, long initializationDurationMs) {}

    public static void logAudioOptions(EmailVerificationFragmentModule emailVerificationFragmentModule, CustomGeometrySourceOptions options) {}

    public static void logDecoderInputFormat(EmailVerificationFragmentModule emailVerificationFragmentModule, Format format, FormatDetails details) {}

    public static void logTimestamp(EmailVerificationFragmentModule emailVerificationFragmentModule, long timestampMs) {}

    public static void logAudioError(EmailVerificationFragmentModule emailVerificationFragmentModule, Exception error) {}

    /**
     * Marked deprecated; unlike logDecoderInputFormat it takes only the Format, and it is likewise
     * a no-op.
     */
    @Deprecated
    public static void logInputFormatLegacy(EmailVerificationFragmentModule emailVerificationFragmentModule, Format format) {}

    /**
     * Same signature as logAudioConfig and equally empty, so calling either one has the same
     * result.
     */
    public static void logAudioSinkConfig(EmailVerificationFragmentModule emailVerificationFragmentModule, AudioSink.findIgnoreUnknownProperties audioConfig) {}

    public static void logAudioSinkOptions(EmailVerificationFragmentModule emailVerificationFragmentModule, CustomGeometrySourceOptions options) {}
}
