/*
 * Declares callbacks for a video decoder's lifecycle, from enable and decoder setup through
 * format, size, dropped-frame, first-frame and error events to release and disable. The nested
 * Dispatcher lets a producer fire these events from any thread. Each call captures its arguments
 * in a lambda and posts it to a Handler, so the listener runs on that handler's thread in posting
 * order.
 */
package o;

import android.os.Handler;
import android.os.SystemClock;

/**
 * Listener of decoder events.
 */
public interface VideoEventListener {
    void onVideoEnabled(DecoderCounters counters);

    void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs,
                                   long initializationDurationMs);

    /**
     * Kept for older listeners; the Dispatcher calls it just before the two-argument overload.
     */
    @Deprecated
    void onVideoInputFormatChanged(TrackFormat format);

    void onVideoInputFormatChanged(TrackFormat format, ReuseEvaluation decoderReuseEvaluation);

    void onDroppedFrames(int count, long elapsedMs);

    void onVideoCodecError(Exception e);

    void onVideoFrameProcessingOffset(long totalProcessingOffsetUs, int frameCount);

    void onVideoSizeChanged(VideoSize videoSize);

    void onRenderedFirstFrame(Object surface, long renderTimeMs);

    void onVideoDecoderReleased(String decoderName);

    void onVideoDisabled(DecoderCounters counters);

    /**
     * A helper to dispatch events on the handler's thread.
     */
    final class Dispatcher {

        private final Handler handler;
        private final VideoEventListener listener;

        public Dispatcher(Handler handler, VideoEventListener listener) {
            // With no listener the handler is set to null, which turns every dispatch method below
            // into a no-op. When a listener is given, the handler is passed through
            // Checks.checkNotNull.
            this.handler = listener != null ? Checks.checkNotNull(handler) : null;
            this.listener = listener;
        }

        public void onVideoEnabled(DecoderCounters counters) {
            if (handler != null) {
                // The listener is non-null whenever handler is, because the constructor sets both
                // together.
                handler.post(
                        () -> NullCasts.castNonNull(listener).onVideoEnabled(counters));
            }
        }

        public void onVideoDecoderInitialized(
                String decoderName, long initializedTimestampMs, long initializationDurationMs) {
            if (handler != null) {
                handler.post(
                        () ->
                                NullCasts.castNonNull(listener)
                                        .onVideoDecoderInitialized(
                                                decoderName, initializedTimestampMs, initializationDurationMs));
            }
        }

        public void onVideoInputFormatChanged(TrackFormat format, ReuseEvaluation decoderReuseEvaluation) {
            if (handler != null) {
                handler.post(
                        () -> {
                            // Both overloads run inside one posted task, so listeners see the
                            // deprecated form first and then the form with the reuse evaluation.
                            NullCasts.castNonNull(listener).onVideoInputFormatChanged(format);
                            NullCasts.castNonNull(listener)
                                    .onVideoInputFormatChanged(format, decoderReuseEvaluation);
                        });
            }
        }

        public void onDroppedFrames(int count, long elapsedMs) {
            if (handler != null) {
                handler.post(
                        () -> NullCasts.castNonNull(listener).onDroppedFrames(count, elapsedMs));
            }
        }

        public void onVideoFrameProcessingOffset(long totalProcessingOffsetUs, int frameCount) {
            if (handler != null) {
                handler.post(
                        () ->
                                NullCasts.castNonNull(listener)
                                        .onVideoFrameProcessingOffset(totalProcessingOffsetUs, frameCount));
            }
        }

        public void onVideoSizeChanged(VideoSize videoSize) {
            if (handler != null) {
                handler.post(
                        () -> NullCasts.castNonNull(listener).onVideoSizeChanged(videoSize));
            }
        }

        public void onRenderedFirstFrame(Object output) {
            if (handler != null) {
                // The time is read on the calling thread before posting, so it marks when the
                // frame was reported rather than when the listener gets the message. It is elapsed
                // realtime in milliseconds.
                long renderTimeMs = SystemClock.elapsedRealtime();
                handler.post(
                        () -> NullCasts.castNonNull(listener).onRenderedFirstFrame(output, renderTimeMs));
            }
        }

        public void onVideoDecoderReleased(String decoderName) {
            if (handler != null) {
                handler.post(
                        () -> NullCasts.castNonNull(listener).onVideoDecoderReleased(decoderName));
            }
        }

        public void onVideoDisabled(DecoderCounters counters) {
            // Refreshed on the calling thread even when no listener is set, and again on the
            // handler thread right before delivery.
            counters.refresh();
            if (handler != null) {
                handler.post(
                        () -> {
                            counters.refresh();
                            NullCasts.castNonNull(listener).onVideoDisabled(counters);
                        });
            }
        }

        public void onVideoCodecError(Exception e) {
            if (handler != null) {
                // The exception object is handed as-is to the handler thread.
                handler.post(() -> NullCasts.castNonNull(listener).onVideoCodecError(e));
            }
        }
    }
}
